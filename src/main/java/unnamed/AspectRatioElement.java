/*
 * Holds an aspect ratio and a cover flag as a comparable value, builds an AspectRatioNode carrying
 * both, and on update copies them onto an existing node so that node is reused rather than
 * rebuilt.
 */
package unnamed;

final class AspectRatioElement extends NodeElement {
    public final float aspectRatio;
    public final boolean useCover;

    public AspectRatioElement(float f, boolean z) {
        this.aspectRatio = f;
        this.useCover = z;
        // Zero, negative and NaN ratios all fail the f > 0 test and fall through to
        // Preconditions.check, after both fields have already been set.
        if (f > 0.0f) {
            return;
        }
        Preconditions.check("aspectRatio " + f + " must be > 0");
    }

    public final boolean equals(Object obj) {
        AspectRatioElement aspectRatioElement;
        if (this == obj) {
            return true;
        }
        if (obj instanceof AspectRatioElement) {
            aspectRatioElement = (AspectRatioElement) obj;
        } else {
            aspectRatioElement = null;
        }
        if (aspectRatioElement == null) {
            return false;
        }
        return this.aspectRatio == aspectRatioElement.aspectRatio && this.useCover == ((AspectRatioElement) obj).useCover;
    }

    @Override
    public final ModifierNode create() {
        AspectRatioNode node = new AspectRatioNode();
        node.aspectRatio = this.aspectRatio;
        node.useCover = this.useCover;
        return node;
    }

    public final int hashCode() {
        // Example: ratio 2.0f has bits 0x40000000, and times 31 this wraps to -1073741824; with
        // useCover false, adding 1237 gives -1073740587. The 1231 and 1237 pair is the one
        // Boolean.hashCode uses.
        int iFloatToIntBits = Float.floatToIntBits(this.aspectRatio) * 31;
        int i = 1237;
        if (this.useCover) {
            i = 1231;
        }
        return iFloatToIntBits + i;
    }

    @Override
    public final void update(ModifierNode element) {
        AspectRatioNode node = (AspectRatioNode) element;
        node.aspectRatio = this.aspectRatio;
        node.useCover = this.useCover;
    }
}
