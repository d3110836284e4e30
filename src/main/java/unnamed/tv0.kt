/*
 * Emits its one value on every collection; a() does not read kind.
 */
package unnamed

/**
 * kotlinx.coroutines' flowOf(value) under the files' name: collecting emits the one value. Kind 1,
 * the single-value flow, is the only kind the files build.
 */
class tv0(val value: Any?, val kind: Int) : hh1 {
    override suspend fun a(collector: ih1) {
        collector.emit(value)
    }
}
