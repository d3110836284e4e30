/*
 * Wraps a Job through Kotlin interface delegation.
 */
package unnamed

import kotlinx.coroutines.Job

/**
 * The Job of a coroutine that the files launch (wh3.B), wearing their name for Job (wa5); every
 * member hands on to the real Job.
 */
class LaunchedJob(val job: Job) : wa5, Job by job {
    /**
     * Interface delegation skips toString, so it is forwarded here by hand.
     */
    override fun toString(): String = job.toString()
}
