package unnamed

/** Kotlin helpers under the name most of their callers use: g is Intrinsics.areEqual, h is asStateFlow. */
object ea2 {
    @JvmStatic
    fun g(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun h(flow: xb5): s84 = s84(flow)
}
