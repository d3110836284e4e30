/*
 * Cursor over a statement that is prepared once, in the constructor. The bind calls check that the
 * cursor is open, then pass straight to the statement. step executes the statement and always
 * reports no row, so the column getters fail with "no row" after their open check, and
 * getColumnCount returns 0.
 */
package unnamed;

import java.io.IOException;

public final class StatementCursor extends ResultCursor {
    public final Statement statement;

    public StatementCursor(Database database, String str) {
        super(database, str);
        Statement prepared;
        database.getClass();
        str.getClass();
        prepared = database.prepare(str);
        this.statement = prepared;
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        ensureOpen();
        this.statement.bindBlob(i, bArr);
    }

    @Override
    public final void bindLong(int i, long n) {
        ensureOpen();
        this.statement.bindLong(i, n);
    }

    @Override
    public final void bindNull(int i) {
        ensureOpen();
        this.statement.bindNull(i);
    }

    @Override
    public final void bindText(String s, int i) {
        s.getClass();
        ensureOpen();
        this.statement.bindText(s, i);
    }

    @Override
    public final void close() throws IOException {
        // closed is set only after statement.close returns, so a failing close leaves the cursor
        // marked open.
        this.statement.close();
        this.closed = true;
    }

    @Override
    public final byte[] getBlob(int i) {
        ensureOpen();
        SqlErrors.fail("no row", 21);
        // Reached only if fail returns, in which case throw null raises a NullPointerException.
        throw null;
    }

    @Override
    public final int getColumnCount() {
        ensureOpen();
        return 0;
    }

    @Override
    public final String getColumnName(int i) {
        ensureOpen();
        SqlErrors.fail("no row", 21);
        throw null;
    }

    @Override
    public final long getLong(int i) {
        ensureOpen();
        SqlErrors.fail("no row", 21);
        throw null;
    }

    @Override
    public final String getText(int i) {
        ensureOpen();
        SqlErrors.fail("no row", 21);
        throw null;
    }

    @Override
    public final boolean isNull(int i) {
        ensureOpen();
        SqlErrors.fail("no row", 21);
        throw null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean step() {
        ensureOpen();
        this.statement.delegate.execute();
        // Returning false tells callers there is no row to read, whatever the statement did.
        return false;
    }
}
