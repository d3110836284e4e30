/*
 * Step that peeks at the top object of the frame as a DisposableHolder, pushes it onto the
 * targets' stack and records it; DEFAULT passes the counts 0, 1 and 1 to StepBase.
 */
package unnamed;

public final class StepProcessor extends StepBase {
    public static final StepProcessor DEFAULT = new StepProcessor(0, 1, 1);

    @Override
    public final void process(Frame frame, Stepper stepper, Cursor cursor, Targets targets, Options options) {
        DisposableHolder holder = (DisposableHolder) frame.peek(0);
        ((ArrayStack) targets.stack).add(holder);
        ((Recorder) targets.recorder).record(holder);
    }

    public StepProcessor(int intCount, int objectCount, int groupCount) {
        super(intCount, objectCount, groupCount);
    }
}
