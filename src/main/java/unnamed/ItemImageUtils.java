/*
 * Static bridges from Java callers into Kotlin runtime helpers, plus two Compose-side pieces for
 * the search screen: a state flow that follows a lifecycle and a voice-search button. The button
 * remembers one speech recognizer and its stop action per composition slot. Each click either
 * starts recognition or stops the one that is running, and the recognizer's listener passes
 * results back through onText and onDone.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers that the item and image code calls: Kotlin's null-safe equality and the lateinit check.
 */
public final class ItemImageUtils {
    private ItemImageUtils() {
    }

    /**
     * Two nulls are equal; otherwise the first argument's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A lateinit property read before it was set. */
    public static void fail(String propertyName) {
        Checks.throwUninitialized(propertyName);
    }

    /** Two coroutine contexts joined (Kotlin's CoroutineContext.plus): the second's elements win. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** A lifecycle's state as a state flow that follows it, as the search screen reads its host's lifecycle state. */
    public static kotlinx.coroutines.flow.StateFlow toStateSource(androidx.lifecycle.Lifecycle lifecycle) {
        // The flow starts at the current state, so collectors see a value before any event. Each
        // later event replaces it with the lifecycle's current state at that moment, not a state
        // derived from the event.
        kotlinx.coroutines.flow.MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(lifecycle.getCurrentState());
        lifecycle.addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> state.setValue(source.getLifecycle().getCurrentState()));
        return state;
    }

    /**
     * The search screen's voice button, over the platform's speech recognizer: a click starts
     * listening, or, while it listens, stops it (StopListeningAction); its best result becomes the
     * query (onText) and is searched (onDone). The button is shown by its name, as the Compose
     * stand-in draws no icons.
     */
    public static void speechButton(Consumer onText, Supplier onDone, Modifier modifier, Composer composer, int changed) {
        // The sentinel marks a slot with nothing remembered yet. The recognizer, its listener and
        // the stop action are therefore made once there and reused on every recomposition.
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultHolder.DEFAULT) {
            MutableState state = new MutableState(null);
            // The recognizer is created from the Context that the composition provides through
            // AndroidLocals.CONTEXT.
            android.speech.SpeechRecognizer recognizer = android.speech.SpeechRecognizer.createSpeechRecognizer((android.content.Context) composer.consume(AndroidLocals.CONTEXT));
            recognizer.setRecognitionListener(new SpeechResults(state, onText, onDone));
            remembered = new StopListeningAction(recognizer, state, (byte) 0);
            composer.updateRememberedValue(remembered);
        }
        StopListeningAction stop = (StopListeningAction) remembered;
        Supplier click = new Supplier() {
            @Override
            public Object get() {
                // The shared state holder tells a listening recognizer from an idle one. It is set
                // to ListeningState before startListening, so a second click during listening goes
                // to the stop action.
                if (stop.stateHolder.getValue() instanceof ListeningState) {
                    return stop.get();
                }
                stop.stateHolder.setValue(new ListeningState());
                ((android.speech.SpeechRecognizer) stop.target).startListening(new android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
                return kotlin.Unit.INSTANCE;
            }
        };
        // The label text is the whole click target; ClickableElement wraps the click lambda.
        TextKt.Text("Voice search", new ClickableElement(null, null, false, true, null, null, click), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
    }
}
