package unnamed

import android.widget.Toast
import java.time.Instant
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.AuthenticationResult
import org.jellyfin.sdk.model.api.ItemFilter
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import timber.log.Timber

/**
 * Signs in to a server with a user name and password and reports each step
 * as a state object emitted by a flow.
 */
class SessionLoginCoroutine(
  private val authHandler: AuthHandler,
  private val quickConnectItem: QuickConnectItem,
  private val username: String,
  private val password: String,
) {

  /**
   * Stores the authenticated user, makes its session the active one and emits the outcome.
   */
  fun signInWithPassword(authResult: AuthenticationResult): Flow<Any> = flow {
    val accessToken = authResult.accessToken
    if (accessToken == null) {
      emit(AuthFailed)
      return@flow
    }
    val user = authResult.user
    if (user == null) {
      emit(AuthFailed)
      return@flow
    }
    val session = UserSession(
      user.id,
      quickConnectItem.id,
      user.name!!,
      authResult.accessToken,
      primaryImage(user)?.tag,
      Instant.now().toEpochMilli(),
    )
    // The user is saved even when making the session active fails.
    authHandler.saveUser(quickConnectItem, user, accessToken)
    if (authHandler.updateSession(session, quickConnectItem)) {
      emit(AuthSuccess)
    } else {
      Timber.w("Failed to set active session after authenticating")
      // Without an active session, the user is sent to user selection unless this server skips it.
      if (!quickConnectItem.skipUserSelection) {
        emit(UserSelection(quickConnectItem))
      } else {
        emit(AuthFailed)
      }
    }
  }

  /**
   * Authenticates by name against the server and continues with [signInWithPassword] on the IO dispatcher.
   */
  fun signInLegacy(): Flow<Any> = flow {
    val apiClient = authHandler.apiClient.createApi(
      baseUrl = quickConnectItem.url,
      deviceInfo = deviceInfoFor(authHandler.deviceInfo, username),
    )
    val authResult = try {
      val request = AuthenticateUserByName(username, password)
      apiClient.userApi.authenticateUserByName(request).content
    } catch (e: ServerConnectionException) {
      Timber.e(e, "Failed to connect to server trying to sign in $username")
      emit(ServerUnreachable)
      return@flow
    } catch (e: ApiException) {
      Timber.e(e, "Unable to sign in as $username")
      emit(AuthError(e))
      return@flow
    }
    // Saving and session updates run on the IO dispatcher, while results still reach the collector
    // in its own context.
    emitAll(signInWithPassword(authResult).flowOn(Dispatchers.IO))
  }

  /**
   * Looks up the first unplayed child of [itemId] by name and starts its playback on the main thread.
   */
  suspend fun playFirstUnwatched(
    scope: HasImageProvider,
    itemId: UUID,
    api: Lazy<ApiClient>,
    playback: Lazy<*>,
  ) {
    runCatching {
      // Sorting by name with a limit of 1 yields the alphabetically first unplayed child.
      api.value.itemsApi.getItems(
        parentId = itemId,
        sortBy = setOf(ItemSortBy.SORT_NAME),
        sortOrder = setOf(SortOrder.ASCENDING),
        filters = setOf(ItemFilter.IS_UNPLAYED),
        limit = 1,
      )
    }.fold(
      onSuccess = { response ->
        val item = response.content.items?.firstOrNull()
        withContext(Dispatchers.Main) {
          // The item is null when nothing is unplayed, and it is passed on as is.
          launchPlayback(item, scope, playback)
        }
      },
      onFailure = { e ->
        Timber.e(e, "Error trying to play first unwatched")
        Toast.makeText(scope, 2131886743, 1).show()
      },
    )
  }
}

/**
 * Moves [state] to [target]: retargets the transition if needed, waits for composition,
 * restarts the seek animation from the current fraction and settles on the new state.
 */
