/*
 * Enum of three variance markers, declared in the order INVARIANT, IN, OUT.
 */
package unnamed;

public enum Variance {
    INVARIANT, IN, OUT;
    Variance(){}
}
