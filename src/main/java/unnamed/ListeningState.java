package unnamed;

/**
 * The speech recognizer is listening: started and not yet given a result or an error.
 */
public final class ListeningState extends SpeechState {
}
