/*
 * Builds a CursorAnchorInfo from the last stored text field state and sends it to the input method
 * manager for the host view. The caller fills the mutable fields: focus, value, offset mapping,
 * layout, both rectangles and the include flags. updateCursorAnchorInfo2 reads those fields and
 * stops early if the manager is not active for the view or any required piece is null. Otherwise
 * it fills the reused builder with a transform matrix, the selection, an insertion marker,
 * composing text and per-character bounds, then sends the result.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoUpdater {
    /**
     * Set back to false only at the end of a completed update; every early return leaves it
     * unchanged.
     */
    public boolean isScheduled;

    public final TextFieldContext platformContext;
    public final PayloadHolder inputMethodHost;
    public final Object lock;
    public final CursorAnchorInfo.Builder builder;
    /**
     * Scratch values and the platform Matrix are both reused on every update instead of being
     * reallocated.
     */
    public final float[] matrixValues;
    public final Matrix matrix;

    public boolean isFocused;
    public TextFieldValue textFieldValue;
    public TextOffsetMapping offsetMapping;
    public boolean hasComposition;
    public boolean includeInsertionMarker;
    public boolean hasSelection;
    public boolean includeCharacterBounds;
    public TextLayoutResult textLayoutResult;
    /**
     * innerBounds is the rectangle that caret and character boxes are tested against; cursorRect
     * gives the translation origin and the API 33 clip bounds.
     */
    public FloatRect innerBounds;
    public FloatRect cursorRect;

    public CursorAnchorInfoUpdater(TextFieldContext platformContext, PayloadHolder inputMethodHost) {
        this.platformContext = platformContext;
        this.inputMethodHost = inputMethodHost;
        lock = new Object();
        builder = new CursorAnchorInfo.Builder();
        matrixValues = FloatMatrix.createIdentity();
        matrix = new Matrix();
    }

    public final void updateCursorAnchorInfo2() {
        PayloadHolder inputMethodHost = this.inputMethodHost;

        InputMethodManager imm = inputMethodHost.getInputMethodManager();
        View view = (View) inputMethodHost.primary;
        if (!imm.isActive(view))
            return;

        // Each input below must already be set; a single null cancels the whole update.
        TextFieldValue tfv = textFieldValue;
        if (tfv == null)
            return;

        TextOffsetMapping offsetMapping = this.offsetMapping;
        if (offsetMapping == null)
            return;

        TextLayoutResult layout = this.textLayoutResult;
        if (layout == null)
            return;

        FloatRect rect = this.innerBounds;
        if (rect == null)
            return;

        FloatRect rect2 = this.cursorRect;
        if (rect2 == null)
            return;

        float[] matrixValues = this.matrixValues;
        // Starts from identity and applies the text input handle's transform only when the handle
        // exists and reports active.
        FloatMatrix.reset(matrixValues);

        MessageHolder it = (MessageHolder) platformContext.textInput.handle.getValue();
        if (it != null) {
            it = it.isActive() ? it : null;
            if (it != null) {
                it.transform(matrixValues);
            }
        }

        // Translating by the negated top-left of cursorRect moves that corner to the origin; a
        // rect at left 40, top 100 gives a translation of (-40, -100).
        float dx = -rect2.left;
        float dy = -rect2.top;
        FloatMatrix.translate(matrixValues, dx, dy);

        Matrix matrix = this.matrix;
        GraphicsUtils.setMatrixValues(matrix, matrixValues);

        boolean isFocused = this.isFocused;
        boolean hasComposition = this.hasComposition;
        boolean includeInsertionMarker = this.includeInsertionMarker;
        boolean includeCharacterBounds = this.includeCharacterBounds;
        CursorAnchorInfo.Builder builder = this.builder;
        // The builder is shared across calls, so reset clears the previous info before new values
        // go in.
        builder.reset();
        builder.setMatrix(matrix);

        TextRange composition = tfv.composition;
        long selection = tfv.selection;
        int selStart = TextRange.min(selection);
        builder.setSelectionRange(selStart, TextRange.max(selection));

        TextDirection rtl = TextDirection.Rtl;
        // The insertion marker is added only when focused with a non-negative selection start,
        // which is mapped through transformToOriginal before the layout is queried.
        if (isFocused && selStart >= 0) {
            int selStartTransformed = offsetMapping.transformToOriginal(selStart);

            FloatRect bounds = layout.getCursorRect(selStartTransformed);
            // The marker x goes through clampToRange with 0 and the upper 32 bits of layout.size
            // as its limits.
            float x = GraphicsUtils.clampToRange(bounds.left, 0.0f, (int) (layout.size >> 32));
            float top = bounds.top;
            float bottom = bounds.bottom;

            boolean isStartInsideBounds = RectChecks.isInside(rect, x, top);
            boolean isEndInsideBounds = RectChecks.isInside(rect, x, bottom);
            boolean isRightToLeft = layout.getDirection(selStartTransformed) == rtl;

            // The flags follow CursorAnchorInfo: 1 if either end of the caret is inside
            // innerBounds, 2 if at least one end is outside, and 4 for right-to-left text. A caret
            // with only its top inside gets 1 | 2 = 3.
            int additionalFlags = 0;
            if (isStartInsideBounds || isEndInsideBounds)
                additionalFlags |= 1;

            if (!(isStartInsideBounds && isEndInsideBounds))
                additionalFlags |= 2;

            if (isRightToLeft)
                additionalFlags |= 4;

            // Bottom is passed as both the baseline and the bottom of the marker line.
            builder.setInsertionMarkerLocation(x, top, bottom, bottom, additionalFlags);
        }

        if (hasComposition) {
            // A missing composition gives -1 for both ends, which fails the range check below and
            // skips the composing text.
            int compositionStart = -1;
            if (composition != null)
                compositionStart = TextRange.min(composition.packed);

            int compositionEnd = -1;
            if (composition != null)
                compositionEnd = TextRange.max(composition.packed);

            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, tfv.annotatedString.annotated.subSequence(compositionStart, compositionEnd));
                int compositionStartTransformed = offsetMapping.transformToOriginal(compositionStart);
                int compositionEndTransformed = offsetMapping.transformToOriginal(compositionEnd);

                // Holds four floats per mapped character, in the order left, top, right, bottom; a
                // mapped range of 3 characters gives 12 floats.
                float[] boundingBox = new float[(compositionEndTransformed - compositionStartTransformed) * 4];
                layout.multiParagraph.fillBoundingBoxes(TextRanges.of(compositionStartTransformed, compositionEndTransformed), boundingBox);

                int i = compositionStart;
                while (i < compositionEnd) {
                    int iTransformed = offsetMapping.transformToOriginal(i);
                    // Each index is mapped again, and its box starts at 4 times its distance from
                    // the mapped composition start.
                    int boxIndex = (iTransformed - compositionStartTransformed) * 4;

                    float left = boundingBox[boxIndex];
                    float top = boundingBox[boxIndex + 1];
                    float right = boundingBox[boxIndex + 2];
                    float bottom = boundingBox[boxIndex + 3];

                    int flags = 0;
                    // Flag 1 means the box overlaps innerBounds on both axes. Flag 2 is added when
                    // the top-left or bottom-right corner lies outside, and flag 4 marks
                    // right-to-left text.
                    if ((rect.left < right) & (left < rect.right) & (rect.top < bottom) & (top < rect.bottom)) {
                        flags = 1;
                    }

                    if (!RectChecks.isInside(rect, left, top) || !RectChecks.isInside(rect, right, bottom)) {
                        flags |= 2;
                    }

                    boolean isRtl = layout.getDirection(iTransformed) == rtl;
                    if (isRtl) {
                        flags |= 4;
                    }

                    builder.addCharacterBounds(i, left, top, right, bottom, flags);
                    i += 1;
                }
            }
        }

        // Clip bounds need API 33 and character bounds need API 34; on older versions they are not
        // set.
        if (Build.VERSION.SDK_INT >= 33 && includeInsertionMarker) {
            CursorApi33.setClipBounds(builder, rect2);
        }

        if (Build.VERSION.SDK_INT >= 34 && includeCharacterBounds) {
            CursorApi34.setCharacterBounds(builder, layout, rect);
        }

        CursorAnchorInfo info = builder.build();
        inputMethodHost.getInputMethodManager().updateCursorAnchorInfo(view, info);
        isScheduled = false;
    }
}
