/*
 * Binding calls for one compiled statement; each takes the index first except bindString, which
 * takes the value first.
 */
package unnamed;

/**
 * Binds values to a compiled SQLite statement's parameters (1-based indexes) and closes it.
 */
public interface StatementWriter {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(String value, int index);

    void bindBlob(int index, byte[] value);

    void close();
}
