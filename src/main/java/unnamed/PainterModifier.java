/*
 * Layout and draw modifier that sizes and paints a Painter. Sizes travel as longs that pack two
 * floats, one in the high 32 bits and one in the low 32 bits. measure and the four intrinsic
 * methods pass their constraints through modifyConstraints, which either fixes them outright or
 * fits the painter's intrinsic size using sizeCalculator. draw repeats that fitting against the
 * draw area, positions the result with alignment, paints it, then draws the content. The public
 * fields are read afresh on every pass.
 */
package unnamed;

public final class PainterModifier extends ModifierNode implements MeasureModifier, DrawModifierNode {
    public Alignment alignment;
    public float alpha;
    public ColorFilter colorFilter;
    public Painter painter;
    /**
     * This flag is honoured only when the painter reports an intrinsic size other than the
     * unspecified marker; see getUseIntrinsicSize.
     */
    public boolean sizeToIntrinsics;
    /**
     * Supplies the scale factor applied to the source size in both modifyConstraints and draw.
     */
    public InspectableValueKt sizeCalculator;

    // 9205357640488583168L is the packed (NaN, NaN) size used as the unspecified marker.
    public static boolean isHeightFinite(long j) {
        // Clearing the sign bit and comparing with the all-ones exponent pattern rejects both
        // infinities and NaN in the high half. For example, 120f passes and
        // Float.POSITIVE_INFINITY fails.
        if (PackedSizeUtils.equalsPacked(j, 9205357640488583168L) || (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & Integer.MAX_VALUE) >= 2139095040) {
            return false;
        }
        return true;
    }

    public static boolean isWidthFinite(long j) {
        // Same test as isHeightFinite, applied to the low 32 bits.
        if (PackedSizeUtils.equalsPacked(j, 9205357640488583168L) || (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & Integer.MAX_VALUE) >= 2139095040) {
            return false;
        }
        return true;
    }

