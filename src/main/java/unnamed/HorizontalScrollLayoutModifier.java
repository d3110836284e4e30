/*
 * A layout modifier that lets its child measure wider than the incoming constraints allow, while
 * reporting at most the incoming width. Placement is done by a yy0 built from this modifier. The
 * four fields form its whole identity, and equals and hashCode cover all of them. Intrinsic size
 * queries are delegated to ra1.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements ei2 {

    public final hp1 textLayoutResultProvider;
    public final ju5 transformedText;
    public final ll5 scrollerPosition;
    public final int cursorOffset;

    public HorizontalScrollLayoutModifier(
            ll5 scrollerPosition,
            int cursorOffset,
            ju5 transformedText,
            hp1 textLayoutResultProvider
    ) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final int a(gu2 scope, sx2 measurable, int size) {
        return ra1.f(this, scope, measurable, size);
    }

    @Override
    public final c93 b(c93 modifier) {
        return ra1.o(this, modifier);
    }

    // Measures the child with unbounded width when it does not fit, and clamps the reported width
    @Override
    public final xx2 c(yx2 scope, sx2 measurable, long constraints) {
        long original;
        // The relaxed constraints are used only when measurable.o at jj0.g(constraints) reaches
        // jj0.h(constraints). original keeps the incoming value for the width clamp.
        if (measurable.o(jj0.g(constraints)) >= jj0.h(constraints)) {
            original = constraints;
            constraints = jj0.a(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        } else {
            original = constraints;
        }

        ut3 placeable = measurable.s(constraints);
        // Example: a child measured 500 wide under an incoming jj0.h of 300 reports 300; a child
        // 200 wide reports 200.
        int width = Math.min(placeable.q, jj0.h(original));
        int height = placeable.r;
        yy0 placement = new yy0(this, scope, placeable, width, (byte) 1);

        xx2 result = scope.D(width, height, d91.q, placement);

        return result;
    }

    @Override
    public final int d(gu2 scope, sx2 measurable, int size) {
        return ra1.c(this, scope, measurable, size);
    }

    @Override
    public final int e(gu2 scope, sx2 measurable, int size) {
        return ra1.i(this, scope, measurable, size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // scrollerPosition is compared by identity, and identical objects share a hash code,
            // so this still agrees with hashCode.
            return other instanceof HorizontalScrollLayoutModifier modifier
                    && this.scrollerPosition == modifier.scrollerPosition
                    && this.cursorOffset == modifier.cursorOffset
                    && this.transformedText.equals(modifier.transformedText)
                    && ea2.g(this.textLayoutResultProvider, modifier.textLayoutResultProvider);
        } else {
            return true;
        }
    }

    @Override
    public final boolean f(jp1 predicate) {
        // Applies the predicate to this single modifier and unboxes its Boolean result.
        return (Boolean) predicate.b(this);
    }

    @Override
    public final int g(gu2 scope, sx2 measurable, int size) {
        return ra1.l(this, scope, measurable, size);
    }

    @Override
    public final Object h(xp1 operation, Object initial) {
        // Folds over this single element by passing the accumulator and this to operation.
        return operation.o(initial, this);
    }

    @Override
    public final int hashCode() {
        // Expands to ((scrollerPosition*31 + cursorOffset)*31 + transformedText)*31 +
        // textLayoutResultProvider, where each object term is that field's hash.
        return this.textLayoutResultProvider.hashCode() + (
                this.transformedText.hashCode() + (
                        this.scrollerPosition.hashCode() * 31 + this.cursorOffset
                ) * 31
        ) * 31;
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition="
                + this.scrollerPosition
                + ", cursorOffset="
                + this.cursorOffset
                + ", transformedText="
                + this.transformedText
                + ", textLayoutResultProvider="
                + this.textLayoutResultProvider
                + ")";
    }
}
