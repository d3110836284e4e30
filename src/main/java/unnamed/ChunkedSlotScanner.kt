package unnamed

/**
 * Yields a key/value entry for every full slot of [source]'s map.
 */
suspend fun SequenceCollector<KeyValueEntry>.scanPairs(source: MapWrapper) {
    val metadata = source.map.metadata
    val stepCount = metadata.size - 2
    // Metadata with fewer than two longs yields nothing.
    if (stepCount < 0) return

    // Each metadata long covers a group of 8 slots; a byte below 0x80 marks a full slot
    var offset = 0
    while (true) {
        var slots = metadata[offset]
        // -0x7f7f7f7f7f7f7f80L is 0x80 in every byte
        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // The value is 7 only in the last group, where offset == stepCount, and 8 otherwise.
            // For example, with stepCount 3, offset 3 scans 7 slots and offset 2 scans 8.
            val slotCount = 8 - ((offset - stepCount).inv() ushr 31)
            for (x in 0 until slotCount) {
                if ((slots and 0xFFL) < 0x80L) {
                    // Slot index is group * 8 + byte position, so offset 2 and x 3 give index 19.
                    val index = (offset shl 3) + x
                    val map = source.map
                    yieldValue(KeyValueEntry(map.keys[index], map.values[index], 1.toByte()))
                }
                // This shifts the next slot's byte into the low 8 bits.
                slots = slots shr 8
            }
            // A short group is the last one, so scanning ends here.
            if (slotCount != 8) {
                return
            }
        }
        if (offset == stepCount) return
        offset++
    }
}

/**
 * Yields the key of every full slot of [source]'s map.
 */
suspend fun SequenceCollector<Any?>.scanKeys(source: MapWrapper) {
    val map = source.map
    val khvs = map.keys
    val metadata = map.metadata
    val stepCount = metadata.size - 2
    if (stepCount < 0) return

    // Each metadata long covers a group of 8 slots; a byte below 0x80 marks a full slot
    var offset = 0
    while (true) {
        var slots = metadata[offset]
        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // The value is 7 only in the last group and 8 otherwise; see scanPairs.
            val slotCount = 8 - ((offset - stepCount).inv() ushr 31)
            for (x in 0 until slotCount) {
                if ((slots and 0xFFL) < 0x80L) {
                    val value = khvs[(offset shl 3) + x]
                    yieldValue(value)
                }
                slots = slots shr 8
            }
            if (slotCount != 8) {
                return
            }
        }
        if (offset == stepCount) return
        offset++
    }
}

/**
 * Yields the element of every full slot of [source]'s set.
 */
suspend fun SequenceCollector<Any?>.scanSetElements(source: SetWrapper) {
    val set = source.set
    val khvs = set.elements
    val metadata = set.metadata
    val stepCount = metadata.size - 2
    if (stepCount < 0) return

    // Each metadata long covers a group of 8 slots; a byte below 0x80 marks a full slot
    var offset = 0
    while (true) {
        var slots = metadata[offset]
        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // The value is 7 only in the last group and 8 otherwise; see scanPairs.
            val slotCount = 8 - ((offset - stepCount).inv() ushr 31)
            for (x in 0 until slotCount) {
                if ((slots and 0xFFL) < 0x80L) {
                    val value = khvs[(offset shl 3) + x]
                    yieldValue(value)
                }
                slots = slots shr 8
            }
            if (slotCount != 8) {
                return
            }
        }
        if (offset == stepCount) return
        offset++
    }
}

/**
 * Yields the value of every full slot of [source]'s map.
 */
suspend fun SequenceCollector<Any?>.scanValues(source: ValuesWrapper) {
    // This throws ClassCastException if the wrapped map is not a SlotMap.
    val map = source.map as SlotMap
    val khvs = map.values
    val metadata = map.metadata
    val stepCount = metadata.size - 2
    if (stepCount < 0) return

    // Each metadata long covers a group of 8 slots; a byte below 0x80 marks a full slot
    var offset = 0
    while (true) {
        var slots = metadata[offset]
        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // The value is 7 only in the last group and 8 otherwise; see scanPairs.
            val slotCount = 8 - ((offset - stepCount).inv() ushr 31)
            for (x in 0 until slotCount) {
                if ((slots and 0xFFL) < 0x80L) {
                    val value = khvs[(offset shl 3) + x]
                    yieldValue(value)
                }
                slots = slots shr 8
            }
            if (slotCount != 8) {
                return
            }
        }
        if (offset == stepCount) return
        offset++
    }
}
