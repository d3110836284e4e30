package unnamed;

/**
 * With armorType 0, every override throws UnsupportedOperationException. Any other value makes
 * flush and applyConfig no-ops, and makes createTrack return a new DefaultListenerRegistry on each
 * call, whatever its arguments.
 */
public final class EmptyTarget implements ExtractorOutput {
    public final byte armorType;

    public EmptyTarget(final byte armorType) {
        this.armorType = armorType;
    }

    private void ignore() {
    }

    private void ignoreTrackState(final TrackState trackState) {
    }

    @Override
    public final void flush() {
        switch (this.armorType) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final ListenerRegistry createTrack(final int n, final int n2) {
        switch (this.armorType) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                return new DefaultListenerRegistry();
            }
        }
    }

    @Override
    public final void applyConfig(final TrackState trackState) {
        switch (this.armorType) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                return;
            }
        }
    }

}
