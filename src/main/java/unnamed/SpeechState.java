package unnamed;

/**
 * The voice search's speech recognizer state, held in a MutableState; stopping acts only on the
 * listening state.
 */
public abstract class SpeechState {
}
