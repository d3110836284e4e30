/*
 * Call node whose execute takes the consumer from frame slot 0 and invokes it with the value in
 * slot 1, ignoring all other arguments.
 */
package unnamed;

public final class FunctionCallNode extends CallNode {
   public static final FunctionCallNode defaultInstance = new FunctionCallNode(0, 2, 1);

   @Override
   public final void execute(Frame frame, Inputs inputs, Outputs outputs, Scope scope, Tracker tracker) {
      ((Consumer)frame.get(0)).invoke((CallValue)frame.get(1));
   }

   public FunctionCallNode(int numInputs, int numOutputs, int flags) {
      super(numInputs, numOutputs, flags);
   }
}
