/*
 * Runs one of several small suspend bodies, chosen by caseId, against one or two captured objects.
 * A caller gets a fresh instance through invoke, which casts its first argument and passes it to
 * create. create copies caseId and the captured objects into a new instance, and invokeSuspend
 * then runs the selected body. On its first run a body sets started, makes its one suspending call
 * with this instance as the continuation, and returns COROUTINE_SUSPENDED if that call suspends.
 * When resumed, invokeSuspend is entered again with the call's outcome in p0 and takes the started
 * branch. Most bodies wrap one Jellyfin SDK request or a queue, flow, delay or scroll operation.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import androidx.work.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.jellyfin.androidtv.ui.startup.StartupActivity
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.MediaSegmentDtoQueryResult
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import org.jellyfin.sdk.model.api.request.GetSeasonsRequest
import org.jellyfin.sdk.model.api.request.GetSimilarItemsRequest
import org.jellyfin.sdk.model.api.request.GetUpcomingEpisodesRequest
import java.util.UUID

// Several suspend blocks share this class; caseId selects which one runs.
@Suppress("UNCHECKED_CAST")
class ItemLoadingContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Tells invokeSuspend whether this instance has already made its suspending call. It is set
     * just before that call, so a later entry treats p0 as the call's result instead of issuing
     * the call again.
     */
    @JvmField
    var started = false

    /**
     * Selects the body run by invoke, create and invokeSuspend. It is fixed at construction, and
     * create passes it unchanged to every new instance it builds.
     */
    @JvmField
    val caseId: Byte

    /**
     * The first captured object, such as an ApiClient, repository or scope. In cases 7, 9, 11, 13,
     * 16 and 19 create fills it from the invoke argument instead. Some bodies also use it to hold
     * state across a suspension: case 16 stores its Job here, and cases 7, 9 and 19 clear it
     * before suspending. endValue holds the second captured object and never changes.
     */
    @JvmField
    var capturedValue: Any?

    @JvmField
    val endValue: Any?

    constructor(
        id: Any?,
        requestObj: Any?,
        completion: Continuation<Any?>?,
        caseId: Byte,
    ) : super(2, completion) {
        // Used when both captured objects are known at construction. create calls this form for
        // the cases whose first slot does not come from the invoke argument.
        this.caseId = caseId
        this.capturedValue = id
        this.endValue = requestObj
    }

    /**
     * Used by create for cases 7, 9, 11, 13, 16 and 19. capturedValue starts as null and create
     * sets it from obj right after construction.
     */
    constructor(
        requestObj: Any?,
        completion: Continuation<Any?>?,
        caseId: Byte,
    ) : super(2, completion) {
        this.caseId = caseId
        this.endValue = requestObj
        this.capturedValue = null
    }

    /**
     * v is the argument given to the block and ignored is the caller's completion. Each branch
     * casts v to the type its case expects, builds a fresh instance through create and starts it.
     * Cases 8, 23 and 28 are handed to other continuation classes, so invokeSuspend on this class
     * never runs a body for them.
     */
    override fun invoke(v: Any?, ignored: Any?): Any? {
        when (caseId.toInt()) {
            // Cases 5 and 12 report suspension no matter what invokeSuspend returns. Neither body
            // finishes with a value: case 5 returns COROUTINE_SUSPENDED on its first run and fails
            // on resume, and case 12 fails once collect returns.
            5, 12 -> {
                val scope = v as CoroutineScope?
                (create(ignored as Continuation<Any?>?, scope) as ItemLoadingContinuation).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            // These cases take a QueueEntry, which create stores in capturedValue of the new
            // instance.
            7, 9, 11 -> {
                val entry = v as QueueEntry?
                return (create(ignored as Continuation<Any?>?, entry) as ItemLoadingContinuation).invokeSuspend(Unit)
            }
            // The media segments' kind moved to MediaSegmentsContinuation, which runs it.
            8 -> return MediaSegmentsContinuation(capturedValue, endValue, null).invoke(v, ignored)
            // The similar items' kind moved to SimilarItemsContinuation, which runs it.
            23 -> return SimilarItemsContinuation(capturedValue, endValue, null).invoke(v, ignored)
            // The start's item fetch moved to StartItemContinuation, which runs it.
            28 -> return StartItemContinuation(capturedValue, endValue, null).invoke(v, ignored)
            // Case 13 takes a NetworkResponse, which the new instance reads from capturedValue.
            13 -> {
                val response = v as NetworkResponse?
                return (create(ignored as Continuation<Any?>?, response) as ItemLoadingContinuation).invokeSuspend(Unit)
            }
            else -> {
                // Every other case, including 16 and 19, takes a CoroutineScope. Cases 16 and 19
                // keep it in capturedValue because their bodies use it.
                val scope = v as CoroutineScope?
                return (create(ignored as Continuation<Any?>?, scope) as ItemLoadingContinuation).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Each call returns a new continuation bound to completion, so repeated invocations never
     * share the started flag or the state kept in capturedValue. endValue is copied as is, and
     * capturedValue is either copied or replaced by obj, depending on the case. Any caseId not
     * listed falls to else and is rebuilt as case 29.
     */
    override fun create(completion: Continuation<Any?>?, obj: Any?): Continuation<Any?> {
        val requestObj = endValue
        when (caseId.toInt()) {
            0 -> return ItemLoadingContinuation(capturedValue as ApiClient?, requestObj as GetSeasonsRequest?, completion, 0)
            1 -> return ItemLoadingContinuation(capturedValue as ApiClient?, requestObj as GetSimilarItemsRequest?, completion, 1)
            2 -> return ItemLoadingContinuation(capturedValue as ApiClient?, requestObj as ItemRequest?, completion, 2)
            3 -> return ItemLoadingContinuation(capturedValue as ApiClient?, requestObj as ItemUpdate?, completion, 3)
            4 -> return ItemLoadingContinuation(capturedValue as ApiClient?, requestObj as GetUpcomingEpisodesRequest?, completion, 4)
            5 -> return ItemLoadingContinuation(capturedValue as LifecycleHost?, requestObj as Listener?, completion, 5)
            6 -> return ItemLoadingContinuation(capturedValue as ItemHost?, requestObj as Lazy<*>?, completion, 6)
            // capturedValue is set after construction because the secondary constructor only takes
            // the handler. The same pattern repeats for cases 9, 11, 13, 16 and 19.
            7 -> {
                val continuation = ItemLoadingContinuation(requestObj as EntryHandler?, completion, 7)
                continuation.capturedValue = obj
                return continuation
            }
            // Builds the other class directly, so the returned continuation is not an
            // ItemLoadingContinuation. The same holds for cases 23 and 28.
            8 -> return MediaSegmentsContinuation(capturedValue as MediaSegmentRepository?, requestObj as BaseItemDto?, completion)
            9 -> {
                val continuation = ItemLoadingContinuation(requestObj as EntryPresenter?, completion, 9)
                continuation.capturedValue = obj
                return continuation
            }
            10 -> return ItemLoadingContinuation(capturedValue as QueueEntryLoader?, requestObj as QueueEntry?, completion, 10)
            11 -> {
                val continuation = ItemLoadingContinuation(requestObj as QueuePreloader?, completion, 11)
                continuation.capturedValue = obj
                return continuation
            }
            12 -> return ItemLoadingContinuation(capturedValue as StateFlowSource?, requestObj as ValueObserver?, completion, 12)
            13 -> {
                val continuation = ItemLoadingContinuation(requestObj as NetworkFetcher?, completion, 13)
                continuation.capturedValue = obj
                return continuation
            }
            14 -> return ItemLoadingContinuation(
                capturedValue as NetworkRequestConstraintController?,
                requestObj as ConstraintsStateChannel?,
                completion,
                14,
            )
            15 -> return ItemLoadingContinuation(capturedValue as ScrollOwner?, requestObj as Function2<*, *, *>?, completion, 15)
            16 -> {
                val continuation = ItemLoadingContinuation(requestObj as AwaitableValue?, completion, 16)
                continuation.capturedValue = obj
                return continuation
            }
            17 -> return ItemLoadingContinuation(capturedValue as ItemRepository?, requestObj as UUID?, completion, 17)
            18 -> return ItemLoadingContinuation(capturedValue as TextClassifier?, requestObj as Function2<*, *, *>?, completion, 18)
            19 -> {
                val continuation = ItemLoadingContinuation(requestObj as LifecycleCollector?, completion, 19)
                continuation.capturedValue = obj
                return continuation
            }
            20 -> return ItemLoadingContinuation(capturedValue as ServerRepository?, requestObj as TextEntry?, completion, 20)
            21 -> return ItemLoadingContinuation(capturedValue as EntrySaver?, requestObj as QueueEntry?, completion, 21)
            22 -> return ItemLoadingContinuation(capturedValue as ScrollRequest?, requestObj as ScrollNode?, completion, 22)
            23 -> return SimilarItemsContinuation(capturedValue as RelatedItemsRepository?, requestObj as BaseItemDto?, completion)
            24 -> return ItemLoadingContinuation(capturedValue as ItemsRepository?, requestObj as ItemsQuery?, completion, 24)
            25 -> return ItemLoadingContinuation(capturedValue as VisibilityState?, requestObj as MutableValueState?, completion, 25)
            26 -> return ItemLoadingContinuation(capturedValue as Flow?, requestObj as ValueSink?, completion, 26)
            27 -> return ItemLoadingContinuation(capturedValue as UserViewRepository?, requestObj as UUID?, completion, 27)
            28 -> return StartItemContinuation(capturedValue as StartupActivity?, requestObj as UUID?, completion)
            else -> return ItemLoadingContinuation(capturedValue as SessionController?, requestObj as UUID?, completion, 29)
        }
    }

    /**
     * p0 is null or Unit on the first entry and the suspending call's outcome on resume. Both
     * branches of every case pass p0 to kq0.E before doing anything else. A body either returns
     * its value, or returns COROUTINE_SUSPENDED after handing this instance to a suspending call.
     */
    override fun invokeSuspend(p0: Any?): Any? {
        val requestOrEmpty = endValue
        // Compared by identity with each suspending call's return value to tell whether that call
        // suspended or finished at once.
        val continuationResult = COROUTINE_SUSPENDED

        when (caseId.toInt()) {
            // Requests the seasons of a series through the TV shows API, passing every field of
            // the GetSeasonsRequest in order. Whether the call completes at once or on resume, its
            // Response is unwrapped to its content.
            0 -> {
                val result: Any?
                if (started) {
                    kq0.E(p0)
                    result = p0
                } else {
                    kq0.E(p0)
                    val api = Extensions.tvShowsApi(capturedValue as ApiClient?)
                    val request = requestOrEmpty as GetSeasonsRequest
                    // Set before the call because the call may resume this instance from its own
                    // callback. The flag must already be true at that point so the next entry does
                    // not repeat the request.
                    started = true
                    result = api.getSeasons(
                        request.seriesId, request.userId, request.fields,
                        request.isSpecialSeason, request.isMissing, request.adjacentTo,
                        request.enableImages, request.imageTypeLimit,
                        request.enableImageTypes, request.enableUserData, this,
                    )
                    // When the call finishes synchronously, execution falls through and unwraps
                    // the Response without waiting for a resume.
                    if (result === continuationResult) return continuationResult
                }
                return (result as Response).content
            }
            // Same flow as case 0, using the library API's similar items call with the request's
            // item ID, excluded artists, user, limit and fields.
            1 -> {
                val result: Any?
                if (started) {
                    kq0.E(p0)
                    result = p0
                } else {
                    kq0.E(p0)
                    val api = Extensions.libraryApi(capturedValue as ApiClient?)
                    val request = requestOrEmpty as GetSimilarItemsRequest
                    started = true
                    result = api.getSimilarItems(
                        request.itemId, request.excludeArtistIds, request.userId,
                        request.limit, request.fields, this,
                    )
                    if (result === continuationResult) return continuationResult
                }
                return (result as Response).content
            }
            // Reads only the item ID from the ItemRequest and unwraps the Response content,
            // following the same flow as case 0.
            2 -> {
                val result: Any?
                if (started) {
                    kq0.E(p0)
                    result = p0
                } else {
                    kq0.E(p0)
                    val api = Extensions.userLibraryApi(capturedValue as ApiClient?)
                    val itemId = (requestOrEmpty as ItemRequest).itemId
                    started = true
                    result = api.requestItem(itemId, this)
                    if (result === continuationResult) return continuationResult
                }
                return (result as Response).content
            }
            // Returns the update call's value without checking for suspension or unwrapping a
            // Response. If the call suspends, COROUTINE_SUSPENDED goes back to the caller as is,
            // and on resume p0 is returned unchanged.
            3 -> {
                val result: Any?
                if (started) {
                    kq0.E(p0)
                    result = p0
                } else {
                    kq0.E(p0)
                    val api = Extensions.userLibraryApi(capturedValue as ApiClient?)
                    val itemId = (requestOrEmpty as ItemUpdate).itemId
                    started = true
                    result = api.updateItem(itemId, this)
                }
                return result
            }
            // Fetches upcoming episodes through the TV shows API, passing the request fields in
            // order, and unwraps the Response content.
            4 -> {
                val result: Any?
                if (started) {
                    kq0.E(p0)
                    result = p0
                } else {
                    kq0.E(p0)
                    val api = Extensions.tvShowsApi(capturedValue as ApiClient?)
                    val request = requestOrEmpty as GetUpcomingEpisodesRequest
                    started = true
                    result = api.getUpcomingEpisodes(
                        request.userId, request.startIndex, request.limit,
                        request.fields, request.parentId, request.enableImages,
                        request.imageTypeLimit, request.enableImageTypes,
                        request.enableUserData, this,
                    )
                    if (result === continuationResult) return continuationResult
                }
                return (result as Response).content
            }
            // Attaches the listener to the host with this instance as the continuation and always
            // reports suspension. A later resume reaches Unreachable.fail, so this body is not
            // expected to be resumed.
            5 -> {
                if (started) {
                    kq0.E(p0)
                    Unreachable.fail()
                    return null
                }
                kq0.E(p0)
                val host = capturedValue as LifecycleHost?
                val listener = requestOrEmpty as Listener?
                started = true
                ListenerRegistry.attach(host, listener, this)
                return continuationResult
            }
            // The ApiClient comes from the captured Lazy, so it is resolved only when the body
            // first runs. The item ID is read from the ItemHost's current item at that moment.
            6 -> {
                val result: Any?
                if (started) {
                    kq0.E(p0)
                    result = p0
                } else {
                    kq0.E(p0)
                    val api = Extensions.userLibraryApi((requestOrEmpty as Lazy<*>).value as ApiClient?)
                    val id = (capturedValue as ItemHost).item.id
                    started = true
                    result = api.getItem(id, this)
                    if (result === continuationResult) return continuationResult
                }
                return (result as Response).content
            }
            // The handler runs the queue entry that create stored in capturedValue. Once the call
            // returns, the body returns Unit.
            7 -> {
                val entry = capturedValue as QueueEntry?
                if (started) {
                    kq0.E(p0)
                } else {
                    kq0.E(p0)
                    val handler = requestOrEmpty as EntryHandler
                    // The entry is already held in a local, so clearing capturedValue drops this
                    // instance's reference to it while the handler runs.
                    capturedValue = null
                    started = true
                    if (handler.handle(entry, this) === continuationResult) return continuationResult
                }
                return Unit
            }
            // 8 moved to MediaSegmentsContinuation.
            9 -> {
                // Same shape as case 7, handing the entry to the presenter instead of a handler.
                val entry = capturedValue as QueueEntry?
                if (started) {
                    kq0.E(p0)
                } else {
                    kq0.E(p0)
                    val presenter = requestOrEmpty as EntryPresenter
                    capturedValue = null
                    started = true
                    if (presenter.present(entry, this) === continuationResult) return continuationResult
                }
                return Unit
            }
            // Returns the loader's value directly, so a suspension marker or a completed value
            // passes through unchanged.
            10 -> {
                val result: Any?
                if (started) {
                    kq0.E(p0)
                    result = p0
                } else {
                    kq0.E(p0)
                    val loader = capturedValue as QueueEntryLoader
                    val entry = requestOrEmpty as QueueEntry?
                    started = true
                    result = loader.load(entry, this)
                }
                return result
            }
            // Loads the new queue entry into the preloader. After loading, if the preload offset
            // is positive, the body adds a timed trigger to the entry's metadata unless one with
            // the same name is already there.
            11 -> {
                val preloader = requestOrEmpty as QueuePreloader
                val entry = capturedValue as QueueEntry?
                if (started) {
                    kq0.E(p0)
                } else {
                    kq0.E(p0)
                    Timber.d("Queue entry changed to " + entry)
                    // A null entry stops the current player and ends the body. If no player exists
                    // either, the body raises an illegal-argument failure instead.
                    if (entry == null) {
                        val player = preloader.state().player
                        if (player != null) {
                            player.stop()
                            return Unit
                        }
                        Failures.illegalArgument("Required value was null.")
                        return null
                    }
                    // Keeps the entry in capturedValue so the trigger code below can still read it
                    // after a resume.
                    capturedValue = entry
                    started = true
                    if (preloader.load(entry, this) === continuationResult) return continuationResult
                }
                // Runs both right after a synchronous load and on resume. An offset of zero or
                // less skips the trigger entirely.
                val offset = preloader.preloadOffset
                if (Durations.compare(offset, 0L) > 0) {
                    val triggers = QueueEntryProperties.triggers.getValue(entry!!, QueueEntryProperties.properties[0]) as List<*>?
                    // Only one preload trigger per entry
                    if (triggers != null && !triggers.isEmpty()) {
                        // Any existing trigger named MediaStreamServicePreloadNext ends the body
                        // early, so repeated loads of the same entry add no duplicate.
                        for (existingTrigger in triggers) {
                            if ((existingTrigger as TimedTrigger).name == "MediaStreamServicePreloadNext") return Unit
                        }
                    }
                    // The trigger receives the negated offset and Durations.INFINITE as its other
                    // bound. For example, an offset of 5 s is passed as -5 s.
                    val trigger = TimedTrigger(
                        "MediaStreamServicePreloadNext",
                        Durations.negate(offset),
                        Durations.INFINITE,
                        QueueCallback(preloader, 27),
                    )
                    // Appends the trigger to any list already stored under the triggers key. When
                    // the key is absent, it starts from an empty list.
                    val key = QueueEntryProperties.triggersKey
                    val existing = entry.metadata.get(key) as List<*>?
                    entry.set(key, ListOps.append(trigger, existing ?: emptyList<Any?>()))
                }
                return Unit
            }
            // Collects the StateFlowSource into an ObserverCollector wrapping the ValueObserver.
            // collect is not expected to return, so reaching the end calls Unreachable.fail.
            12 -> {
                if (started) {
                    kq0.E(p0)
                } else {
                    kq0.E(p0)
                    val flow: Flow = capturedValue as StateFlowSource
                    val collector = ObserverCollector(requestOrEmpty as ValueObserver?, 4)
                    started = true
                    if (flow.collect(collector, this) === continuationResult) return continuationResult
                }
                Unreachable.fail()
                return null
            }
            // Converts the response body into an ImageSource, then builds a SourceFetchResult.
            // That result carries the MIME type worked out from the fetcher URL and the response
            // Content-Type, and is marked as coming from the network.
            13 -> {
                val fetcher = requestOrEmpty as NetworkFetcher
                val response = capturedValue as NetworkResponse
                val result: Any?
                if (started) {
                    kq0.E(p0)
                    result = p0
                } else {
                    kq0.E(p0)
                    val body = response.body
                    // A null body raises an illegal-state failure before any conversion starts.
                    if (body == null) {
                        Failures.illegalState("body == null")
                        return null
                    }
                    // Keeps the response available after a resume, because its headers are read
                    // again below to find the MIME type.
                    capturedValue = response
                    started = true
                    result = fetcher.toImageSource(body, this)
                    if (result === continuationResult) return continuationResult
                }
                val source = result as ImageSource
                // This step runs only after the ImageSource is ready, either right away or on
                // resume.
                val mimeType = NetworkFetcher.getMimeType(fetcher.url, response.headers.contentType())
                return SourceFetchResult(source, mimeType, DataSource.NETWORK)
            }
            // Waits 1000 ms and then logs that no capabilities-changed or lost callback arrived.
            // It then offers ConstraintsNotMet to the channel. If the coroutine is cancelled
            // during the delay, nothing is logged or sent.
            14 -> {
                if (started) {
                    kq0.E(p0)
                } else {
                    kq0.E(p0)
                    started = true
                    if (Delays.delayMillis(1000L, this) === continuationResult) return continuationResult
                }
                Logger.get().debug(
                    NetworkConstraintTracking.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms",
                )
                (requestOrEmpty as ConstraintsStateChannel).offer(ConstraintsNotMet(7))
                return Unit
            }
            // Runs the captured block as a scroll at UserInput priority through the owner's scroll
            // handler, then returns Unit once the scroll finishes.
            15 -> {
                if (started) {
                    kq0.E(p0)
                } else {
                    kq0.E(p0)
                    val handler = (capturedValue as ScrollOwner).scrollHandler as ScrollHandler
                    val block = requestOrEmpty as Function2<*, *, *>?
                    started = true
                    if (handler.scroll(MutatePriority.UserInput, block, this) === continuationResult) return continuationResult
                }
                return Unit
            }
            // Launches a side job in the captured scope while it awaits the deferred value. The
            // job is cancelled on every exit: after a normal result, or when the await or the
            // resume throws. The side job therefore lives only while the await is pending.
            16 -> {
                val job: Job
                var result: Any? = null
                if (started) {
                    job = capturedValue as Job
                    try {
                        kq0.E(p0)
                        result = p0
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    kq0.E(p0)
                    job = CoroutineBuilders.launch(capturedValue as CoroutineScope?, null, null, LaunchedBlock(2, null), 3)
                    try {
                        val deferred = requestOrEmpty as AwaitableValue
                        // The scope is no longer needed, so the Job replaces it in capturedValue
                        // and is found again on resume.
                        capturedValue = job
                        started = true
                        result = deferred.await(this)
                        if (result === continuationResult) return continuationResult
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // Reached on both the synchronous path and the resumed path.
                job.cancel(null)
                return result
            }
            // Fetches one item by UUID through the repository's API client and unwraps the
            // Response content.
            17 -> {
                val result: Any?
                if (started) {
                    kq0.E(p0)
                    result = p0
                } else {
                    kq0.E(p0)
                    val api = Extensions.userLibraryApi((capturedValue as ItemRepository).api)
                    val uuid = requestOrEmpty as UUID?
                    started = true
                    result = api.getItem(uuid, this)
                    if (result === continuationResult) return continuationResult
                }
                return (result as Response).content
            }
            // Calls the captured block with the classifier as receiver and returns the block's
            // outcome. When the classifier is null, the block is skipped, started stays false and
            // the body returns null.
            18 -> {
                var result: Any? = null
                if (started) {
                    kq0.E(p0)
                    result = p0
                } else {
                    kq0.E(p0)
                    val classifier = capturedValue as TextClassifier?
                    if (classifier != null) {
                        val block = requestOrEmpty as Function2<Any?, Any?, Any?>
                        started = true
                        result = block.invoke(classifier, this)
                    }
                }
                return result
            }
            // Starts the collector according to whether it has a lifecycle, then returns Unit.
            19 -> {
                val scope = capturedValue as CoroutineScope?
                if (started) {
                    kq0.E(p0)
                } else {
                    kq0.E(p0)
                    val collector = requestOrEmpty as LifecycleCollector
                    val lifecycle = collector.lifecycle
                    // Without a lifecycle, collection starts in the given scope and the body
                    // returns Unit without suspending. With one, the collector's block runs each
                    // time the lifecycle reaches RESUMED.
                    if (lifecycle == null) {
                        collector.collectIn(scope)
                    } else {
                        val block = ResumedBlock(collector, null, 16)
                        capturedValue = null
                        started = true
                        if (Extensions.repeatOnLifecycle(lifecycle, androidx.lifecycle.Lifecycle.State.RESUMED, block, this) === continuationResult) {
                            return continuationResult
                        }
                    }
                }
                return Unit
            }
            // Sends the text entry to the server address through a ServerApi instance cached on
            // the API client. The request's value is returned without unwrapping.
            20 -> {
                val api = (capturedValue as ServerRepository).api
                val result: Any?
                if (started) {
                    kq0.E(p0)
                    result = p0
                } else {
                    kq0.E(p0)
                    val key = Reflection.kotlinClass(ServerApi::class.java)
                    val apis = api.apiInstances
                    // Creates the ServerApi on first use and stores it under its Kotlin class key.
                    // Later calls on the same client reuse that instance.
                    var cached = apis.get(key)
                    if (cached == null) {
                        cached = ServerApi(api)
                        apis.put(key, cached)
                    }
                    val serverApi = cached as ServerApi
                    val address = api.server.address
                    val text = (requestOrEmpty as TextEntry).text
                    started = true
                    result = serverApi.request(address, text, this)
                }
                return result
            }
            // Saves the queue entry through the entry store resolved from the saver's source, then
            // returns Unit.
            21 -> {
                if (started) {
                    kq0.E(p0)
                } else {
                    kq0.E(p0)
                    val store = Stores.of((capturedValue as EntrySaver).source)
                    val entry = requestOrEmpty as QueueEntry?
                    started = true
                    if ((store as EntryStoreImpl).save(entry, this) === continuationResult) return continuationResult
                }
                return Unit
            }
            // Reverses both components of a packed scroll offset when the request is reversed,
            // then scrolls the node by the result. For example, x = 2.0 and y = -1.0 with reverse
            // set become x = -2.0 and y = 1.0. Without reverse, the sign stays 1.0 and the offset
            // is passed on with the same values.
            22 -> {
                if (started) {
                    kq0.E(p0)
                } else {
                    kq0.E(p0)
                    val request = capturedValue as ScrollRequest
                    val sign: Float = if (request.reverse) -1.0f else 1.0f
                    val handler = (requestOrEmpty as ScrollNode).scrollHandler
                    // The offset holds two float bit patterns: x in the high and y in the low 32 bits
                    val offset = request.offset
                    // Shifting right by 32 bits extracts x, and the mask keeps the low 32 bits for
                    // y. Each bit pattern is read back as a float before the sign is applied.
                    val x = Float.fromBits((offset shr 32).toInt()) * sign
                    val y = Float.fromBits((offset and 0xffffffffL).toInt()) * sign
                    val high = x.toRawBits().toLong()
                    // The low half is masked before the OR, so the sign extension of a negative y
                    // bit pattern cannot overwrite x's bits in the high half.
                    val packed = (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                    started = true
                    if (handler.scrollBy(packed, false, this) === continuationResult) return continuationResult
                }
                return Unit
            }
            // 23 moved to SimilarItemsContinuation.
            24 -> {
                // Case 24 runs the items API with the GetItemsRequest held by the query and
                // unwraps the Response content.
                val result: Any?
                if (started) {
                    kq0.E(p0)
                    result = p0
                } else {
                    kq0.E(p0)
                    val api = Extensions.itemsApi((capturedValue as ItemsRepository).api)
                    val request = (requestOrEmpty as ItemsQuery).request as GetItemsRequest
                    started = true
                    result = api.getItems(request, this)
                    if (result === continuationResult) return continuationResult
                }
                return (result as Response).content
            }
            // After a 300 ms delay, sets the visibility state to false and clears the mutable
            // value. Cancellation during the delay leaves both unchanged.
            25 -> {
                if (started) {
                    kq0.E(p0)
                } else {
                    kq0.E(p0)
                    val delay = DurationConversions.toDuration(300, DurationUnit.MILLISECONDS)
                    started = true
                    if (Delays.delayDuration(delay, this) === continuationResult) return continuationResult
                }
                (capturedValue as VisibilityState).update(false)
                (requestOrEmpty as MutableValueState).setValue(null)
                return Unit
            }
            // Collects the captured flow into a ValueCollector wrapping the sink, then returns
            // Unit once collection completes.
            26 -> {
                if (started) {
                    kq0.E(p0)
                } else {
                    kq0.E(p0)
                    val flow = capturedValue as Flow
                    val collector = ValueCollector(requestOrEmpty as ValueSink?, 1)
                    started = true
                    if (flow.collect(collector, this) === continuationResult) return continuationResult
                }
                return Unit
            }
            // Fetches one item by UUID through the user view repository's API client, following
            // the same flow as case 17.
            27 -> {
                val result: Any?
                if (started) {
                    kq0.E(p0)
                    result = p0
                } else {
                    kq0.E(p0)
                    val api = Extensions.userLibraryApi((capturedValue as UserViewRepository).api)
                    val uuid = requestOrEmpty as UUID?
                    started = true
                    result = api.getItem(uuid, this)
                    if (result === continuationResult) return continuationResult
                }
                return (result as Response).content
            }
            // 28 moved to StartItemContinuation.
            else -> {
                // Covers case 29 and any other caseId that reaches invokeSuspend. It selects the
                // user with the given UUID through the session repository, then returns Unit.
                if (started) {
                    kq0.E(p0)
                } else {
                    kq0.E(p0)
                    val repository = (capturedValue as SessionController).sessionRepository
                    val uuid = requestOrEmpty as UUID?
                    started = true
                    if ((repository as SessionRepositoryImpl).selectUser(uuid, this) === continuationResult) {
                        return continuationResult
                    }
                }
                return Unit
            }
        }
    }
}
