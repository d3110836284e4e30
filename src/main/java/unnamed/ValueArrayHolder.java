/*
 * Mutable holder whose ArrayValue array stays null until assigned.
 */
package unnamed;

public final class ValueArrayHolder {
   public ArrayValue[] values;
}
