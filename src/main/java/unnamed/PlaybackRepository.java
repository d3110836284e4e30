package unnamed;

/**
 * The playback repository that the resume helper is given; the files in the build call none of
 * its members yet.
 */
public interface PlaybackRepository {
}
