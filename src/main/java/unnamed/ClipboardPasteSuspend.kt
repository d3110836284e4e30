/*
 * Pastes the clipboard into an editable text value, and hands the current text selection to a
 * text-action handler. pasteFromClipboard reads the first clip item and turns it into StyledText.
 * Each Annotation keyed "androidx.compose.text.SpanStyle" holds a Base64-encoded Parcel, which is
 * read as a run of tagged style fields. The result is spliced between the text before and after
 * the selection, and the cursor is collapsed to the end of the paste. runTextAction first suspends
 * in awaitReady. It then passes the selected text and its packed range to DefaultTextActions, on
 * that handler's own coroutine context.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

import kotlinx.coroutines.withContext

/**
 * Returns without doing anything when there is no selection or textActions is null; otherwise the
 * selection's first element is cast to String and its second to SelectionRange.
 */
public suspend fun PlaybackOwner.runTextAction() {
    this.awaitReady()
    val selection = this.selectedTextWithRange()
    if (selection != null) {
        val text = selection.first as String
        val range = (selection.second as SelectionRange).packed
        val actions = this.textActions
        if (actions != null) {
            val handler = actions as DefaultTextActions
            // Nothing to hand over for an empty text or a collapsed selection
            if (text.length != 0 && !SelectionRange.isCollapsed(range)) {
                val request = TextActionRequest(range, null, handler, text)
                // withContext suspends this caller until TextActionTask finishes on the handler's
                // context, so runTextAction returns only after the action has run.
                withContext(handler.context, TextActionTask(handler, request, null))
            }
        }
    }
}

/**
 * Changes nothing when the clipboard is null, the primary clip is null, the first item has no
 * text, or the owner is not editable.
 */
