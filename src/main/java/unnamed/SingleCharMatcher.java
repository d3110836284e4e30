package unnamed;

/**
 * Mode 0 matches only character, and any other mode matches every other char.
 */
public final class SingleCharMatcher extends s70 {

    public final byte mode;
    public final char character;

    public SingleCharMatcher(char ch, byte mode) {
        super();
        this.mode = mode;
        this.character = ch;
    }

    @Override
    public final boolean b(char c) {
        switch (mode) {
            case 0:
                return c == character;
            default:
                return c != character;
        }
    }

    @Override
    public final w70 c() {
        switch (mode) {
            case 0:
                return new SingleCharMatcher(character, (byte) 1);
            default:
                return new SingleCharMatcher(character, (byte) 0);
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                // The character is formatted through w70.d before display.
                return new StringBuilder().append("CharMatcher.is('").append(w70.d(character)).append("')").toString();
            default:
                return new StringBuilder().append("CharMatcher.isNot('").append(w70.d(character)).append("')").toString();
        }
    }
}
