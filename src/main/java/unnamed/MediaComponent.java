package unnamed;

/**
 * A playback component; TimeSeekable adds seeking to it. It declares no members of its own.
 */
public interface MediaComponent {
}
