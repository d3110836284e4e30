/*
 * Keeps a value's toString text together with a formatted flag. When the flag is set, toString
 * returns the text escaped through JsonEscapes, while getValue always returns it raw. Equality and
 * hashing use only the flag and the text, never the requirement.
 */
package unnamed;

public final class ValueText extends BaseText {
    public final boolean formatted;
    public final Requirement requirement;
    public final String text;

    public ValueText(Object value, boolean formatted, Requirement requirement) {
        super();
        this.formatted = formatted;
        this.requirement = requirement;
        // The text is taken before the requirement check, so a null value throws
        // NullPointerException even when the requirement is valid.
        this.text = value.toString();
        // A null requirement passes, but a non-null one must report valid or construction fails.
        if (requirement != null && !requirement.isValid()) {
            ThrowHelpers.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final String getValue() {
        return this.text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ValueText.class == other.getClass()) {
            ValueText that = (ValueText)other;
            return this.formatted == that.formatted && MetadataParser.areEqual(this.text, that.text);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        boolean formatted = this.formatted;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so formatted
        // true gives 31*1231 = 38161 plus the text's hash.
        int result = 31 * (formatted ? 1231 : 1237);
        String text = this.text;
        return result + text.hashCode();
    }

    @Override
    public final String toString() {
        boolean formatted = this.formatted;
        String text = this.text;
        if (formatted) {
            StringBuilder builder = new StringBuilder();
            JsonEscapes.appendEscaped(builder, text);
            text = builder.toString();
        }
        return text;
    }
}