    public final boolean getUseIntrinsicSize() {
        if (this.sizeToIntrinsics) {
            boolean z = false;
            // This compares the raw long, so any size whose bits differ from the marker counts,
            // including one with an infinite half.
            if (this.painter.getIntrinsicSize() != 9205357640488583168L) {
                z = true;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    /**
     * When intrinsics are not used and both dimensions are bounded, or constraints are fixed, the
     * constraints are fixed at the max size (the minimums rise to the maximums). Otherwise the
     * painter's intrinsic size is scaled to fit.
     */
    public final long modifyConstraints(long j) {
        boolean z;
        boolean z2;
        boolean z3 = false;
        // z means both dimensions are fixed, and z2 means both are bounded. z alone is enough to
        // skip the painter, even when intrinsic sizing is on.
        if (Constraints.hasFixedWidth(j) && Constraints.hasFixedHeight(j)) {
            z = true;
        } else {
            z = false;
        }
        if (Constraints.hasBoundedWidth(j) && Constraints.hasBoundedHeight(j)) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (!getUseIntrinsicSize() && z2) {
            z3 = true;
        }
        if (z3 || z) {
            return Constraints.copy(j, Constraints.getMaxWidth(j), 0, Constraints.getMaxHeight(j), 0, 10);
        }
        // Reached only when the constraints are not fixed in both dimensions and either intrinsics
        // are used or a dimension is unbounded.
        long intrinsicSize = this.painter.getIntrinsicSize();
        // A non-finite half falls back to the constraint minimum. For example, with an infinite
        // high half and a minimum width of 0, round is 0.
        int round = isHeightFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : Constraints.getMinWidth(j);
        int round2 = isWidthFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))) : Constraints.getMinHeight(j);
        int constrainedWidth = ConstraintBuilder.constrainWidth(round, j);
        int constrainedHeight = ConstraintBuilder.constrainHeight(round2, j);
        long widthBits = Float.floatToRawIntBits(constrainedWidth);
        // Packs the constrained ints back as floats, with width in the high half and height in the
        // low half.
        long size = (Float.floatToRawIntBits(constrainedHeight) & 4294967295L) | (widthBits << 32);
        if (getUseIntrinsicSize()) {
            // The source size for scaling takes each finite half of the painter's intrinsic size,
            // and otherwise the matching half of the constrained size.
            float fIntBitsToFloat = !isHeightFinite(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size >> 32)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32));
            float fIntBitsToFloat2 = !isWidthFinite(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size & 4294967295L)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 4294967295L));
            long j2 = (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L);
            // A zero width or height in size sets it to 0 without calling computeScaleFactor; the
            // final step then constrains 0 against j.
            if (Float.intBitsToFloat((int) (size >> 32)) == 0.0f || Float.intBitsToFloat((int) (size & 4294967295L)) == 0.0f) {
                size = 0L;
            } else {
                size = ColorUtils.times(j2, this.sizeCalculator.computeScaleFactor(j2, size));
            }
        }
        // Whichever path produced size, both halves go through the same rounding and
        // constrainWidth or constrainHeight step before copy.
        return Constraints.copy(j, ConstraintBuilder.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), j), 0, ConstraintBuilder.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 4294967295L))), j), 0, 10);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        // The child measures under the modified constraints, and this node reports exactly the
        // child's width and height.
        Placeable placeable = measurable.measure(modifyConstraints(j));
        int i = placeable.width;
        int i2 = placeable.height;
        PlaceAction placeAction = new PlaceAction(placeable, (byte) 7);
        return measureScope.layout(i, i2, InlineClassHelperKt.EmptyMap, placeAction);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        if (!getUseIntrinsicSize()) {
            return measurable.maxIntrinsicHeight(i);
        }
        // Asks what height modifyConstraints gives for the width i, then returns the larger of
        // that and the child's intrinsic height.
        long modifyConstraints = modifyConstraints(ConstraintBuilder.createConstraints(0, i, 0, 0, 13));
        int iMaxIntrinsicHeight = measurable.maxIntrinsicHeight(i);
        return Math.max(Constraints.getMinHeight(modifyConstraints), iMaxIntrinsicHeight);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        if (!getUseIntrinsicSize()) {
            return measurable.maxIntrinsicWidth(i);
        }
        // Mirror of the height case: the height is fixed to i and the computed minimum width is
        // compared.
        long modifyConstraints = modifyConstraints(ConstraintBuilder.createConstraints(0, 0, 0, i, 7));
        int iMaxIntrinsicWidth = measurable.maxIntrinsicWidth(i);
        return Math.max(Constraints.getMinWidth(modifyConstraints), iMaxIntrinsicWidth);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        if (!getUseIntrinsicSize()) {
            return measurable.minIntrinsicHeight(i);
        }
        // Same computation as maxIntrinsicHeight, using the child's minimum intrinsic height as
        // the lower bound.
        long modifyConstraints = modifyConstraints(ConstraintBuilder.createConstraints(0, i, 0, 0, 13));
        int iMinIntrinsicHeight = measurable.minIntrinsicHeight(i);
        return Math.max(Constraints.getMinHeight(modifyConstraints), iMinIntrinsicHeight);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        if (!getUseIntrinsicSize()) {
            return measurable.minIntrinsicWidth(i);
        }
        // Same computation as maxIntrinsicWidth, using the child's minimum intrinsic width as the
        // lower bound.
        long modifyConstraints = modifyConstraints(ConstraintBuilder.createConstraints(0, 0, 0, i, 7));
        int iMinIntrinsicWidth = measurable.minIntrinsicWidth(i);
        return Math.max(Constraints.getMinWidth(modifyConstraints), iMinIntrinsicWidth);
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        DrawParams drawParams = contentDrawScope.drawParams;
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Each half of the source size comes from the painter if finite, and otherwise from the
        // current draw area. So a painter with no intrinsic size is scaled from the full area.
        float fIntBitsToFloat = isHeightFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (drawParams.drawContext.getSize() >> 32));
        float fIntBitsToFloat1 = isWidthFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (drawParams.drawContext.getSize() & 4294967295L));
        long size = (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat1) & 4294967295L);
        DrawContext drawContext = drawParams.drawContext;
        long scaledSize;
        // A draw area with a zero side gives a scaledSize of 0, and computeScaleFactor is not
        // called.
        if (Float.intBitsToFloat((int) (drawParams.drawContext.getSize() >> 32)) == 0.0f
                || Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L)) == 0.0f) {
            scaledSize = 0L;
        } else {
            scaledSize = ColorUtils.times(size, this.sizeCalculator.computeScaleFactor(size, drawContext.getSize()));
        }
        Alignment alignment = this.alignment;
        // Both the scaled size and the area are rounded to ints before alignment, and the aligned
        // offset comes back packed the same way.
        long j = (((long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32)))) << 32)
                | (Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) & 4294967295L);
        int round = Math.round(Float.intBitsToFloat((int) (drawContext.getSize() >> 32)));
        long jAlign = alignment.align(j,
                (Math.round(Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L))) & 4294967295L) | (((long) round) << 32),
                contentDrawScope.getLayoutDirection());
        // These are plain int-to-float casts, not bit reinterpretation, because the aligned offset
        // halves hold ints.
        float fIntBitsToFloat2 = (float) ((int) (jAlign >> 32));
        float fIntBitsToFloat3 = (float) ((int) (jAlign & 4294967295L));
        ((AndroidCanvas) drawParams.drawContext.transform).translate(fIntBitsToFloat2, fIntBitsToFloat3);
        // The finally block undoes the translation even if drawPainter throws, so drawContent
        // below runs in the untranslated frame.
        try {
            this.painter.drawPainter(contentDrawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((AndroidCanvas) drawParams.drawContext.transform).translate(-fIntBitsToFloat2, -fIntBitsToFloat3);
        }
        // Content is drawn after the painter, so it appears on top of it.
        contentDrawScope.drawContent();
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
