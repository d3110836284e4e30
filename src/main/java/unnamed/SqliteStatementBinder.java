/*
 * Adapts an Android SQLiteProgram to StatementWriter by passing each bind and close straight
 * through; bind indexes use SQLite's 1-based numbering.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteStatementBinder implements StatementWriter {
    public final SQLiteProgram statement;

    public SqliteStatementBinder(SQLiteProgram statement) {
        this.statement = statement;
    }

    @Override
    public final void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }

    @Override
    public final void close() {
        this.statement.close();
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.statement.bindBlob(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.statement.bindNull(index);
    }

    @Override
    public final void bindDouble(int index, double value) {
        this.statement.bindDouble(index, value);
    }

    /**
     * Takes the value before the index, unlike the other binds. A null value throws here, so nulls
     * go through bindNull.
     */
    @Override
    public final void bindString(String value, int index) {
        value.getClass();
        this.statement.bindString(index, value);
    }
}
