/*
 * A coroutine state machine in three steps. It reads the RESUME_TIMEOUT setting, fetches the item
 * on Dispatchers.IO, computes a position from the item's stored ticks and that timeout, and
 * fetches a list through ResumeListLambda. It then hands the list and the position to
 * repository.updater.apply. state records which suspending call is outstanding (1 after the item
 * fetch, 2 after the list fetch). timeoutMillis and positionMillis carry the values the later
 * steps need across suspension. Each step either returns COROUTINE_SUSPENDED or goes straight on
 * to the next step.
 */
package unnamed

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.UserItemDataDto

class ResumePositionUpdater(
    val repository: PlaybackRepository,
    val resumeEnabled: Boolean,
    val context: Context,
    val itemId: UUID,
    completion: vk0?
) : hh5(2, completion), xp1 {
    var timeoutMillis: Long = 0L
    var positionMillis: Long = 0L
    var state: Byte = 0

    override fun o(scope: Any?, completion: Any?): Any? {
        return (q(completion as vk0, scope as rm0) as ResumePositionUpdater).u(Unit)
    }

    override fun q(completion: vk0, value: Any?): vk0 {
        return ResumePositionUpdater(this.repository, this.resumeEnabled, this.context, this.itemId,
            completion)
    }

    override fun u(result: Any?): Any? {
        return when(this.state) {
            0.toByte() -> {
                kq0.E(result)
                val timeoutDuration = je5.D(repository.config.get(ConfigKeys.RESUME_TIMEOUT) as String)

                // A setting for which je5.D yields null gives a timeout of 0.
                val timeoutMs = if (timeoutDuration != null) {
                    zv1.k0(timeoutDuration, s61.SECONDS)
                } else {
                    0L
                }
                timeoutMillis = timeoutMs
                // state is set before the call, so a resumed u lands in branch 1 with the fetched
                // item as result.
                state = 1
                val fetchedItem = wh3.O(Dispatchers.IO, ItemFetchLambda(repository,
                    itemId,
                    null), this)

                if (fetchedItem === sm0.COROUTINE_SUSPENDED) return sm0.COROUTINE_SUSPENDED

                processItemData(fetchedItem as BaseItemDto, timeoutMs)
            }
            1.toByte() -> {
                // Values are read back from fields because locals from the earlier run do not
                // survive suspension.
                val inUserData = timeoutMillis
                kq0.E(result)
                processItemData(result as BaseItemDto, inUserData)
            }
            2.toByte() -> {
                val position = positionMillis
                kq0.E(result)
                val resumeResult = result
                applyUpdate(resumeResult, position)
            }
            else -> {
                // Any state other than 0, 1 or 2 passes this message to ko.i and returns null.
                ko.i("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    // Logic extracted for the two different continuation paths
    private fun processItemData(item: BaseItemDto, timeoutMs: Long): Any? {
        val userData: UserItemDataDto? = item.userData
        val positionTicks = if (userData != null) {
            // For example, 10,000,000 stored ticks times 100 gives 1,000,000,000, passed as
            // nanoseconds.
            o61.i(zv1.l0(userData.playbackPositionTicks * 100L, s61.NANOSECONDS), timeoutMs)
        } else {
            0L
        }

        // A movie without a stored position is flagged for the list request
        val isUnwatchedMovie = o61.d(positionTicks, 0L) && item.type == BaseItemKind.MOVIE

        timeoutMillis = timeoutMs
        positionMillis = positionTicks
        // state 2 makes a resumed u call applyUpdate with the list as result and positionMillis as
        // position.
        state = 2

        val resumePoints = wh3.O(Dispatchers.IO, ResumeListLambda(item, repository, resumeEnabled, isUnwatchedMovie, null), this)

        if (resumePoints === sm0.COROUTINE_SUSPENDED) return sm0.COROUTINE_SUSPENDED
        return applyUpdate(resumePoints, positionTicks)
    }
    // Final step: hand the list and the start position to the updater
    private fun applyUpdate(resumePoints: Any?, positionTicks: Long): Any {
        // The position is converted by o61.e and truncated to Int.
        val positionSeconds = o61.e(positionTicks).toInt()
        val current = repository.state.value
        // This is true when a current state exists and its isLoading is non-null. It is false when
        // state.value is null.
        val isLoading = current != null && current.isLoading != null
        repository.updater.apply(context, resumePoints as List<*>, positionSeconds, isLoading, 0, resumeEnabled)
        return Unit
    }
}
