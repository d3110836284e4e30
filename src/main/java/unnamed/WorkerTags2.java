/*
 * Holds one log tag, built once at class load by prefixing "WorkerFactory" through Logger2.
 */
package unnamed;

public abstract class WorkerTags2 {
    public static final String TAG = Logger2.tagWithPrefix("WorkerFactory");
}