suspend fun animateSeekTo(state: SeekTransitionState, target: Any?, transition: TransitionController) {
  // Read before overwriting, because the old target becomes the current state when the target
  // changes.
  val previousTarget = state.targetState.value
  if (target != previousTarget) {
    state.cancelSeek()
    state.setFraction(0.0f)
    transition.updateTarget(target)
    transition.setPlayTimeNanos(0L)
    state.setCurrent(previousTarget)
    state.targetState.value = target
  }
  val composedTarget = state.mutex.withLock { state.composedTargetState }
  if (target != composedTarget) {
    // Long.MIN_VALUE marks no pending duration, so one frame is awaited instead.
    if (state.pendingDurationNanos == Long.MIN_VALUE) {
      frameClock(coroutineContext).withFrameNanos(state.onFrame)
    } else {
      state.awaitPendingDuration()
    }
    state.awaitComposition()
  }
  val fraction = state.fraction
  // Already at the target, so the seek animation and the end callback are skipped.
  if (state.currentState.value == target) {
    return
  }
  if (fraction.floatValue < 1.0f) {
    val current = state.seekAnimation
    // An existing animation without a spec is left running unchanged; a missing one, or one driven
    // by a spec, is replaced by a linear animation that starts from the current fraction.
    if (current == null || current.spec != null) {
      val spec = current?.spec
      var velocity = SeekTransitionState.defaultVelocity
      if (current != null && spec != null) {
        // Carries the spec animation's current velocity into the new animation so the motion does
        // not jump.
        velocity = spec.velocityAt(
          current.playTimeNanos,
          current.startVector,
          SeekTransitionState.unitVector,
          current.initialVelocity ?: SeekTransitionState.defaultVelocity,
        ) as FloatVector
      } else if (current != null && current.playTimeNanos != 0L) {
        val durationNanos = current.durationNanos
        val seconds = (if (durationNanos == Long.MIN_VALUE) state.totalDurationNanos else durationNanos) / 1e9f
        if (!(seconds <= 0.0f)) {
          velocity = FloatVector(1.0f / seconds)
        }
      }
      val animation = current ?: SeekAnimation()
      val startVector = animation.startVector
      animation.spec = null
      animation.isComplete = false
      animation.startFraction = fraction.floatValue
      startVector.set(0, fraction.floatValue)
      // For example, fraction 0.25 with a total of 400_000_000 ns leaves 300_000_000 ns to play.
      val totalDuration = state.totalDurationNanos
      animation.durationNanos = totalDuration
      animation.playTimeNanos = 0L
      animation.initialVelocity = velocity
      // Remaining time is the unplayed share of the total duration.
      animation.remainingNanos = ((1.0 - fraction.floatValue) * totalDuration).roundToLong()
      state.seekAnimation = animation
    }
  }
  // The current state and fraction are only reset after the animation has finished, and before the
  // transition is told it ended.
  state.runSeekAnimation()
  state.setCurrent(target)
  state.setFraction(0.0f)
  transition.onTransitionEnd()
  state.awaitIdle()
}

/**
 * Emits the value of [block] and re-emits it whenever a change to the state it read produces a different value.
 */
fun <T> snapshotValues(block: () -> T): Flow<T> = flow {
  val readScope = SnapshotReadScope()
  readScope.observer = ReadObserverManager()
  val changes = Channel<Any>(1)
  try {
    var lastValue = readScope.readObserving(changes, block)
    emit(lastValue)
    while (true) {
      changes.receive()
      val newValue = readScope.readObserving(changes, block)
      // Re-reads that give an equal value are not emitted again.
      if (newValue != lastValue) {
        emit(newValue)
        lastValue = newValue
      }
    }
  } finally {
    (readScope.observer as ObserverManager?)?.stop(changes)
    val manager = readScope.observer as ObserverManager?
    if (manager == null) {
      throwIllegalState("Called dispose on a manager that has been disposed of")
    }
    manager.dispose()
    readScope.observer = null
  }
}
