package unnamed;

/**
 * Holds a resource that can be released and can report a snapshot.
 */
public interface ResourceHolder {
    void release();

    SnapshotData getSnapshot();
}
