// Stand-in for Compose UI's pointer-input entry types. The stand-in has no pointer event
// dispatch: the host view takes clicks and focus itself, so no handler here receives events.
package androidx.compose.ui.input.pointer

/** The scope a pointer-input handler runs in. */
interface PointerInputScope

/** A pointer-input handler, as Modifier.pointerInput takes it. */
fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
