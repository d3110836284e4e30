package unnamed;

/**
 * Stand-in for Compose foundation's TextFieldValue under the files' short name: the annotated
 * text a and the selection (a packed TextRange: start in the high 32 bits, end in the low 32).
 */
public final class cm5 {
    public final uf a;
    public final long selection;

    /**
     * Keeps no composition range, which Compose's TextFieldValue also compares in equals.
     */
    public cm5(uf text, long selection) {
        this.a = text;
        this.selection = selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cm5 && ((cm5) other).a.equals(a) && ((cm5) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(selection);
    }
}
