/*
 * Final subclass of ComposeKt that declares no members of its own.
 */
package unnamed;

public final class DefaultStore extends ComposeKt {
}
