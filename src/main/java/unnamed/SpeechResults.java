/*
 * RecognitionListener for voice search. onResults and onError both clear the listening state to
 * null. A result with at least one text passes the first to onText and then runs onDone. Every
 * other callback does nothing.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.List;

/**
 * The voice button's listener: the recognizer's best result becomes the query, which is then
 * searched; a result or an error ends the listening state.
 */
public final class SpeechResults implements RecognitionListener {
    public final MutableState state;
    public final Consumer onText;
    public final Supplier onDone;

    public SpeechResults(MutableState state, Consumer onText, Supplier onDone) {
        this.state = state;
        this.onText = onText;
        this.onDone = onDone;
    }

    @Override
    public void onResults(Bundle results) {
        // The state is cleared before the results are read, so an empty result still ends
        // listening, with no search.
        state.setValue(null);
        List<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (texts != null && !texts.isEmpty()) {
            onText.invoke(texts.get(0));
            // onDone runs only after onText has set the query, so the search sees the new text.
            onDone.get();
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int error) {
        state.setValue(null);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
