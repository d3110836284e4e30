/*
 * Subclasses supply the value's text, and printing returns that text unquoted.
 */
package unnamed;

/**
 * kotlinx.serialization.json's JsonPrimitive: a JSON leaf, kept as the text of its value.
 */
public abstract class BaseText extends JsonElementBase {
    /** The library's content: the value's text, without quotes. */
    public abstract String getValue();

    /**
     * For a JSON string "a" this gives a, without the quotes of its JSON form.
     */
    @Override
    public String toString() {
        return getValue();
    }
}
