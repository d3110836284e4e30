package unnamed

/**
 * Forwards a refresh request to the source held by the given view model.
 */
class RefreshCoroutine(
    private val viewModel: OffloadFormatBuilder
) {
    suspend fun refresh() {
        viewModel.source.refresh()
    }
}
