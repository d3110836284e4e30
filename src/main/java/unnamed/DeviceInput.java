/*
 * Reports whether speech recognition is available, using the Context taken from the composition.
 */
package unnamed;

import android.content.Context;
import android.speech.SpeechRecognizer;

/**
 * Whether the search screen offers voice input: the platform has a speech recognizer to listen
 * with.
 */
public final class DeviceInput {
    private DeviceInput() {
    }

    public static boolean hasTouch(Object unused, Composer composer, int changed) {
        // The Context comes from the composition locals, so this must be called during
        // composition.
        return SpeechRecognizer.isRecognitionAvailable((Context) composer.consume(AndroidLocals.CONTEXT));
    }
}
