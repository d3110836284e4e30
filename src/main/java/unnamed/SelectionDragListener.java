/*
 * Translates drag gestures on a text selection handle into updates on a shared
 * SelectionController. onStart picks the handle and records its anchor offset in transformed
 * layout coordinates. onMove accumulates the drag delta and recomputes the selection from anchor
 * plus delta. onStop and onDismiss clear the handle and drag position. onStart must run before
 * onMove, because onMove adds to the anchor and delta that onStart sets.
 */
package unnamed;

public final class SelectionDragListener implements DragListener {
   public final SelectionController state;
   public final boolean allowReverse;

   public SelectionDragListener(SelectionController state, boolean allowReverse) {
      super();
      this.state = state;
      this.allowReverse = allowReverse;
   }

   @Override
   public final void onDown(long position, CloseFallback adjustment) {
   }

   @Override
   public final void onStart() {
      boolean allowReverse = this.allowReverse;
      // With reverse allowed the drag moves the selection start, otherwise it moves the end.
      SelectionHandle handle = allowReverse ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd;
      SelectionController state = this.state;
      state.setSelectionHandle(handle);
      long handlePosition = SelectionKt.toOffset(state.getHandleOffset(allowReverse));
      TextFieldStateHolder textFieldState = state.textFieldState;
      // Without a text field state or a layout result nothing past the handle is set, so the
      // anchor and delta keep their earlier values.
      if (textFieldState != null) {
         TextLayoutInfo layout = textFieldState.getTextLayoutResult();
         if (layout != null) {
            long anchor = state.anchorOffset = layout.toTransformed(handlePosition);
            state.setDragPosition(new Offset(anchor));
            // The accumulated delta restarts at zero for this drag, and the anchor index is reset
            // to -1.
            state.dragPosition = 0L;
            state.anchorIndex = -1;
            TextFieldStateHolder current = state.textFieldState;
            if (current != null) {
               current.showHandlesState.setValue(Boolean.TRUE);
            }

            state.setDragging(false);
         }
      }
   }

   @Override
   public final void onStop() {
      SelectionController state = this.state;
      state.setSelectionHandle(null);
      state.setDragPosition(null);
      state.setDragging(true);
   }

   @Override
   public final void onDismiss() {
      SelectionController state = this.state;
      state.setSelectionHandle(null);
      state.setDragPosition(null);
      state.setDragging(true);
   }

   @Override
   public final void onMove(long position) {
      SelectionController state = this.state;
      // For example, deltas (3, 0) then (2, 0) accumulate to (5, 0), and the drag point becomes
      // the anchor plus (5, 0).
      long dragPosition = state.dragPosition = Offset.plus(state.dragPosition, position);
      long changes = Offset.plus(state.anchorOffset, dragPosition);
      state.setDragPosition(new Offset(changes));
      TextState textState = state.getTextFieldValue();
      Offset dragOffset = state.getDragOffset();
      dragOffset.getClass();
      long offset = dragOffset.value;
      state.updateSelection(textState, offset, false, this.allowReverse, Fallbacks.standard, true, new IndexedCallback(9));
      state.setDragging(false);
   }

   @Override
   public final void onCancel() {
   }
}
