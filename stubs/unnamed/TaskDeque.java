package unnamed;

/** Kotlin's ArrayDeque as the UI dispatcher queues its tasks in it. */
public final class TaskDeque extends java.util.ArrayDeque<Object> {
}
