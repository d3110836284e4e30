package unnamed

/**
 * Cache to avoid recalculating offsets every time.
 */
class LineOffsetCache
{
    private var lastKey: Int
    private var total = 0f
    private val owner: Any

    // This constructor suits computeLineOffset, whose cast needs a LayoutOwner. A key of -1
    // matches no key built from a non-negative line.
    constructor(owner: LayoutOwner) {
        this.owner = owner
        lastKey = -1
    }

    // This constructor suits addHeight, whose cast needs a HeightProvider.
    constructor(lastKey: Int, owner: HeightProvider) {
        this.lastKey = lastKey
        this.owner = owner
    }


    fun computeLineOffset(targetLine: Int, lineForOffset: Boolean, useCaching: Boolean, allowSpacing: Boolean): Float
    {
        val layoutOwner = owner as LayoutOwner

        // 1. Check whether the offset sits at the start or end of its line
        var isLineStart = false
        if (lineForOffset) {
            val lineIndex = k10.v(layoutOwner.layout, targetLine, true)
            val lineStart = layoutOwner.layout.getLineStart(lineIndex)
            val lineEnd = layoutOwner.lineEnd(lineIndex)
            isLineStart = targetLine == lineStart || targetLine == lineEnd
        }

        // 2. Calculate the cacheKey using the modifier
        val modifier = if (allowSpacing) {
            if (isLineStart) 0 else 1
        } else {
            if (isLineStart) 2 else 3
        }
        // Four keys per line keep each spacing and line-edge combination apart. For example, line
        // 5 with spacing and not at an edge gives 5*4+1 = 21.
        val cacheKey = targetLine * 4 + modifier

        // 3. Early return if key matches
        if (lastKey == cacheKey) return total

        // 4. Perform the underlying calculation
        val calculatedValue = if (allowSpacing) {
            layoutOwner.primaryPosition(targetLine, lineForOffset)
        } else {
            layoutOwner.secondaryPosition(targetLine, lineForOffset)
        }

        // 5. Update cache and return
        if (useCaching) {
            // Without useCaching the old key and total stay, so a later call with that key still
            // returns them.
            lastKey = cacheKey
            total = calculatedValue
        }
        return calculatedValue
    }

    suspend fun addHeight(value: Float) {
        val height = ((owner as HeightProvider).invoke(value) as Number).toFloat()
        total += height
    }
}
