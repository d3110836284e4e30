package unnamed

/**
 * Emits the result of [transform] applied to [value].
 */
suspend fun persistString(collector: ValueCollector<Any?>, value: Any?, transform: suspend (Any?) -> Any?) {
    // Transform runs before emit, so an exception from transform means nothing is emitted.
    collector.emit(transform(value))
}

/**
 * Emits the result of [transform] applied to the first two entries of [values].
 */
suspend fun emitFromPair(collector: ValueCollector<Any?>, values: Array<Any?>, transform: suspend (Any?, Any?) -> Any?) {
    // The values array must hold at least two entries; entries after the second are ignored.
    collector.emit(transform(values[0], values[1]))
}
