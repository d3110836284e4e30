/*
 * Adds nothing to ContinuationBase but the one-argument constructor, so frames built under this
 * name behave as any other frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl under the name that some files give it; see ContinuationBase. */
public abstract class ContinuationImpl extends ContinuationBase {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
