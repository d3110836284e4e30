/*
 * Binds one part of a ValueSource, together with the stored Integer, into a Statement. Kind 0
 * binds the key and value, kind 1 binds the min and max with the value, and any other kind binds
 * the value and the source's enabled flag.
 */
package unnamed;

public final class ValueSourceBinder implements Consumer2 {
    public final byte kind;
    public final ValueSource source;
    public final Integer value;

    public ValueSourceBinder(ValueSource valueSource, Integer num, byte b) {
        this.kind = b;
        this.source = valueSource;
        this.value = num;
    }

    @Override // unnamed.Consumer2
    public final void bind(Object obj) {
        byte b = this.kind;
        Integer num = this.value;
        ValueSource valueSource = this.source;
        Statement statement = (Statement) obj;
        switch (b) {
            case 0:
                statement.bindInt(valueSource.key, num);
                return;
            case 1:
                statement.bindRange(valueSource.minValue, valueSource.maxValue, num);
                return;
            default:
                boolean enabled = valueSource.enabled;
                // Here the Integer comes first and the flag second, which is the reverse of the
                // other branches, where the value comes last.
                statement.bindBoolean(num, enabled);
                return;
        }
    }
}
