/*
 * A mutable holder that header parsing fills in; oggSeeker stays null until a seeker is set.
 */
package unnamed;

/**
 * What an Ogg stream reader's header packets yield: the track format and, when the stream says how
 * to seek, its seeker (media3's StreamReader.SetupData).
 */
public final class SetupData {
    public TrackFormat format;
    public FlacOggSeeker oggSeeker;
}
