/*
 * Waits for the first result of a flow built on the work spec's tracked state stream, and returns
 * the reason carried by that stop result.
 */
package unnamed

val CONSTRAINT_TRACKING_TAG: String = LogTags.withPrefix("ConstraintTrkngWrkr")

suspend fun awaitWorkerResult(tracker: WorkerResultSource, workSpec: WorkSpec): Int {
    val valueStates: StateStream = tracker.track(workSpec)
    val onState = WorkSpecAction(workSpec, 2)
    val result = FlowUtils.awaitFirst(FlowWrapper(FlowOperator(valueStates, onState, 6), 0))
    return (result as StopResult).reason
}
