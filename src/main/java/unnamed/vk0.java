package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's Continuation under the files' name. A continuation from kotlinx.coroutines that
 * reaches a file as a vk0 is wrapped in a ContinuationAdapter (ContinuationAdapter.of).
 */
public interface vk0 extends Continuation<Object> {
}
