package unnamed

/**
 * Marker press handler: when it is passed as the press handler, no press callback is launched.
 */
val EMPTY_MARKER = ri5(3, null)

/**
 * Waits for an event on [pass] whose changes all pass [isSettled] and returns its first change.
 */
suspend fun mh5.awaitFirst(
    includeErrorValues: Boolean = true,
    pass: x04 = x04.Main,
): d14 {
    // Loops over whole events, so a partly settled event is skipped and the next event on the same
    // pass is read.
    var event: w04
    do {
        event = a(pass)
    } while (!event.isSettled(includeErrorValues))
    // Only the first change is returned; the event holds at least one change because isSettled
    // passed on it.
    return event.a[0]
}

/**
 * Consumes every change of each event until no change has its `d` flag set anymore.
 */
suspend fun mh5.runUntilStable() {
    do {
        val event = un3.h(this)
        val changes = event.a
        for (i in changes.indices) {
            // Every change is consumed before the flags are checked, so the check sees the state
            // after consumption.
            changes[i].a()
        }
        var stillActive = false
        val current = event.a
        for (i in current.indices) {
            // One change with `d` still set is enough to read and consume another event.
            if (current[i].d) {
                stillActive = true
                break
            }
        }
    } while (stillActive)
}

/**
 * Returns true when every change passes [c05.K] (with [includeErrorValues]) or [c05.L] (without it).
 */
fun w04.isSettled(
    includeErrorValues: Boolean,
): Boolean {
    val changes = a
    for (i in changes.indices) {
        val change = changes[i]
        // The flag picks the check for all changes: K when error values are included, L when they
        // are not.
        if (if (includeErrorValues) !c05.K(change) else !c05.L(change)) {
            return false
        }
    }
    return true
}

/**
 * Launches [block] undispatched in this scope; [job] is handed to the started coroutine.
 */
fun rm0.launchUndispatched(
    job: gd2,
    block: xp1,
): wa5 = wh3.B(this, null, um0.UNDISPATCHED, qk(job, block, null, 7), 1)

/**
 * Handles one gesture: [onPress] is started for the first change and [onTap] is called
 * when the gesture ends without being cancelled.
 */
suspend fun mh5.awaitResult(
    scope: rm0,
    pressScope: y34,
    onPress: yp1,
    onTap: ul0?,
) {
    // No second-tap or long-hold handler is set here.
    val onSecondTap: jp1? = null
    val onLongHold: jp1? = null
    val pass = x04.Main
    val down = awaitFirst()
    down.a()
    // The reset job starts undispatched, so it exists before any press handler is handed to it.
    val resetJob = wh3.B(scope, null, um0.UNDISPATCHED, vi5(pressScope, null, 1), 1)
    // Compared by identity, so only the exact EMPTY_MARKER instance suppresses the press callback.
    if (onPress !== EMPTY_MARKER) {
        scope.launchUndispatched(resetJob, yi5(onPress, pressScope, down, null, 0))
    }
    val up: d14? = if (onLongHold == null) {
        awaitReady(pass)
    } else {
        val result = logResult(pass)
        // A timeout counts as a long hold; the rest of the gesture is consumed and no tap is
        // reported.
        if (result == ut2.a) {
            onLongHold.b(ik3(down.c))
            runUntilStable()
            scope.launchUndispatched(resetJob, ui5(pressScope, null, 2))
            return
        }
        when (result) {
            is tt2 -> result.a
            is st2 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // Both branches return the launched job, which later serves as the parent for the second
    // press.
    val releaseJob = if (up == null) {
        scope.launchUndispatched(resetJob, ui5(pressScope, null, 3))
    } else {
        up.a()
        scope.launchUndispatched(resetJob, ui5(pressScope, null, 4))
    }
    if (up == null) {
        return
    }
    // Without a second-tap handler the first release is reported at once, with no wait for a
    // second press.
    if (onSecondTap == null) {
        onTap?.b(ik3(up.c))
        return
    }
    // A null result means no second press arrived in time, so the first release counts as a single
    // tap.
    val secondDown = g(d().a(), es4(up, null)) as d14?
    if (secondDown == null) {
        onTap?.b(ik3(up.c))
        return
    }
    val secondResetJob = wh3.B(scope, null, um0.UNDISPATCHED, r9(releaseJob, pressScope, null, 12), 1)
    if (onPress !== EMPTY_MARKER) {
        scope.launchUndispatched(secondResetJob, yi5(onPress, pressScope, secondDown, null, 1))
    }
    val secondUp: d14? = if (onLongHold == null) {
        awaitReady(pass)
    } else {
        val result = logResult(pass)
        if (result == ut2.a) {
            onLongHold.b(ik3(secondDown.c))
            runUntilStable()
            scope.launchUndispatched(secondResetJob, ui5(pressScope, null, 7))
            return
        }
        when (result) {
            is tt2 -> result.a
            is st2 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // A completed second release reports a second tap instead of a tap; a cancelled second press
    // falls back to the first tap.
    if (secondUp != null) {
        secondUp.a()
        scope.launchUndispatched(secondResetJob, ui5(pressScope, null, 5))
        onSecondTap.b(ik3(secondUp.c))
        return
    }
    scope.launchUndispatched(secondResetJob, ui5(pressScope, null, 6))
    onTap?.b(ik3(up.c))
}

/**
 * Runs [nl1] under the scope's timeout; a timeout yields [ut2.a], otherwise the result it stored.
 */
suspend fun mh5.logResult(pass: x04): vt2 {
    val result = pc4()
    // Preset to st2.a, so if the block ends without storing a result, the cancelled outcome is
    // returned.
    result.q = st2.a
    try {
        e(d().b(), nl1(pass, result, null, 2))
    } catch (timeout: y04) {
        return ut2.a
    }
    return result.q as vt2
}

/**
 * Waits until all changes of an event on [pass] pass [c05.M] and returns the first one.
 * Returns null as soon as a change is consumed or out of bounds, or a change of the
 * following [x04.Final] event is consumed.
 */
suspend fun mh5.awaitReady(
    pass: x04,
): d14? {
    // Loops until the changes settle or the gesture is found cancelled; each round reads one event
    // on pass and, when unsettled, one Final event.
    while (true) {
        val changes = a(pass).a
        var allDone = true
        for (i in changes.indices) {
            if (!c05.M(changes[i])) {
                allDone = false
                break
            }
        }
        if (allDone) {
            // Returns the first change only when every change passed M.
            return changes[0]
        }
        for (i in changes.indices) {
            val change = changes[i]
            // A consumed change or one that fails e0 with the current size ends the wait with
            // null.
            if (change.c() || c05.e0(change, u.N, c())) {
                return null
            }
        }
        // Reading the Final pass lets a consumer on a later pass cancel the wait.
        val finalChanges = a(x04.Final).a
        for (i in finalChanges.indices) {
            if (finalChanges[i].c()) {
                return null
            }
        }
    }
}
