package unnamed;

/** Kotlin's Continuation under another of the files' names, used where a frame's completion is passed. */
public interface CompletionContinuation extends vk0 {
}
