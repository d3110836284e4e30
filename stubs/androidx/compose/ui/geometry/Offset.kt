// Stand-in for Compose UI's geometry Offset: a point packed into one long, x in the high 32 bits
// and y in the low 32 bits, each a float's bits.
package androidx.compose.ui.geometry

class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val y: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    override fun equals(other: Any?): Boolean = other is Offset && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString(): String = "Offset($x, $y)"

}
