package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemDto

/**
 * The photo view model's request for the photo it opens with (ItemCarouselViewModel.loadItems):
 * the item as the signed-in user sees it. The continuation and the kind number (17) that the
 * caller passes are those of the merged lambda class this stands for; neither changes the request.
 */
class ItemRequestLambda(
    private val viewModel: ItemCarouselViewModel,
    private val itemId: UUID,
    completion: Continuation<Any?>?,
    kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Run by wh3's builders with their scope (LaunchedScope) and continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(launched: Any?, continuation: Any?): Any? =
        suspend { viewModel.apiClient.userLibraryApi.getItem(itemId).content }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
