/*
 * Each collection runs the block again with that collector, so the flow is cold.
 */
package unnamed

/** kotlinx.coroutines' flow builder under the files' name: collecting runs the block with the collector. */
class ll4(val block: suspend (ih1) -> Unit) : hh1 {
    override suspend fun a(collector: ih1) {
        block(collector)
    }
}
