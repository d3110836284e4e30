/*
 * Resumption frame for StateMachine.process that keeps id, time and the last result between
 * suspensions. u stores the result, sets the top bit of label, and re-enters process with this
 * frame.
 */
package unnamed;

public final class ContinuationState2 extends wk0 {
    public String id;
    public long time;
    public Object result;
    public int label;
    public final StateMachine machine;

    public ContinuationState2(StateMachine stateMachine, wk0 continuation) {
        super(continuation);
        this.machine = stateMachine;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.machine.process(null, this);
    }
}
