/*
 * Property reference whose getValue depends on type: 0 reads the value of a ValueHolder receiver,
 * and any other type returns the receiver's simple class name.
 */
package unnamed;

public final class PropertyGetter extends PropertyReference
{
    public final byte type;

    public PropertyGetter(Object receiver, Class owner, String name, String signature, int flags, byte type)
    {
        super(receiver, owner, name, signature, flags);
        this.type = type;
    }

    @Override
    public final Object getValue()
    {
        byte b = type;
        Object receiver = this.receiver;
        switch (b)
        {
            case 0:
                return ((ValueHolder) receiver).getValue();
            default:
                return receiver.getClass().getSimpleName();
        }
    }
}
