package unnamed;

/**
 * The controller's audio normalization state, which its player listener fills as the audio
 * session and the item's gain change.
 */
public final class MessageBuffer {
}
