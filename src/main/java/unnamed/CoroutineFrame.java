/*
 * Adds only the one-argument constructor to ContinuationBase; frames under this name run on the
 * same machinery as the rest.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl under the name that ResumeContinuation gives it; see ContinuationBase. */
public abstract class CoroutineFrame extends ContinuationBase {
    public CoroutineFrame(Continuation completion) {
        super(completion);
    }
}
