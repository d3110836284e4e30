/*
 * Runs one suspending operation, chosen by the kind byte, against the stored state, the stored
 * argument and the receiver passed to invoke. Each branch casts those three values to the types it
 * expects, so a wrong pairing fails only when invoke runs. Some branches return a server result's
 * content or a bitmap. Others emit, collect or wait and return Unit, and branch 2 suspends until
 * it is cancelled. Branches 25 to 27 pass the same three values on to separate call objects.
 */
package unnamed

import android.view.View
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.jellyfin.androidtv.ui.playback.ExternalPlayerActivity
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.SeriesTimerInfoDto
import org.jellyfin.sdk.model.api.UserItemDataDto
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import org.jellyfin.sdk.model.api.request.GetLatestMediaRequest
import org.jellyfin.sdk.model.api.request.GetRecommendedProgramsRequest
import org.jellyfin.sdk.model.api.request.GetRecordingsRequest
import org.jellyfin.sdk.model.api.request.GetResumeItemsRequest
import java.util.UUID
import kotlin.coroutines.coroutineContext

/**
 * A group of suspending blocks sharing one class; [kind] selects the block that runs.
 */
class SuspendCall(private val state: Any?, private val argument: Any?, private val kind: Byte) {
    /**
     * Used by branches that need no state. A branch that casts state would fail on the null this
     * passes, for example kind 0 casting null to InteractionSink.
     */
    constructor(argument: Any?, kind: Byte) : this(null, argument, kind)

