/*
 * Reads the pool size once, at class load, from the system property
 * kotlinx.serialization.json.pool.size. It falls back to 2097152 when the property is absent or
 * not an integer, or when reading it throws.
 */
package unnamed;

public abstract class JsonPoolConfig {
    public static final int POOL_SIZE;

    static {
        Integer num;
        Object parsed;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                parsed = StringParsing.toIntOrNull(property);
            } else {
                parsed = null;
            }
        } catch (Throwable th) {
            // Any failure is wrapped so the line below treats it like a missing value.
            parsed = new FailureResult(th);
        }
        num = (Integer) (!(parsed instanceof FailureResult) ? parsed : null);
        POOL_SIZE = num != null ? num.intValue() : 2097152;
    }
}
