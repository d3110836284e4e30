package unnamed;

/**
 * Guava CharMatcher's showCharacter (private in the served Guava): a char as a Java unicode escape:
 * a backslash, u and four upper-case hex digits, as CharMatcher's toString shows it.
 */
public final class CharacterEscape {
    private CharacterEscape() {}

    public static String show(char c) {
        return String.format("\\u%04X", (int) c);
    }
}
