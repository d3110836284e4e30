/*
 * Decodes a blurhash of base-83 digits into colour components, then renders them as a cosine sum
 * per pixel into an opaque ARGB bitmap wrapped as a drawable. A bad size, length or character
 * makes the whole result null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlin.math.withSign

/**
 * Decodes a blurhash into a small bitmap of [width] x [height] pixels for the view's
 * placeholder; null when the hash is malformed.
 */
internal fun blurHashTask(blurHash: String, width: Double, height: Int, view: View): Drawable? {
	val w = width.roundToInt()
	if (w <= 0 || height <= 0 || blurHash.length < 6) return null
	val sizeFlag = decode83(blurHash, 0, 1) ?: return null
	// The first digit packs the component counts: for example L is 21, giving 21 % 9 + 1 = 4
	// across and 21 / 9 + 1 = 3 down.
	val numX = sizeFlag % 9 + 1
	val numY = sizeFlag / 9 + 1
	// Each component after the first takes two digits, so 4 x 3 components need exactly 28
	// characters; this also keeps every later read inside the string.
	if (blurHash.length != 4 + 2 * numX * numY) return null
	val maxAc = ((decode83(blurHash, 1, 2) ?: return null) + 1) / 166f
	val colors = Array(numX * numY) { i ->
		if (i == 0) {
			// The average colour is a 24-bit sRGB value in four digits; return null here leaves
			// blurHashTask itself, since Array's init lambda is inlined.
			val dc = decode83(blurHash, 2, 6) ?: return null
			floatArrayOf(srgbToLinear(dc shr 16), srgbToLinear((dc shr 8) and 255), srgbToLinear(dc and 255))
		} else {
			val ac = decode83(blurHash, 4 + i * 2, 6 + i * 2) ?: return null
			// Each AC value is three base-19 digits, one per channel; a digit of 9 gives 0, while
			// 0 and 18 give -1 and 1 before the signed square and scaling.
			floatArrayOf(
				signedPow2((ac / (19 * 19) - 9) / 9f) * maxAc,
				signedPow2(((ac / 19) % 19 - 9) / 9f) * maxAc,
				signedPow2((ac % 19 - 9) / 9f) * maxAc,
			)
		}
	}
	val pixels = IntArray(w * height)
	for (y in 0 until height) {
		for (x in 0 until w) {
			var r = 0f
			var g = 0f
			var b = 0f
			for (j in 0 until numY) {
				for (i in 0 until numX) {
					val basis = (cos(PI * x * i / w) * cos(PI * y * j / height)).toFloat()
					val color = colors[j * numX + i]
					r += color[0] * basis
					g += color[1] * basis
					b += color[2] * basis
				}
			}
			pixels[y * w + x] = (255 shl 24) or (linearToSrgb(r) shl 16) or (linearToSrgb(g) shl 8) or linearToSrgb(b)
		}
	}
	val bitmap = Bitmap.createBitmap(pixels, w, height, Bitmap.Config.ARGB_8888)
	return BitmapDrawable(view.resources, bitmap)
}

private const val BASE83 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

private fun decode83(text: String, from: Int, to: Int): Int? {
	// Reads text from index from up to, not including, to as base-83 digits, most significant
	// first: 1A gives 1 x 83 + 10 = 93; a character outside the alphabet gives null.
	var value = 0
	for (index in from until to) {
		val digit = BASE83.indexOf(text[index])
		if (digit < 0) return null
		value = value * 83 + digit
	}
	return value
}

private fun signedPow2(value: Float) = value.pow(2).withSign(value.sign)

private fun srgbToLinear(value: Int): Float {
	val v = value / 255f
	return if (v <= 0.04045f) v / 12.92f else ((v + 0.055f) / 1.055f).pow(2.4f)
}

private fun linearToSrgb(value: Float): Int {
	val v = value.coerceIn(0f, 1f)
	// Sums outside 0 to 1 are clamped first; adding 0.5 rounds, so 1.0 gives 255.
	return if (v <= 0.0031308f) (v * 12.92f * 255 + 0.5f).toInt() else ((1.055f * v.pow(1 / 2.4f) - 0.055f) * 255 + 0.5f).toInt()
}
