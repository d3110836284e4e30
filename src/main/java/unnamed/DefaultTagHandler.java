/*
 * Declares an empty final subclass of ComposeKt that adds no members.
 */
package unnamed;

public final class DefaultTagHandler extends ComposeKt {}
