/*
 * Publishes UTF-8 as a static field, so Java code reads it directly.
 */
package unnamed

import java.nio.charset.Charset

/** Kotlin's Charsets under the files' name: a is UTF-8. */
object d80 {
	@JvmField
	val a: Charset = Charsets.UTF_8
}
