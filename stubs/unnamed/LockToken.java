package unnamed;

/**
 * Compose's SynchronizedObject: an object that the files only synchronize on. They build it with
 * the kind byte of a merged class; the kind says nothing about locking, so it is only kept.
 */
public final class LockToken {
    public final byte kind;

    public LockToken(byte kind) {
        this.kind = kind;
    }
}
