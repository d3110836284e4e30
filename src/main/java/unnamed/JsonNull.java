/*
 * One shared null leaf whose text is "null". JsonTreeJoin checks for it before treating leaves as
 * strings.
 */
package unnamed;

/**
 * kotlinx.serialization.json's JsonNull: the JSON null literal.
 */
public final class JsonNull extends BaseText {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }

    @Override
    public String getValue() {
        return "null";
    }
}
