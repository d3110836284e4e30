package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * Waits [debounceDelay], then searches all groups in parallel and publishes the results.
 */
internal fun debouncedSearch(
	debounceDelay: Long,
	viewModel: SearchViewModel,
	query: String,
): suspend CoroutineScope.() -> Unit = {
	delay(debounceDelay)

	val results = viewModel.resultsFlow as MutableStateFlow<Any?>
	val jobs = (SearchViewModel.ITEM_KIND_LABELS as Map<Int, Set<BaseItemKind>>).map { (index, kinds) ->
		async { viewModel.repository.search(query, kinds, index) }
	}
	results.value = jobs.awaitAll()
}
