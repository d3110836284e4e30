/*
 * Acts as a zero-argument function object whose behaviour in get is picked by a stored tag. Tags 0
 * and 1 hold a SpeechRecognizer and a state holder, and stop recognition only while that state is
 * listening. Tag 2, set by the second constructor, holds two state holders: it cancels a stored
 * job, clears it and sets the other holder to false. Every branch returns Unit.
 */
package unnamed;

import android.speech.SpeechRecognizer;
import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class StopListeningAction extends FunctionReferenceBase implements Supplier {
    /**
     * Picks the branch in get: 0 and 1 stop speech recognition, and any other value runs the
     * job-cancelling path.
     */
    public final byte classId;
    public final MutableState stateHolder;
    /**
     * Holds a SpeechRecognizer for tags 0 and 1, or a second MutableState for tag 2; get casts it
     * according to the tag.
     */
    public final Object target;

    public StopListeningAction(SpeechRecognizer speechRecognizer, MutableState mutableState, byte b) {
        super(0, UiActions.class, "stopListening", "rememberSpeechRecognizer$stopListening(Landroid/speech/SpeechRecognizer;Landroidx/compose/runtime/MutableState;)V", 0);
        this.classId = b;
        // Both cases store the same fields, so callers are expected to pass 0 or 1 here; any other
        // tag makes get cast the recognizer to MutableState, which throws ClassCastException.
        switch (b) {
            case 1:
                this.target = speechRecognizer;
                this.stateHolder = mutableState;
                return;
            default:
                this.target = speechRecognizer;
                this.stateHolder = mutableState;
                return;
        }
    }

    @Override
    public final Object get() {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.stateHolder;
        Object obj = this.target;
        switch (b) {
            case 0:
                SpeechRecognizer speechRecognizer = (SpeechRecognizer) obj;
                // Recognition is stopped only while the state is ListeningState, so calling this
                // in any other state just returns Unit.
                if (((SpeechState) mutableState.getValue()) instanceof ListeningState) {
                    AppLogger.INSTANCE.info("Stopping speech recognition", new Object[0]);
                    speechRecognizer.stopListening();
                }
                return unit;
            case 1:
                SpeechRecognizer speechRecognizer2 = (SpeechRecognizer) obj;
                if (((SpeechState) mutableState.getValue()) instanceof ListeningState) {
                    AppLogger.INSTANCE.info("Stopping speech recognition", new Object[0]);
                    speechRecognizer2.stopListening();
                }
                return unit;
            default:
                MutableState mutableState2 = (MutableState) obj;
                // The holder may contain no job; when it does, the job is cancelled with no cause
                // before the holder is cleared.
                Job subscriber = (Job) mutableState.getValue();
                if (subscriber != null) {
                    subscriber.cancel(null);
                }
                mutableState.setValue(null);
                // The job is cancelled and cleared before the second holder is set to false.
                mutableState2.setValue(Boolean.FALSE);
                return unit;
        }
    }

    public StopListeningAction(MutableState mutableState, MutableState mutableState2) {
        super(0, UiActions.class, "hide", "rememberPlayerOverlayVisibility_rnQQ1Ag$hide(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        // Tag 2 sends get to its default branch, which expects target to be a MutableState.
        this.classId = (byte) 2;
        this.stateHolder = mutableState;
        this.target = mutableState2;
    }
}
