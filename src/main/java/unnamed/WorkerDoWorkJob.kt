/*
 * One helper always throws IllegalStateException; the other calls the worker's doWork.
 */
package unnamed

import androidx.work.CoroutineWorker

internal suspend fun notImplementedJob(): Unit = error("Not implemented")

internal suspend fun CoroutineWorker.doWorkInternal() = doWork()
