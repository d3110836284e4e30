/*
 * Measure step for a layout. It measures the child with the incoming constraints, decides what
 * size to report, and hands that size to measureScope.D. It also passes AlignmentCenter.DEFAULT
 * and a PlacementLambda wrapping the measured placeable. When measureScope.P() is true, filter is
 * applied to the current value of scope's state.
 */
package unnamed;

public final class MeasurePlacementLambda extends LambdaBase implements ThreeArgFunction {
    public final Consumer filter;
    public final StateHolder scope;

    public MeasurePlacementLambda(Consumer consumer, StateHolder stateHolder) {
        super(3);
        this.filter = consumer;
        this.scope = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Placeable placeable = ((Measurable) obj2).s(((Constraints) obj3).a);
        // Width in the high 32 bits, height in the low 32 bits; a rejected state during lookahead reports zero size.
        long size;
        if (measureScope.P()) {
            Object value = this.scope.state.getValue();
            // The filter's result is cast to Boolean and unboxed, so it must return a non-null
            // Boolean.
            if (!((Boolean) this.filter.b(value)).booleanValue()) {
                size = 0L;
            } else {
                // Packs width and height, e.g. 100 and 50 give 0x0000006400000032. Masking the low
                // half keeps a negative height from spilling into the width bits.
                size = (((long) placeable.q) << 32) | (((long) placeable.r) & 4294967295L);
            }
        } else {
            size = (((long) placeable.q) << 32) | (((long) placeable.r) & 4294967295L);
        }
        // Unpacks both halves again; when size is 0 both width and height are 0.
        int width = (int) (size >> 32);
        int height = (int) (4294967295L & size);
        PlacementLambda placement = new PlacementLambda(placeable, (byte) 0);
        return measureScope.D(width, height, AlignmentCenter.DEFAULT, placement);
    }
}
