/*
 * Coroutine body that makes one suspending call on scheduler and then finishes. Modes 0 and 2 pass
 * 0.0f to scheduler.e, and mode 1 passes 1.0f and a spec built by f4.v0 to ed.a. o builds a fresh
 * copy through q and runs u.
 */
package unnamed

class FadeCoroutine(
    val scheduler: ed,
    completion: vk0?,
    val mode: Byte
) : hh5(2, completion), xp1 {
    /**
     * This is set before the suspending call, so when u is re-entered with that call's result it
     * finishes instead of calling again.
     */
    var started = false

    override fun o(scope: Any?, completion: Any?): Any? {
        return (q(completion as vk0, scope as rm0) as FadeCoroutine).u(Unit)
    }

    override fun q(completion: vk0, value: Any?): vk0 {
        // Any mode other than 0 or 1 is copied as 2, which u treats the same as 0.
        return when (this.mode) {
            0.toByte() -> FadeCoroutine(this.scheduler, completion, 0)
            1.toByte() -> FadeCoroutine(this.scheduler, completion, 1)
            else -> FadeCoroutine(this.scheduler, completion, 2)
        }
    }

    override fun u(result: Any?): Any? {
        val coroutineSuspended = sm0.COROUTINE_SUSPENDED
        when (this.mode) {
            0.toByte(), 2.toByte() -> {
                if (!this.started) {
                    kq0.E(result)
                    val targetValue = 0.0f
                    this.started = true
                    if (this.scheduler.e(this, targetValue) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                    return Unit
                } else {
                    kq0.E(result)
                    return Unit
                }
            }
            else -> {
                if (!this.started) {
                    kq0.E(result)
                    val animationSpec: xw5 = f4.v0(bd5.a, 2, f71.b)
                    this.started = true
                    val animationResult = ed.a(this.scheduler, 1.0f, animationSpec, this, 12)
                    // Mode 1 returns the call's outcome as its own result, while modes 0 and 2
                    // finish with Unit.
                    return if (animationResult == coroutineSuspended) coroutineSuspended else animationResult
                } else {
                    kq0.E(result)
                    return result
                }
            }
        }
    }
}
