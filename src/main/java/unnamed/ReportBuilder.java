/*
 * Collects report text in one StringBuilder; each append returns the same builder so calls chain,
 * and write is another name for the String append.
 */
package unnamed;

/**
 * A crash report's text as it is written, in markdown: the writers append bold labels, list items
 * and fenced fields, ending a line with two spaces where it must break.
 */
public final class ReportBuilder {
    public final StringBuilder text = new StringBuilder();

    public final ReportBuilder append(String value) {
        text.append(value);
        return this;
    }

    public final ReportBuilder append(char value) {
        text.append(value);
        return this;
    }

    public final ReportBuilder write(String value) {
        return append(value);
    }

    @Override
    public final String toString() {
        // Returns a copy of the text so far; later appends do not change a string already taken.
        return text.toString();
    }
}
