/*
 * Walks a fixed array of step kinds in order and, for each Resolved or Pending entry, calls the
 * matching handler method with the shared cursor and that entry's index.
 */
package unnamed

class StateMachineLoop(
    private val initialItems: Array<StepKind>,
    private val initialHandler: Dispatchable,
    private val initialCursor: Cursor,
) : suspend (StepScope) -> Unit {
    override suspend fun invoke(scope: StepScope) {
        val handler = initialHandler
        val cursor = initialCursor
        initialItems.forEachIndexed { index, step ->
            when (step) {
                // InProgress entries produce no call, but they still consume an index, so later
                // indices keep their array positions.
                StepKind.InProgress -> {}
                StepKind.Resolved -> {
                    handler.onResolved(cursor, index)
                }

                StepKind.Pending -> {
                    handler.onPending(cursor, index)
                }
            }
        }
    }
}
