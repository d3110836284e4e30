/*
 * Decodes a bitmap while holding a semaphore permit, which caps concurrent decodes, and closes the
 * resource afterwards even if decoding throws.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class ImageDecodeTask(
    val source: ImageDecoder.Source,
    val closeable: AutoCloseable,
    val scope: Constraints2,
    val dispatcher: Semaphore
) : ImageSource {
    override suspend fun load(): DecodeResult = dispatcher.withPermit {
        closeable.use {
            // The header listener can set this flag during decoding, and it is read only after
            // decodeBitmap returns.
            val selector = Ref.BooleanRef()
            return@use DecodeResult(
                BitmapImage(ImageDecoder.decodeBitmap(source, HeaderDecodedListener(this@ImageDecodeTask, selector, 1))),
                selector.element
            )
        }
    }
}