    /**
     * Branches 11, 12, 15 and 19 cast to generic or suspend function types whose type arguments
     * cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        // The byte widens to -128..127. Any value outside 0..28, negatives included, reaches the
        // final else branch.
        return when (kind.toInt()) {
            0 -> {
                (state as InteractionSink).emit(argument as EnterInteraction)
                Unit
            }
            1 -> {
                (state as InteractionSink).emit(argument as ExitInteraction)
                Unit
            }
            2 -> {
                val scope = receiver as InputScope
                val connector = argument as InputConnector
                // Opens the session and keeps it open until the caller is cancelled
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val session = connector.session
                    // The request is opened before it is stored in current, so current only ever
                    // holds an opened request.
                    val request = session.request
                    request.open()
                    session.current.set(OpenSession(session, request))
                    // The continuation is never resumed, so cancellation is the only way out, and
                    // it runs SessionCancelAction with the scope and connector.
                    continuation.invokeOnCancellation(SessionCancelAction(scope, connector, 0.toByte()))
                }
            }
            3 -> {
                val scope = receiver as CoroutineScope
                val context = coroutineContext
                // Checks once per frame whether the anchor moved on screen
                while (scope.isActive) {
                    // When the context holds an AnimationPolicy element, throwUnsupported is
                    // called. The return after it is reached only if that call does not throw.
                    if (context[AnimationPolicy.KEY] != null) {
                        Errors.throwUnsupported()
                        return null
                    }
                    // Waits for the next frame before each check, so the position is compared at
                    // most once per frame.
                    FrameClocks.of(context).withFrame(FrameAction(11.toByte()))
                    val popup = argument as PopupAnchorLayout
                    val location = popup.locationOnScreen
                    // A detached popup skips the read, so location keeps the last recorded
                    // coordinates for the next frame.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    // The old coordinates are copied out first because getLocationOnScreen
                    // overwrites the same array in place. If the anchor is still at (100, 200),
                    // both comparisons match and updatePosition is skipped.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                Unit
            }
            4 -> {
                (state as StateOwner).store.updates.collect(ForwardingCollector(argument as StateTarget, 1.toByte()))
            }
            5 -> {
                val channel = receiver as ValueChannel
                val controller = argument as ConstraintController
                val listener = ControllerListener(controller, channel)
                val tracker = controller.tracker
                synchronized(tracker.lock) {
                    // add returns false for a listener already present, so a duplicate
                    // registration sends nothing.
                    if (tracker.listeners.add(listener)) {
                        // Only the first listener reads the initial state and starts tracking.
                        // Later listeners reuse tracker.currentState.
                        if (tracker.listeners.size == 1) {
                            tracker.currentState = tracker.readState()
                            WorkLog.get().debug(
                                TrackerTags.TAG,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                            )
                            tracker.startTracking()
                        }
                        // Each newly added listener gets the current verdict at once rather than
                        // waiting for the next tracker change.
                        val constraintState: ConstraintState =
                            if (controller.isConstrained(tracker.currentState)) ConstraintNotMet(controller.reason()) else ConstraintMet
                        channel.trySend(constraintState)
                    }
                }
                // Suspends until the channel closes, then runs ListenerRemoval for this controller
                // and listener.
                ChannelSupport.awaitClose(channel, ListenerRemoval(controller, listener, 8.toByte()))
                Unit
            }
            6 -> {
                FlowOps.collectAll(state as BoundsSource, BoundsAction(argument as Bounds, 8.toByte()))
                Unit
            }
            7 -> {
                FlowOps.collectAll(state as ChangeSource, argument as ChangeAction)
                Unit
            }
            8 -> {
                (argument as ChannelSource).sendTo(receiver as ValueChannel)
                Unit
            }
            9 -> {
                (argument as OperatorFlow).collectInto(receiver as ValueCollector)
                Unit
            }
            10 -> {
                val dismiss = state as DismissState
                val animator = dismiss.offset
                // Animating by the negative of the current value brings the offset back to zero.
                // For example, a current value of 40 animates by -40.
                animator.animateBy(0.0f - animator.current)
                (dismiss.visibility.value as MutableValue).setValue(false)
                (argument as Runnable).run()
                Unit
            }
            11 -> (state as suspend (CallInput) -> Any?).invoke(argument as CallInput)
            12 -> (state as suspend (Any?) -> Any?).invoke((argument as ValueBox).value)
            13 -> {
                val model = state as TextFieldModel
                val mapping = model.offsetMapping
                val selection = model.currentValue().selection
                // The selection is a packed Long whose upper 32 bits hold the start index.
                val start = (selection shr 32).toInt()
                mapping.toTransformed(start)
                // The double-bang throws if layoutHolder is null, so this branch needs a laid-out
                // text field.
                val layout = model.layoutHolder?.value()!!.result
                // The offset is clamped to the text length. With 10 characters, a start of 12
                // becomes 10.
                val bounds = layout.cursorRect(start.coerceIn(0, layout.input.text.content.length))
                (argument as BringIntoViewTarget).bringIntoView(bounds)
                Unit
            }
            14 -> {
                val pointer = state as PointerScope
                val handler = TextFieldGestureHandler(argument as TextFieldModel, 1.toByte())
                coroutineScope(GestureBlock(pointer, GestureDefaults.DEFAULT, handler, null, 1.toByte()))
                Unit
            }
            15 -> {
                // Reading value resolves the lazy client on first use.
                val api = (argument as Lazy<ServerClient>).value
                ServerClientApis.userLibrary(api).getItem((state as ItemDetailsScreen).item.id).content
            }
            16 -> {
                val preloader = state as ImagePreloader
                val loader = preloader.loader
                val builder = ImageRequestBuilder(preloader.context)
                builder.data = argument as String
                val request = builder.build()
                val image = (loader as ImageLoaderImpl).execute(request).image()
                // A request that yields no image returns null instead of a bitmap.
                if (image != null) UiHelpers.toBitmap(image) else null
            }
            17 -> {
                val activity = argument as ExternalPlayerActivity
                // Event types other than the two handled here pass through silently, and the
                // branch still returns Unit.
                when (val event = state as PlayerEvent) {
                    is PlayableEvent -> activity.handlePlayable(event)
                    is FailedEvent -> {
                        // On failure the activity shows a long toast from a string resource and
                        // then closes.
                        Toast.makeText(activity, 2131886967, Toast.LENGTH_LONG).show()
                        activity.finish()
                    }
                }
                Unit
            }
            18 -> {
                (state as ValueFlow).collect(ForwardingCollector(argument as ValueChannel, 2.toByte()))
                Unit
            }
            19 -> {
                val api = (argument as Lazy<ServerClient>).value
                ServerClientApis.liveTv(api).submitSeriesTimer(state as SeriesTimerInfoDto)
            }
            20 -> {
                // The loaded item may be null, and it is passed to the callback unchanged.
                val item: BaseItemDto? = ItemLoading.loadItem(state as ItemActionsFragment)
                (argument as ItemCallback).onItem(item)
                Unit
            }
            21 -> {
                val fragment = state as ItemActionsFragment
                val item = ItemLoading.loadItem(fragment)
                if (item == null) {
                    // A failed load shows a long toast and starts no playback.
                    Toast.makeText(fragment.requireContext(), fragment.getString(2131886743), Toast.LENGTH_LONG).show()
                } else {
                    val userData: UserItemDataDto? = item.userData
                    // Only an item with user data and a position of exactly 0 ticks plays straight
                    // away. A missing userData or any saved position opens the resume menu
                    // anchored on the argument view.
                    if (userData != null && userData.playbackPositionTicks == 0L) {
                        fragment.playItem(item, 0, false)
                    } else {
                        UiHelpers.show(
                            UiHelpers.createMenu(fragment.requireContext(), argument as View, 0, ResumeMenuListener(item, fragment))
                        )
                    }
                }
                Unit
            }
            22 -> {
                val screen = state as ItemLoadingScreen
                val api = Services.lazyGet(ServerClient::class.java)
                try {
                    // The fetch runs on the IO dispatcher, and the screen callbacks run after
                    // withContext returns.
                    val item = withContext(Dispatchers.IO, ItemFetch(argument as UUID, api, null, 5.toByte()))
                    screen.onItemLoaded(item)
                } catch (failure: ApiFailure) {
                    screen.onItemError(failure)
                }
                Unit
            }
            23 -> {
                ServerClientApis.userItems(state as ServerClient).fetch((argument as ItemReference).id).content
            }
            24 -> {
                // The request's fields are passed as positional arguments, so their order must
                // match the getLatestMedia parameter list.
                val request = argument as GetLatestMediaRequest
                ServerClientApis.userLibrary(state as ServerClient).getLatestMedia(
                    request.userId, request.parentId, request.fields, request.includeItemTypes, request.isPlayed,
                    request.enableImages, request.imageTypeLimit, request.enableImageTypes,
                    request.enableUserData, request.limit, request.groupItems
                ).content
            }
            // Branches 25 to 27 delegate to call objects built from the same state and argument,
            // and each invokes them with this receiver.
            25 -> RecommendedProgramsCall(state, argument).invoke(receiver)
            26 -> RecordingsCall(state, argument).invoke(receiver)
            27 -> NextUpCall(state, argument).invoke(receiver)
            28 -> {
                ServerClientApis.items(state as ServerClient).getItems(argument as GetItemsRequest).content
            }
            else -> {
                val request = argument as GetResumeItemsRequest
                ServerClientApis.items(state as ServerClient).getResumeItems(
                    request.userId, request.startIndex, request.limit, request.searchTerm, request.parentId,
                    request.fields, request.mediaTypes, request.enableUserData, request.imageTypeLimit,
                    request.enableImageTypes, request.excludeItemTypes, request.includeItemTypes,
                    request.enableTotalRecordCount, request.enableImages, request.excludeActiveSessions
                ).content
            }
        }
    }
}
