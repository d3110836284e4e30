/*
 * A ChangeOperation whose execute passes argument 0 to the editor's update; DEFAULT is an instance
 * built with 0, 1, 1.
 */
package unnamed;

public final class DefaultRecord extends ChangeOperation {
    public static final DefaultRecord DEFAULT = new DefaultRecord(0, 1, 1);

    public DefaultRecord(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(ArgumentList args, TargetApplier applier, SlotEditor editor, RememberManager aboutBinding, OperationContext context) {
        editor.update(args.getArgument(0));
    }
}
