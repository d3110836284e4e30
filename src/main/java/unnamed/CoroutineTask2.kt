/*
 * Bundles thirty small suspend bodies into one class and picks one by caseId (0 to 29). Each
 * instance holds one captured object and runs a short step against it, such as an API query, a
 * delay, an animation, a flow collection or a clipboard cut. A caller goes through invoke, which
 * calls create to build a fresh instance bound to the given continuation and then starts it with
 * Unit through invokeSuspend. The label flag tells the first run from a resumed run. Kinds 7 and
 * 24 are passed on to other classes instead of running here.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.work.impl.workers.ConstraintTrackingWorker
import org.jellyfin.androidtv.ui.playback.ExternalPlayerActivity
import org.jellyfin.androidtv.ui.playback.overlay.SkipOverlayView
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import java.util.UUID

/**
 * Arity-two suspend lambda whose behaviour is fixed per instance by caseId. For that kind,
 * captured must have the type that create casts it to, or the cast throws ClassCastException.
 */
class CoroutineTask2 : BaseSuspendLambda, TwoArgFunction {
	/**
	 * Starts false in every instance that create builds. invokeSuspend sets it to true just before
	 * its suspending call, so a resumed run skips the setup and only checks and uses the incoming
	 * result.
	 */
	var label = false
	/**
	 * Chooses the branch in invoke, create and invokeSuspend. Values 0 to 28 have their own
	 * branches, and any other value falls through to the DeferredAction body, which create stores
	 * as 29.
	 */
	val caseId: Byte
	/**
	 * Holds the receiver for the chosen body. Case 15 writes the scope back into it before every
	 * suspension, so the scope is still there when the coroutine resumes.
	 */
	var captured: Any?

	constructor(captured: Any?, completion: ContinuationHandle?, caseId: Byte) : super(2, completion) {
		this.caseId = caseId
		this.captured = captured
	}

	// Only used by case 15, whose captured value is the coroutine scope handed to create()
	constructor(arity: Int, completion: ContinuationHandle?) : super(arity, completion) {
		// captured stays null here until create assigns it the value passed in.
		this.caseId = 15
		this.captured = null
	}

	/**
	 * Each call builds a new instance through create, so label starts false, and then runs it with
	 * Unit. Case 12 passes scope on without a cast. The else branch casts it to
	 * CoroutineScopeHandle, so a scope of another type throws there even for kinds whose body
	 * never reads it.
	 */
	override fun invoke(scope: Any?, completion: Any?): Any? {
		val unit = UnitValue.INSTANCE
		return when (caseId.toInt()) {
			12 -> (create(completion as ContinuationHandle, scope) as CoroutineTask2).invokeSuspend(unit)
			// The skip button's auto-hide moved to SkipOverlayHideTask, which runs it.
			24 -> SkipOverlayHideTask(captured, null).invoke(scope, completion)
			// The details screen's trailers: TrailerPlayback runs them.
			7 -> (TrailerPlayback(captured as ItemFragment)::invoke as (Any?) -> Any?)(completion)
			else -> {
				val coroutineScope = scope as CoroutineScopeHandle
				(create(completion as ContinuationHandle, coroutineScope) as CoroutineTask2).invokeSuspend(unit)
			}
		}
	}

