/*
 * A Guava CharMatcher for a single character: it matches equality when mode is 0 and inequality
 * for any other mode.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public final class SingleCharMatcher extends CharMatcher {

    public final byte mode;
    public final char character;

    public SingleCharMatcher(char ch, byte mode) {
        super();
        this.mode = mode;
        this.character = ch;
    }

    @Override
    public final boolean matches(char c) {
        switch (mode) {
            case 0:
                // For 'a' with mode 0 only 'a' matches; with mode 1 every char except 'a' matches.
                return c == character;
            default:
                return c != character;
        }
    }

    @Override
    public final CharMatcher negate() {
        switch (mode) {
            case 0:
                return new SingleCharMatcher(character, (byte) 1);
            default:
                return new SingleCharMatcher(character, (byte) 0);
        }
    }

    @Override
    public final String toString() {
        // The printed name follows the mode, is for 0 and isNot for any other value, so the text
        // shows which rule applies.
        switch (mode) {
            case 0:
                // The character is formatted through CharacterEscape.show (Guava's showCharacter) before display.
                return new StringBuilder().append("CharMatcher.is('").append(CharacterEscape.show(character)).append("')").toString();
            default:
                return new StringBuilder().append("CharMatcher.isNot('").append(CharacterEscape.show(character)).append("')").toString();
        }
    }
}
