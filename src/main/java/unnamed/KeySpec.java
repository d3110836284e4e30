/*
 * Immutable key description with a label, a symbol and a category. The three-argument constructor
 * sets index to -1.
 */
package unnamed;

public final class KeySpec {
    public final String label;
    public final char symbol;
    public final byte category;
    public final int index;

    public KeySpec(int symbol, int category, String label) {
        this.label = label;
        // The char and byte casts keep only the low 16 and 8 bits of the given ints.
        this.symbol = (char) symbol;
        this.category = (byte) category;
        this.index = -1;
    }

    public KeySpec(String label, int symbol, int category, int index) {
        this.label = label;
        this.symbol = (char) symbol;
        this.category = (byte) category;
        this.index = index;
    }
}
