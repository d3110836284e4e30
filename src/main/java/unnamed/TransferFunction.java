/*
 * It has a single abstract method, so a lambda can implement it.
 */
package unnamed;

/** A colour transfer function: one channel value in, the converted value out. */
public interface TransferFunction {
    double applyTransferFunction(double input);
}
