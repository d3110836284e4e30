/*
 * Statement node with four expression slots and a label field; getLabel returns the fixed text
 * use, whatever the label field holds.
 */
package unnamed;

public final class UseStatement extends BaseStatement {
    public ExpressionNode first;
    public ExpressionNode second;
    public ExpressionNode third;
    public ExpressionNode fourth;
    public String label;

    @Override
    public final String getLabel() {

        return "use";
    }
}
