/*
 * Wraps flow operators as plain classes and static calls so that Java code can build a pipeline:
 * read a state as a flow, drop its nulls, run an action on each value, then launch collection in a
 * scope. Launching returns the Job that cancels the pipeline.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn

/** A state's values as a flow. */
object StateUtils {
	@JvmStatic fun <T> observe(state: StateFlow<T>): Flow<T> = state
}

/** A flow's values less its nulls. */
class NonNullFlow<T : Any>(private val upstream: Flow<T?>) : Flow<T> {
	/**
	 * Nulls are skipped, not treated as the end; the flow finishes only when upstream does.
	 */
	override suspend fun collect(collector: FlowCollector<T>) = upstream.filterNotNull().collect(collector)
}

/** A flow that runs an action on each value before it passes it on (kind 6, the one the files use). */
class FlowOperator<T>(private val upstream: Flow<T>, private val action: suspend (T) -> Unit, private val kind: Int) : Flow<T> {
	/**
	 * The action finishes before the value is emitted, so a slow action holds up every collector
	 * downstream.
	 */
	override suspend fun collect(collector: FlowCollector<T>) = upstream.collect { action(it); collector.emit(it) }
}

/** Collects a flow in a scope. */
object FlowLaunch {
	/**
	 * The returned Job cancels the collection, and so does cancelling the scope.
	 */
	@JvmStatic fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)
}

/** LyricsFetcher's action on each entry that plays (kind 7): loads the entry's lyrics. */
class LyricsLoadAction(private val fetcher: LyricsFetcher, private val kind: Int) : suspend (QueueEntry) -> Unit {
	override suspend fun invoke(entry: QueueEntry) = fetcher.setLyrics(entry)
}
