/*
 * Point with a direction that is normalized at construction and then accumulated from further
 * offsets or vertices, flagging a cusp when two directions exactly cancel.
 */
package unnamed;

public final class StrokeVertex {
    public float dx = 0.0F;
    public float dy = 0.0F;
    public boolean cusp = false;
    public final float x;
    public final float y;

    public StrokeVertex(float x, float y, float directionX, float directionY) {
        this.x = x;
        this.y = y;
        // A zero direction leaves dx and dy at 0 instead of dividing by zero.
        double length = Math.sqrt(directionY * directionY + directionX * directionX);
        if(length != 0.0D) {
            this.dx = (float)(directionX / length);
            this.dy = (float)(directionY / length);
        }

    }

    /**
     * Adds the unit vector from this point toward another point; sums are not renormalized, so
     * (1,0) plus (0,1) gives (1,1).
     */
    public final void addOffset(float pointX, float pointY) {
        float offsetX = pointX - this.x;
        float offsetY = pointY - this.y;
        double length = Math.sqrt(offsetY * offsetY + offsetX * offsetX);
        if(length != 0.0D) {
            offsetX = (float)(offsetX / length);
            offsetY = (float)(offsetY / length);
        }

        float currentX = this.dx;
        // Exactly opposite directions cancel out, so the direction is turned by 90 degrees instead.
        if(offsetX == -currentX && offsetY == -this.dy) {
            this.cusp = true;
            this.dx = -offsetY;
            this.dy = offsetX;
            return;
        }

        this.dx = currentX + offsetX;
        this.dy += offsetY;
    }

    /**
     * Same accumulation using another vertex's direction, which is not normalized first; exact
     * opposites are turned by 90 degrees and flagged as a cusp.
     */
    public final void addVertex(StrokeVertex vertex) {
        float otherX = vertex.dx;
        float currentX = this.dx;
        if(otherX == -currentX) {
            float otherY = vertex.dy;
            if(otherY == -this.dy) {
                this.cusp = true;
                this.dx = -otherY;
                this.dy = vertex.dx;
                return;
            }
        }

        this.dx = currentX + otherX;
        this.dy += vertex.dy;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("(");
        builder.append(this.x);
        builder.append(',');
        builder.append(this.y);
        builder.append(' ');
        builder.append(this.dx);
        builder.append(',');
        builder.append(this.dy);
        builder.append(')');
        return builder.toString();
    }
}
