/*
 * An EmojiCompatCallback that forwards a failure to holder.a.f. On success it stores the metadata,
 * builds a ContentSize from it, sets holder.a's state to 1 under its write lock while taking the
 * waiting entries, and posts those entries through holder.a.d.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class SyncCallbackHandler extends EmojiCompatCallback {
    public final u71 holder;

    @Override
    public final void M(Throwable t) {
        holder.a.f(t);
    }

    @Override
    public final void N(EmojiMetadataRepo metadata) {
        holder.c = metadata;
        // The fourth argument comes from d81.a on API 34 and later, otherwise from da2.y.
        holder.b = new ContentSize(holder.c, holder.a.g, holder.a.i, Build.VERSION.SDK_INT >= 34 ? d81.a() : da2.y());
        y71 meta = holder.a;
        ArrayList waiters = new ArrayList();
        ((ReadWriteLock) meta.a).writeLock().lock();
        try {
            // The state change, copy and clear happen together under the write lock, so no entry
            // is both kept in meta.b and copied into this batch.
            meta.c = 1;
            waiters.addAll(meta.b);
            meta.b.clear();
        }
        finally {
            ((ReadWriteLock) meta.a).writeLock().unlock();
        }
        // Posting runs after the lock is released, and meta.c is read again here outside it.
        meta.d.post(new w71(waiters, meta.c, null));
    }

    public SyncCallbackHandler(u71 u71) {
        holder = u71;
    }
}
