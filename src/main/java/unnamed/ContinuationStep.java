/*
 * Runs one composition step, taking a scope and a StepState from the composer's remembered slots
 * and composing the block with that state and a callback wrapping it. Both values are built only
 * on the first pass, when the composer returns the DEFAULT sentinel, and are reused afterwards.
 */
package unnamed;

public final class ContinuationStep extends LambdaBase implements ThreeArgFunction {
    public final ContentBlock block;

    public ContinuationStep(ContentBlock contentBlock) {
        super(3);
        this.block = contentBlock;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ScopeHolder forwardingContinuation = (ScopeHolder) scope;
        Composer parent = (Composer) composer;
        ((Number) changed).intValue();
        Object remembered = parent.rememberedValue();
        if (remembered == DefaultHolder.DEFAULT) {
            remembered = OptionPicker.createScope(parent);
            parent.updateRememberedValue(remembered);
        }
        HasImageProvider cabinet = (HasImageProvider) remembered;
        // This second read must come after the first, because it holds the StepState; if it
        // returned the scope instead, the cast below would fail.
        Object state = parent.rememberedValue();
        if (state == DefaultHolder.DEFAULT) {
            state = new StepState(forwardingContinuation, cabinet);
            parent.updateRememberedValue(state);
        }
        StepState stepState = (StepState) state;
        StepCallback callback = new StepCallback(stepState);
        this.block.compose(stepState, callback, parent, 6);
        return UnitValue.INSTANCE;
    }
}
