package unnamed;

/**
 * The source that a PlaybackSession plays from and swaps; it declares no members of its own.
 */
public interface rx3 {
}
