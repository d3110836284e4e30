package unnamed;

/**
 * Runnable that finishes a {@link ReleaseOwner}.
 * <p>
 * Mode 0 only finishes the owner. Any other mode first applies each of the
 * owner's filters to its context and marks the owner as released.
 */
public final class ReleaseTask implements Runnable {

    public final byte mode;
    public final ReleaseOwner owner;

    public ReleaseTask(ReleaseOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Every mode other than 0 takes the filtering path, not only mode 1.
        switch (mode) {
            case 0:
                owner.finish();
                break;
            default:
                for (StreamMetadataFilter filter : owner.filters) {
                    filter.apply(owner.context);
                }
                // The flag is set only after every filter has run, so a filter that throws leaves
                // the owner unreleased and unfinished.
                owner.released = true;
                owner.finish();
                break;
        }
    }
}
