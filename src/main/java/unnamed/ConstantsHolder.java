/*
 * Exposes SharedConstant.DEFAULT through one static field named defaultValue.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final SharedConstant defaultValue = SharedConstant.DEFAULT;
}
