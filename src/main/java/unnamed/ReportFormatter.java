/*
 * Static helpers that write markdown into a ReportBuilder: a fenced block around one value, and a
 * labelled section whose body a caller's Consumer writes between the label and the closing line
 * break.
 */
package unnamed;

/** The crash report's markdown pieces that its writers share. */
public final class ReportFormatter {
    private ReportFormatter() {
    }

    /** A collected field as a fenced block marked with its kind ("log"), on lines of its own. */
    public static void writeField(ReportBuilder builder, String kind, String value) {
        builder.append('\n').append("```").append(kind).append('\n');
        // A null value gives an empty block: for kind log the output is a newline, ```log, an
        // empty line and ```.
        builder.append(value == null ? "" : value).append('\n').append("```").append('\n');
    }

    /**
     * A titled section: its label written as the stack trace's is ("***Title***: "), then what the
     * block writes, the section's last line ended by two spaces.
     */
    public static void writeSection(ReportBuilder builder, String title, Consumer block) {
        builder.write("***" + title + "***: ");
        block.accept(builder);
        builder.append("  ").append('\n');
    }
}
