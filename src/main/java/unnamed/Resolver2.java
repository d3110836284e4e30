/*
 * Single-method contract that produces a value for a ByteKindedState key within a ResolveScope.
 */
package unnamed;

public interface Resolver2 {
    Object resolve(ResolveScope scope, ByteKindedState key);
}
