/*
 * A suspend block that runs once per home load. It resolves the API client and the session holder
 * from the fragment's scope and fetches the user views on Dispatchers.IO. It then calls initialize
 * on every section in list order, each with the same activity, presenter and rows adapter.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userViewsApi
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.UserDto

/**
 * The home screen's first load: the signed-in user's libraries are fetched, then each home section
 * puts its rows on the screen's rows list, in the sections' order (my media, continue watching,
 * next up, the live TV rows, the latest items of each library). Each row loads its own items in the screen's lifecycle.
 */
class HomeInitTask(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val activity = fragment.requireActivity()
		val services = ServiceLocator.scopeOf(fragment)
		val api = services.resolve(ClassRefs.of(ApiClient::class.java), null, null) as ApiClient
		val session = services.resolve(ClassRefs.of(UserSessionHolder::class.java), null, null) as UserSessionHolder
		// The views are fetched before any section exists; if this call throws, invoke ends
		// without adding a single row.
		val views = withContext(Dispatchers.IO) { api.userViewsApi.getUserViews().content.items }
		// The live TV rows, for a user that passes the live TV access check (UserAccess, as the live TV library's menu asks).
		val liveTv = if (UserAccess.isAllowed(session.currentUser.value as UserDto?)) LiveTvRowInitializer.rows(api.userId.toString()) else emptyList()
		// The order is fixed: the three built-in sections, then any live TV rows, then the
		// latest-media section, which takes the fetched views.
		val sections = listOf<ContextInitializer>(
			ToggleCardBinder(false),
			ResumeRowInitializer(MediaResumeHelper.buildResumeRequest(api.userId.toString(), listOf(MediaType.VIDEO))),
			NextUpRowInitializer(NextUpRowInitializer.definition(api.userId.toString())),
		) + liveTv + LatestMediaNotifier(session, views)
		// One presenter, sized by CARD_HEIGHT, is shared by every section.
		val cardPresenter = DimensionSpec(CARD_HEIGHT, true)
		for (section in sections) {
			section.initialize(activity, cardPresenter, fragment.rowsAdapter as FragmentList)
		}
	}

	private companion object {
		/** The rows' cards as the latest rows show them (dp). */
		const val CARD_HEIGHT = 126
	}
}
