/*
 * Resolves a pointer gesture in one of two modes, chosen by the constructor. With a timeout and an
 * offset holder, it waits for touch slop and classifies the gesture as a drag, an up or a cancel.
 * With a down change, it waits for the first change at least 40 ms after that down. The kind field
 * picks the mode, and target holds the offset holder or the down change.
 */
package unnamed

class TouchGestureResolver : suspend (PointerScope) -> Any? {
    /**
     * 0 means the slop-and-classify mode. invoke treats any nonzero value as the wait-after-down
     * mode.
     */
    private val kind: Byte
    private val timeout: Long
    private val target: Any

    constructor(timeout: Long, target: LongHolder) {
        kind = 0
        this.timeout = timeout
        this.target = target
    }

    constructor(down: PointerChange) {
        kind = 1
        timeout = 0L
        target = down
    }

    override suspend fun invoke(scope: PointerScope): Any? {
        if (kind.toInt() != 0) {
            return awaitTimeout(scope)
        }
        val offset = target as LongHolder
        // The updater passed to awaitSlop wraps the offset holder, and the holder's value is
        // checked just below.
        val slopChange = TouchSlop.awaitSlop(scope, timeout, RefUpdater(offset, 25)) as PointerChange?
        // A packed offset whose components are both NaN is unspecified.
        if (slopChange != null && (offset.value and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return GestureResult.Drag
        }
        // With no drag, the first change of the current event decides the result: a released
        // pointer is consumed and reported as Up, and anything else is reported as Cancel.
        val element = ListUtils.first(scope.node.currentEvent.changes) as PointerChange
        return if (PointerChecks.isReleased(element)) {
            element.consume()
            GestureResult.Up
        } else {
            GestureResult.Cancel
        }
    }

    // Waits for the first change that comes at least 40 ms after the down event.
    private suspend fun awaitTimeout(scope: PointerScope): PointerChange {
        val down = target as PointerChange
        scope.configuration()
        val resolveMoveLimit = down.uptime + 40L
        var anySlopEvent: PointerChange
        do {
            anySlopEvent = PointerAwait.awaitChange(scope)
        } while (anySlopEvent.uptime < resolveMoveLimit)
        return anySlopEvent
    }
}
