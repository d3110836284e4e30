/*
 * Enum constants, so each source is one shared instance compared with ==.
 */
package unnamed;

/** Where a library row's content comes from when it is not the plain item query: the audio playlists, or the user's series timers. */
public enum RowSource {
    AudioPlaylists,
    SeriesTimer
}
