/*
 * Builds the text of a JSON decoding error and draws a settings radio button. jsonError writes the
 * offset prefix, the message and the path on one line, then puts the hint and the shortened input
 * on lines of their own.
 */
package unnamed;

/**
 * Static members that the files reach under this name. So far: kotlinx.serialization.json's
 * message for a JSON decoding failure, and the settings rows' radio button (render).
 */
public final class ThemeSwitch {
    private ThemeSwitch() {
    }

    /**
     * The message of a JsonDecodingException: the offset when one is known (offset -1 has none),
     * the path, the input near the offset, and a hint.
     */
    public static String jsonError(int offset, String message, String path, CharSequence input, String hint) {
        StringBuilder sb = new StringBuilder();
        // Any negative offset leaves out the prefix. Offset 5 with message "Expected quote" and
        // path "$.a" gives "Unexpected JSON token at offset 5: Expected quote at path: $.a".
        if (offset >= 0) {
            sb.append("Unexpected JSON token at offset ").append(offset).append(": ");
        }
        sb.append(message);
        if (path != null) {
            sb.append(" at path: ").append(path);
        }
        if (hint != null) {
            sb.append('\n').append(hint);
        }
        if (input != null) {
            sb.append("\nJSON input: ").append(minify(input, offset));
        }
        return sb.toString();
    }

    /** Up to 60 characters of the input around offset, with "....." where it was cut. */
    private static CharSequence minify(CharSequence input, int offset) {
        // Inputs shorter than 200 characters are shown whole, whatever the offset.
        if (input.length() < 200) {
            return input;
        }
        // With no offset, the last 60 characters are shown after ".....".
        if (offset == -1) {
            int start = input.length() - 60;
            return start <= 0 ? input : "....." + input.subSequence(start, input.length());
        }
        // Otherwise the window is 30 characters on each side. For a 500-character input and offset
        // 100 that is characters 70 to 129, with "....." at both ends; for offset 10 it starts at
        // 0 and has no leading dots.
        int start = offset - 30;
        int end = offset + 30;
        String prefix = start <= 0 ? "" : ".....";
        String suffix = end >= input.length() ? "" : ".....";
        return prefix + input.subSequence(Math.max(start, 0), Math.min(end, input.length())) + suffix;
    }

    /**
     * tv-material's RadioButton as the settings rows show the current value: selected marks it;
     * the colours, interaction source and modifier are left at their defaults.
     */
    public static void render(boolean selected, Object modifier, Object colors, long selectedColor, long unselectedColor, Composer composer, int changed) {
        RadioButtons.RadioButton(selected, composer);
    }
}