	/**
	 * Copies captured into a new instance with the same caseId and the given completion, casting
	 * it to the type that kind expects. value is used only by case 15, where it becomes captured.
	 * Kind 24 yields a SkipOverlayHideTask instead, and a caseId above 28 yields kind 29.
	 */
	override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
		return when (caseId.toInt()) {
			0 -> CoroutineTask2(captured as FolderBrowseFragment, completion, 0)
			1 -> CoroutineTask2(captured as ConstraintTrackingWorker, completion, 1)
			2 -> CoroutineTask2(captured as CollectingController, completion, 2)
			3 -> CoroutineTask2(captured as CredentialLogin, completion, 3)
			4 -> CoroutineTask2(captured as ExternalPlayerActivity, completion, 4)
			5 -> CoroutineTask2(captured as StateTransitioner, completion, 5)
			6 -> CoroutineTask2(captured as AwaitHost, completion, 6)
			7 -> CoroutineTask2(captured as ItemFragment, completion, 7)
			8 -> CoroutineTask2(captured as DelayedReadyState, completion, 8)
			9 -> CoroutineTask2(captured as SuspendTask, completion, 9)
			10 -> CoroutineTask2(captured as AnimatedOffsetState, completion, 10)
			11 -> CoroutineTask2(captured as ObservedComponent, completion, 11)
			12 -> CoroutineTask2(captured as UiUpdater, completion, 12)
			13 -> CoroutineTask2(captured as AutoHideState, completion, 13)
			14 -> CoroutineTask2(captured as EventProcessor, completion, 14)
			15 -> {
				val task = CoroutineTask2(2, completion)
				task.captured = value
				task
			}
			16 -> CoroutineTask2(captured as ReloadableSource, completion, 16)
			17 -> CoroutineTask2(captured as Resettable, completion, 17)
			18 -> CoroutineTask2(captured as LoginState, completion, 18)
			19 -> CoroutineTask2(captured as ListScrollState, completion, 19)
			20 -> CoroutineTask2(captured as DeferredJob, completion, 20)
			21 -> CoroutineTask2(captured as NodeUpdater, completion, 21)
			22 -> CoroutineTask2(captured as DependencyHolder, completion, 22)
			23 -> CoroutineTask2(captured as ServerSyncService, completion, 23)
			24 -> SkipOverlayHideTask(captured as SkipOverlayView, completion)
			25 -> CoroutineTask2(captured as StoreOwner, completion, 25)
			26 -> CoroutineTask2(captured as RecentMoviesFragment, completion, 26)
			27 -> CoroutineTask2(captured as ScopedWorker, completion, 27)
			28 -> CoroutineTask2(captured as TextSelectionManager, completion, 28)
			else -> CoroutineTask2(captured as DeferredAction, completion, 29)
		}
	}

	/**
	 * Most branches share one two-pass shape. On the first pass a branch rethrows a failed result,
	 * sets label and makes one suspending call, returning the suspension marker if the callee
	 * suspends. On the resumed pass it rethrows a failed result and otherwise treats result as the
	 * callee's return value. A branch yields Unit, the callee's value, or the content of an
	 * ApiResult.
	 */
	override fun invokeSuspend(result: Any?): Any? {
		val millis = TimeUnitKind.MILLISECONDS
		var outcome: Any? = UnitValue.INSTANCE
		val suspended = SuspensionState.COROUTINE_SUSPENDED
		// Set only by case 28, when an editable, non-collapsed selection is removed. It stays null
		// otherwise, and then nothing is written to the clipboard.
		var cutText: StyledText? = null
		return when (caseId.toInt()) {
			0 -> {
				val w = captured as FolderBrowseFragment
				val resumed = label
				val o1: Any?
				if (resumed) {
					if (!resumed) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
					o1 = result
				} else {
					ResultSupport.throwOnFailure(result)
					// Reuses the ItemQueryApi cached in the client's apiInstances map. On first
					// use it creates one and stores it, so later calls share the same instance.
					val client = w.apiClient.value as SdkApiClient
					val key = ClassRefs.of(ItemQueryApi::class.java)
					val apis = client.apiInstances
					var api = apis[key]
					if (api == null) {
						api = ItemQueryApi(client)
						apis[key] = api
					}
					val itemsApi = api as ItemQueryApi
					val item: BaseItemDto? = w.item
					val parentId: UUID? = item?.id
					val sortBy = SetFactory.of(ItemSortBy.SORT_NAME) as Collection<*>
					// Set before the query so that if queryItems suspends, the resumed run takes
					// the result path instead of issuing the query again.
					label = true
					val empty = EmptyListValue.INSTANCE
					o1 = itemsApi.queryItems(parentId, empty, empty, empty, empty, sortBy, empty, true, true, this)
					// Whether the ApiResult comes back directly or through a resume, both paths
					// end by unwrapping its content as the branch's value.
					if (o1 === suspended) {
						return suspended
					}
				}
				(o1 as ApiResult).content
			}
			1 -> {
				var o1: Any? = suspended
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
						o1 = result
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						o1 = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val worker = captured as ConstraintTrackingWorker
					label = true
					// Whatever e returns, the suspension marker or a real value, becomes the
					// branch's return value unchanged.
					val o2 = worker.e(this)
					if (o2 !== o1) {
						o1 = o2
					}
				}
				o1
			}
			2 -> {
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					// Three fresh holders go to the collector lambda along with the controller.
					val first = ObjectHolder()
					val second = ObjectHolder()
					val third = ObjectHolder()
					val w = captured as CollectingController
					val flow = w.source.flow
					val collector = CollectorLambda(first, second, third, w, 2)
					label = true
					flow.collect(collector, this)
					// The marker is returned without looking at what collect returned, so the
					// first run always reports suspension.
					outcome = suspended
				}
				outcome
			}
			3 -> {
				val w = captured as CredentialLogin
				val resumed = label
				val o1: Any?
				if (resumed) {
					if (!resumed) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
					o1 = result
				} else {
					ResultSupport.throwOnFailure(result)
					// Authenticates with the login's stored username and password. The branch's
					// value is the content of the returned ApiResult.
					val api = ApiAccessors.authenticationApi(w.client)
					val username = w.username
					val password = w.password
					label = true
					o1 = api.authenticate(username, password, this)
					if (o1 === suspended) {
						return suspended
					}
				}
				(o1 as ApiResult).content
			}
			4 -> {
				val w = captured as ExternalPlayerActivity
				val resumed = label
				if (resumed) {
					if (!resumed) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					// Waits for the player job only when one exists. With no job, the branch goes
					// straight on to report the position.
					val job = w.playerJob
					if (job != null) {
						label = true
						if (job.join(this) === suspended) {
							return suspended
						}
					}
				}
				// Skipped while the activity is finishing. The position extra is read as
				// milliseconds and defaults to 0, so 90000 reports 90 seconds and a missing extra
				// reports zero.
				if (!w.isFinishing) {
					w.onPlaybackFinished(DurationMath.toDuration(w.intent.getLongExtra("position", 0L), millis))
				}
				outcome
			}
			5 -> {
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val w = captured as StateTransitioner
					label = true
					val o1 = w.transitionTo(TargetMode.DEFAULT, this)
					// outcome becomes the marker only when transitionTo returned it. Any other
					// return leaves Unit.
					if ((if (o1 !== suspended) outcome else o1) === suspended) {
						outcome = suspended
					}
				}
				outcome
			}
			6 -> {
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val w = captured as AwaitHost
					label = true
					// Awaits through AwaitOps with a null second argument. The branch yields Unit
					// once that call completes.
					if (AwaitOps.await(w, null, this) === suspended) {
						outcome = suspended
					}
				}
				outcome
			}
			// Playing the details screen's trailers moved to TrailerPlayback; invoke hands kind 7 on to it.
			7 -> outcome
			8 -> {
				val w = captured as DelayedReadyState
				val resumed = label
				if (resumed) {
					if (!resumed) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					// The refresh delay preference is read as a Number and taken as milliseconds.
					// For example, 500 waits 500 ms before ready is set.
					val delayDuration = DurationMath.toDuration((w.preferences.read(PreferenceKeys.refreshDelay) as Number).toLong(), millis)
					label = true
					if (Delays.delay(delayDuration, this) === suspended) {
						return suspended
					}
				}
				// Reached both when the delay returns without suspending and after a resume, so
				// ready is set to true once per run.
				val ready = w.ready
				ready.updateState(null, true)
				outcome
			}
			9 -> {
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val w = captured as SuspendTask
					label = true
					if (w.execute(this) === suspended) {
						outcome = suspended
					}
				}
				outcome
			}
			10 -> {
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					// Animates the offset back to 0 using the spring built from the three shown
					// arguments and a step lambda of kind 21.
					val animatable = (captured as AnimatedOffsetState).animatable as AnimatableValue
					val target = 0.0f
					val spec = AnimationSpecs.springWithDefaults(400.0f, 1, 0.5f)
					label = true
					if (Animations.animateTo(animatable, target, spec, AnimationStepLambda(21), this) === suspended) {
						outcome = suspended
					}
				}
				outcome
			}
			11 -> {
				val w = captured as ObservedComponent
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					// Builds a flow from the state reader and hands each value to the action
					// through collectLatest. The branch finishes only when that collection
					// returns.
					val flow = SnapshotFlows.fromState(StateReaderLambda(w, 10))
					val action = FlowActionLambda(w, null, 1)
					label = true
					if (FlowOps.collectLatest(flow, action, this) === suspended) {
						outcome = suspended
					}
				}
				outcome
			}
			12 -> {
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					// Runs the UiUpdater's merged block on the main dispatcher and waits for it to
					// finish.
					val mainDispatcher = MainDispatcherHolder.dispatcher
					val block = MergedSuspendBlock(captured as UiUpdater, null, 6)
					label = true
					if (CoroutineContexts.withContext(mainDispatcher, block, this) === suspended) {
						outcome = suspended
					}
				}
				outcome
			}
			13 -> {
				val resumed = label
				if (resumed) {
					if (!resumed) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					// After HIDE_DELAY the state is set to null. That write runs both on a direct
					// return and after a resume.
					val hideDelay = AutoHideState.HIDE_DELAY
					label = true
					if (Delays.delay(hideDelay, this) === suspended) {
						return suspended
					}
				}
				(captured as AutoHideState).state.setValue(null)
				outcome
			}
			14 -> {
				var o1: Any? = suspended
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
						o1 = result
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						o1 = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val channel = (captured as EventProcessor).channel
					label = true
					// Consumes the processor's channel inside runScoped and returns whatever
					// runScoped returns, including the marker.
					val o2 = Scopes.runScoped(ChannelConsumerLambda(channel, null, 16), this)
					if (o2 !== o1) {
						o1 = o2
					}
				}
				o1
			}
			15 -> {
				val resumed = label
				val scope: CoroutineScopeHandle
				if (resumed) {
					if (!resumed) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					// On resume the scope is read back from captured, where the loop stored it
					// before suspending.
					scope = captured as CoroutineScopeHandle
					ResultSupport.throwOnFailure(result)
				} else {
					ResultSupport.throwOnFailure(result)
					scope = captured as CoroutineScopeHandle
				}
				// Wait for a frame on every pass while the scope stays active
				while (JobChecks.isActive(scope.coroutineContext())) {
					val tick = FrameTickLambda(22)
					captured = scope
					label = true
					// The frame clock comes from this coroutine's own context, not from the scope
					// being watched.
					val ownContext = context
					// If awaitFrame returns without suspending, the loop runs again at once.
					// Otherwise the branch returns the marker, and the resumed run enters the loop
					// from the top.
					if (FrameClocks.of(ownContext).awaitFrame(tick, this) === suspended) {
						outcome = suspended
						break
					}
				}
				// Reaches Unit only after the scope is no longer active.
				outcome
			}
			16 -> {
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val w = captured as ReloadableSource
					label = true
					// Yields Unit once reload completes, or the marker while it is suspended.
					if (w.reload(this) === suspended) {
						outcome = suspended
					}
				}
				outcome
			}
			17 -> {
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val w = captured as Resettable
					label = true
					// reset is called without a continuation, so this branch always finishes on
					// its first pass with Unit.
					w.reset()
					if (outcome === suspended) {
						outcome = suspended
					}
				}
				outcome
			}
			18 -> {
				var o1: Any? = suspended
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
						o1 = result
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						o1 = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val w = captured as LoginState
					label = true
					// Passes the login state to CredentialLogin.handleState and returns its result
					// unchanged.
					val o2 = CredentialLogin.handleState(w, this)
					if (o2 !== o1) {
						o1 = o2
					}
				}
				o1
			}
			19 -> {
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val w = captured as ListScrollState
					label = true
					// Scrolls the list back to index 0.
					if (ScrollHelpers.scrollToItem(w, 0, this) === suspended) {
						outcome = suspended
					}
				}
				outcome
			}
			20 -> {
				var o1: Any? = suspended
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
						o1 = result
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						o1 = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val w: JobHandle = captured as DeferredJob
					label = true
					// The branch's value is the deferred job's awaited result.
					val o2 = w.await(this)
					if (o2 !== o1) {
						o1 = o2
					}
				}
				o1
			}
			21 -> {
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val w = captured as NodeUpdater
					label = true
					if (w.runUpdate(this) === suspended) {
						outcome = suspended
					}
				}
				outcome
			}
			22 -> {
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					// Looks up ServerSyncService in the root dependency scope with both extra
					// arguments null. It then runs a sync block built with false on the background
					// context.
					val service = ((captured as DependencyHolder).container.rootScope as DependencyScope)
						.get(ClassRefs.of(ServerSyncService::class.java), null, null) as ServerSyncService
					label = true
					val o1 = CoroutineContexts.withContext(BackgroundContext.INSTANCE, SyncBlockLambda(service, false, null), this)
					if ((if (o1 !== suspended) outcome else o1) === suspended) {
						outcome = suspended
					}
				}
				outcome
			}
			23 -> {
				val resumed = label
				val o1: Any?
				if (resumed) {
					if (!resumed) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
					o1 = result
				} else {
					ResultSupport.throwOnFailure(result)
					// Fetches server info through the service's client. The branch's value is the
					// content of the returned ApiResult.
					val api = ApiAccessors.serverInfoApi((captured as ServerSyncService).client)
					label = true
					o1 = api.fetchInfo(this)
					if (o1 === suspended) {
						return suspended
					}
				}
				(o1 as ApiResult).content
			}
			// 24 moved to SkipOverlayHideTask.
			25 -> {
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val store = (captured as StoreOwner).store
					label = true
					// Waits for the store to emit its pending state.
					if ((store as StateStore).emitPending(this) === suspended) {
						outcome = suspended
					}
				}
				outcome
			}
			26 -> {
				val w = captured as RecentMoviesFragment
				val resumed = label
				val o1: Any?
				if (resumed) {
					if (!resumed) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultSupport.throwOnFailure(result)
					o1 = result
				} else {
					ResultSupport.throwOnFailure(result)
					val api = ApiAccessors.libraryItemsApi(w.apiClient.value as SdkApiClient)
					val id: UUID = w.user.id
					val itemTypes = SetFactory.of(BaseItemKind.MOVIE)
					val sortOrder = SetFactory.of(SortOrder.DESCENDING)
					val sortBy = SetFactory.of(ItemSortBy.DATE_PLAYED)
					// Asks for at most 8 movies for the current user, sorted by date played in
					// descending order, so the most recently played come first.
					val limit = 8
					label = true
					o1 = LibraryItemsApi.getItemsWithDefaults(api, null, null, null, limit, null, sortOrder as Collection<*>, id, null,
						itemTypes as Collection<*>, null, null, null, sortBy as Collection<*>, null, null, null, this, -1, -17005, 4194303)
					if (o1 === suspended) {
						return suspended
					}
				}
				(o1 as ApiResult).content
			}
			27 -> {
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val w = captured as ScopedWorker
					label = true
					// Runs the worker's lambda of kind 3 inside runScoped. outcome becomes the
					// marker only when runScoped returns it.
					val o1 = Scopes.runScoped(ScopedWorkLambda(w, null, 3), this)
					if ((if (o1 !== suspended) outcome else o1) === suspended) {
						outcome = suspended
					}
				}
				outcome
			}
			28 -> {
				val w = captured as TextSelectionManager
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					// Cut: drop the selected text and put it on the clipboard
					if (!RangeOps.isCollapsed(w.value().selection) && w.isEditable()) {
						cutText = TextValueOps.selectedText(w.value())
						// Joins the text before and after the selection. Cutting "cde" (selection
						// 2 to 5) from "abcdefg" leaves "abfg".
						val before = TextValueOps.textBeforeSelection(w.value(), w.value().annotatedText.text.length)
						val after = TextValueOps.textAfterSelection(w.value(), w.value().annotatedText.text.length)
						val builder = StyledTextBuilder(before)
						builder.append(after)
						val remaining = builder.build()
						// The collapsed cursor sits at the lower end of the selection, so a
						// selection made backwards lands in the same place.
						val start = RangeOps.min(w.value().selection)
						val newValue = TextSelectionManager.createValue(remaining, RangeFactory.of(start, start))
						w.valueHolder.update(newValue)
						w.setHandleState(SelectionHandleMode.None)
						w.textState.changed = true
					}
					// The clipboard is written only when this pass removed text and a clipboard is
					// set. Otherwise the branch yields Unit without touching it.
					if (cutText != null) {
						val clipboard = w.clipboard
						if (clipboard != null) {
							// Converts the removed text to a clip entry before handing it to the
							// clipboard.
							val entry = ClipConversions.toClipEntry(cutText)
							label = true
							(clipboard as AndroidClipboardAccess).setClip(entry)
							if (outcome === suspended) {
								outcome = suspended
							}
						}
					}
				}
				outcome
			}
			else -> {
				val resumed = label
				if (resumed) {
					if (resumed) {
						ResultSupport.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultSupport.throwOnFailure(result)
					val w = captured as DeferredAction
					label = true
					// Kind 29, or any caseId above 28, waits for the DeferredAction's perform and
					// yields Unit.
					if (w.perform(this) === suspended) {
						outcome = suspended
					}
				}
				outcome
			}
		}
	}
}
