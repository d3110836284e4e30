/*
 * Declares two independent suspending fetches, either of which may return null.
 */
package unnamed

/**
 * The two fetches that a background load starts together (BackgroundTaskLambda case 0): it awaits
 * both and hands both results to its callback.
 */
interface ItemApi {
    suspend fun fetchPrimary(): Any?

    suspend fun fetchSecondary(): Any?
}
