/*
 * A plain enum of five triggers; their ordinals follow this declaration order, so inserting a
 * constant shifts those after it.
 */
package unnamed;

/**
 * The events after which a home row loads its items again: playback of a kind of media ended, the
 * library changed, a favourite changed. The files also name it PlaybackEvent and PlaybackKind.
 */
public enum RefreshEvent {
    TvPlayback,
    MoviePlayback,
    MusicPlayback,
    LibraryUpdated,
    FavoriteUpdate
}
