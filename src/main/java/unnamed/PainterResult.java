/*
 * Immutable success result pairing a Painter with its ResultData, with value equality over both
 * fields.
 */
package unnamed;

public final class PainterResult implements Result {
    public final Painter painter;
    public final ResultData result;

    public PainterResult(Painter painter, ResultData result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Painter getPainter() {
        return painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PainterResult) {
                PainterResult painterResult = (PainterResult) obj;
                // Two results are equal only when both painter and result are equal; any other
                // type is unequal.
                if (painter.equals(painterResult.painter) && result.equals(painterResult.result)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as painter * 31 + result, so painter hash 2 and result hash 5 give 67.
        return result.hashCode() + (painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(painter=" + painter + ", result=" + result + ")";
    }
}
