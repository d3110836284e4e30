package unnamed;

/** The events after which a home row loads its items again. */
public enum PlaybackEvent {
    LibraryUpdated
}
