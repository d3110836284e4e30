package unnamed;

/**
 * The owner that the UI actions' function references name (rememberSpeechRecognizer's
 * stopListening, rememberPlayerOverlayVisibility's hide); the references carry their own bodies.
 */
public final class UiActions {
}