public suspend fun PlaybackOwner.pasteFromClipboard() {
    val clipboard = this.clipboard
    if (clipboard == null) {
        return
    }
    val primaryClip = (clipboard as PlatformClipboard).manager.systemClipboard().primaryClip
    val clipContent = if (primaryClip != null) ClipContent(primaryClip) else null

    if (clipContent == null) {
        return // No clipboard content
    }

    // Only the first clip item is read; any further items are ignored.
    val item = clipContent.clipData.getItemAt(0)
    val text = item?.text
    val pasted: StyledText?
    if (text == null) {
        pasted = null
    } else if (text !is Spanned) {
        pasted = StyledText(text.toString())
    } else {
        val spans = text.getSpans(0, text.length, Annotation::class.java)
        val ranges = ArrayList<StyledRange>()
        for (index in 0..spans.size - 1) {
            val annotation = spans[index]
            // Annotations with any other key are skipped and add no style range.
            if (annotation.key == "androidx.compose.text.SpanStyle") {
                val spanStart = text.getSpanStart(annotation)
                val spanEnd = text.getSpanEnd(annotation)
                val parcel = Parcel.obtain()
                // Flag 0 is Base64.DEFAULT; after unmarshall the position is reset to 0 so reading
                // starts at the first tag.
                val bytes = Base64.decode(annotation.value, 0)
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                // A field whose tag never appears keeps its unspecified or null default;
                // background starts from the unspecified color and letterSpacing from the
                // unspecified size.
                var color = ColorBits.UNSPECIFIED
                var fontSize = TextSizes.UNSPECIFIED
                var background = color
                var letterSpacing = fontSize
                var fontWeight: TextWeight? = null
                var fontStyle: TextSlant? = null
                var fontSynthesis: TextSynthesis? = null
                var fontFeatureSettings: String? = null
                var baselineShift: BaselineOffset? = null
                var geometricTransform: GlyphTransform? = null
                var decoration: LineDecoration? = null
                var shadow: TextShadow? = null
                // Each entry is a one-byte tag followed by its value
                while (parcel.dataAvail() > 1) {
                    // The when has no else branch, so an unknown tag byte is consumed with no
                    // payload, and the next byte is read as a tag.
                    when (parcel.readByte().toInt()) {
                        1 -> {
                            // A break here ends the whole while loop, not just this branch: fields
                            // decoded so far are kept and the span is still added.
                            if (parcel.dataAvail() < 8) break
                            color = parcel.readLong()
                            // Color space ids of 16 and above are shifted up by one
                            val colorSpace = color and 0x3fL
                            // For example, low six bits of 16 become 17 and 20 become 21, while 0
                            // to 15 stay as they are; the upper bits are kept.
                            if (colorSpace >= 16L) {
                                color = color and 0x3fL.inv() or (colorSpace + 1L)
                            }
                        }
                        2 -> {
                            if (parcel.dataAvail() < 5) break
                            // Unit byte 1 or 2 selects a nonzero unit value, and any other byte
                            // gives 0.
                            val unit = when (parcel.readByte().toInt()) {
                                1 -> 4294967296L
                                2 -> 8589934592L
                                else -> 0L
                            }
                            // The float is read only for a nonzero unit, so an unspecified size
                            // takes just its unit byte in the stream.
                            fontSize = if (SizeUnit.sameUnit(unit, 0L)) TextSizes.UNSPECIFIED
                            else TextSizePacking.pack(unit, parcel.readFloat())
                        }
                        3 -> {
                            if (parcel.dataAvail() < 4) break
                            fontWeight = TextWeight(parcel.readInt())
                        }
                        4 -> {
                            if (parcel.dataAvail() < 1) break
                            // Any byte other than 1 gives slant 0.
                            fontStyle = TextSlant(if (parcel.readByte().toInt() == 1) 1 else 0)
                        }
                        5 -> {
                            if (parcel.dataAvail() < 1) break
                            // Bytes 2 and 3 are swapped on the way in, and unlisted bytes fall
                            // back to 0, the same as byte 0.
                            val synthesis = when (parcel.readByte().toInt()) {
                                0 -> 0
                                1 -> 65535
                                3 -> 2
                                2 -> 1
                                else -> 0
                            }
                            fontSynthesis = TextSynthesis(synthesis)
                        }
                        6 -> {
                            // Unlike the other tags, this one is read without a length check.
                            fontFeatureSettings = parcel.readString()
                        }
                        7 -> {
                            if (parcel.dataAvail() < 5) break
                            val unit = when (parcel.readByte().toInt()) {
                                1 -> 4294967296L
                                2 -> 8589934592L
                                else -> 0L
                            }
                            // Decoded exactly like the font size under tag 2.
                            letterSpacing = if (SizeUnit.sameUnit(unit, 0L)) TextSizes.UNSPECIFIED
                            else TextSizePacking.pack(unit, parcel.readFloat())
                        }
                        8 -> {
                            if (parcel.dataAvail() < 4) break
                            baselineShift = BaselineOffset(parcel.readFloat())
                        }
                        9 -> {
                            // Two floats, eight bytes: horizontal scale, then skew.
                            if (parcel.dataAvail() < 8) break
                            val scaleX = parcel.readFloat()
                            val skewX = parcel.readFloat()
                            geometricTransform = GlyphTransform(scaleX, skewX)
                        }
                        10 -> {
                            if (parcel.dataAvail() < 8) break
                            background = parcel.readLong()
                            // Same color-space adjustment as tag 1.
                            val colorSpace = background and 0x3fL
                            if (colorSpace >= 16L) {
                                background = background and 0x3fL.inv() or (colorSpace + 1L)
                            }
                        }
                        11 -> {
                            if (parcel.dataAvail() < 4) break
                            val flags = parcel.readInt()
                            val hasLineThrough = (flags and 2) != 0
                            val hasUnderline = (flags and 1) != 0
                            val lineThrough = LineDecoration.LINE_THROUGH
                            val underline = LineDecoration.UNDERLINE
                            decoration = lineThrough
                            // For example, flags 3 sets both bits and ORs the two masks into one
                            // decoration; flags 2 keeps line-through alone; flags 1 gives
                            // underline; flags 0 gives NONE.
                            if (hasLineThrough && hasUnderline) {
                                val combined = listOf(lineThrough, underline)
                                var mask = 0
                                for (i in 0 until combined.size) {
                                    mask = mask or combined[i].mask
                                }
                                decoration = LineDecoration(mask)
                            } else if (!hasLineThrough) {
                                decoration = if (hasUnderline) underline else LineDecoration.NONE
                            }
                        }
                        12 -> {
                            // 20 bytes is one long color plus three floats.
                            if (parcel.dataAvail() < 20) break
                            var shadowColor = parcel.readLong()
                            val colorSpace = shadowColor and 0x3fL
                            if (colorSpace >= 16L) {
                                shadowColor = shadowColor and 0x3fL.inv() or (colorSpace + 1L)
                            }
                            val offsetX = parcel.readFloat()
                            // When the offset is packed below, y's raw bits are masked to 32 bits
                            // so that a negative y, which has its sign bit set, does not
                            // sign-extend over x's half.
                            val offsetY = parcel.readFloat()
                            // x in the high 32 bits, y in the low 32 bits
                            val offset = (offsetX.toRawBits().toLong() shl 32) or
                                (offsetY.toRawBits().toLong() and 0xffffffffL)
                            val blurRadius = parcel.readFloat()
                            shadow = TextShadow(shadowColor, offset, blurRadius)
                        }
                    }
                }
                val style = TextSpanStyle(
                    color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings,
                    letterSpacing, baselineShift, geometricTransform, null, background, decoration, shadow, 49152
                )
                // Start and end come from the original Spanned, so each style range lines up with
                // the same characters in the pasted text.
                ranges.add(StyledRange(spanStart, spanEnd, style))
            }
        }
        // With no matching annotations the ranges list is passed as null rather than empty.
        pasted = StyledText(if (ranges.isEmpty()) null else ranges, text.toString())
    }

    if (pasted != null && this.isEditable()) {
        // The new text is built in order: text before the selection, then the pasted text, then
        // the text after the selection. Any selected text is therefore replaced.
        val beforeSelection = EditorValues.textBeforeSelection(this.currentValue(), this.currentValue().content.text.length)

        val builder = StyledTextBuilder(beforeSelection)
        builder.append(pasted)
        val withPasted = builder.build()

        val afterSelection = EditorValues.textAfterSelection(this.currentValue(), this.currentValue().content.text.length)

        val builder2 = StyledTextBuilder(withPasted)
        builder2.append(afterSelection)
        val newText = builder2.build()

        val selectionStart = SelectionRange.min(this.currentValue().selection)
        // For example, with a selection from 3 to 7 and pasted text "abc", the cursor goes to 3 +
        // 3 = 6, collapsed as (6, 6).
        val cursor = pasted.text.length + selectionStart

        val newValue = PlaybackOwner.createValue(newText, SelectionRanges.of(cursor, cursor))
        this.valueUpdater.update(newValue)
        this.setHandleMode(HandleMode.None) // Reset handle state
        // This runs after the value update and handle reset, so the paste is taken as its own undo
        // snapshot.
        this.undoState.forceSnapshot = true
    }
}
