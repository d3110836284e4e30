/*
 * Lists twenty-four section kinds with no fields; ordinal() and values() follow this declaration
 * order, so reordering changes any ordinal stored or compared elsewhere.
 */
package unnamed;

public enum HomeSectionType {
    Items,
    NextUp,
    Views,
    Season,
    Upcoming,
    SimilarSeries,
    SimilarMovies,
    StaticPeople,
    StaticChapters,
    Search,
    Specials,
    AdditionalParts,
    Trailers,
    LiveTvChannel,
    LiveTvProgram,
    LiveTvRecording,
    StaticItems,
    Artists,
    AlbumArtists,
    AudioPlaylists,
    LatestItems,
    SeriesTimer,
    Premieres,
    Resume
}
