/*
 * Holds the observable and plain state of one text field: focus, handle, layout result, cursor,
 * drag endpoints and related flags. Each observable value is created through StateFactory with a
 * default. The constructor builds a transform state whose text state and mapper share the default
 * transform and zero selection, creates the handle-drag callbacks bound to this holder, and starts
 * a job. The getters read current values from these state objects, and the drag setters wrap a
 * packed offset in an OffsetValue before storing it.
 */
package unnamed;

public final class TextFieldStateHolder {
   public boolean initialized;
   public final JobHandle job;
   public Transform transform;
   public final TransformState transformState;
   public final StateValue focusState;
   public final StateValue fontSizeState;
   public final StateValue selectionState;
   public TransformLayout transformLayout;
   public final StateValue handleState;
   public final StateValue dragStart;
   public final StateValue dragEnd;
   public final StateValue cursorVisible;
   public final StateValue scrollEnabled;
   public final StateValue readOnlyState;
   public final StateValue singleLineState;
   public final StateValue showHandlesState;
   public final OffsetMapper offsetMapper;
   public final StateValue touchEnabled;
   public final StateValue hasSelectionState;
   public DispatchOwner coroutineScope;
   public Consumer onTextChange;
   public long initialTime;
   public final HandleCallback onHandleDragStart;
   public final HandleCallback onHandleDragEnd;
   public final HandleCallback onHandleDragCancel;
   public final TextDelegate textDelegate;
   public final PlatformContext platformContext;
   public LayoutSession session;

   public TextFieldStateHolder(DispatchOwner coroutineScope, TextDelegate textDelegate, PlatformContext platformContext) {
      super();
      this.coroutineScope = coroutineScope;
      this.textDelegate = textDelegate;
      this.platformContext = platformContext;
      TransformState var4 = new TransformState();
      Transform defaultTransform = Defaults.transform;
      long zero = OffsetValue.zero;
      TextState state = new TextState(defaultTransform, zero, null);
      var4.state = state;
      // The mapper takes the selection of the state just built, so both start from the same
      // default transform and zero offset.
      var4.mapper = new Mapper(defaultTransform, state.selection);
      this.transformState = var4;
      this.focusState = StateFactory.create(Boolean.FALSE);
      this.fontSizeState = StateFactory.create(new FontSize(0.0F));
      this.selectionState = StateFactory.create(null);
      this.handleState = StateFactory.create(HandleState.None);
      this.cursorVisible = StateFactory.create(Boolean.FALSE);
      this.scrollEnabled = StateFactory.create(Boolean.FALSE);
      this.readOnlyState = StateFactory.create(Boolean.FALSE);
      this.singleLineState = StateFactory.create(Boolean.FALSE);
      this.initialized = true;
      this.showHandlesState = StateFactory.create(Boolean.TRUE);
      this.offsetMapper = new OffsetMapper(platformContext);
      this.touchEnabled = StateFactory.create(Boolean.FALSE);
      this.hasSelectionState = StateFactory.create(Boolean.FALSE);
      // The default text-change callback is DispatchFunction kind 3, which ignores its argument
      // and returns Unit.
      this.onTextChange = new DispatchFunction((byte)3);
      // The three handle callbacks share this holder and differ only by their selector byte, 1 to
      // 3.
      this.onHandleDragStart = new HandleCallback(this, (byte)1);
      this.onHandleDragEnd = new HandleCallback(this, (byte)2);
      this.onHandleDragCancel = new HandleCallback(this, (byte)3);
      this.job = Jobs.create();
      this.initialTime = ColorUtils2.unspecified;
      OffsetValue var10004 = new OffsetValue(zero);
      this.dragStart = StateFactory.create(var10004);
      var10004 = new OffsetValue(zero);
      this.dragEnd = StateFactory.create(var10004);
   }

   public final HandleState getHandleState() {
      return (HandleState)this.handleState.getValue();
   }

   public final boolean isFocused() {
      // Unboxes the stored Boolean, so a null in focusState throws a NullPointerException.
      return (Boolean)this.focusState.getValue();
   }

   public final TransformLayout getValidTextLayout() {
      TransformLayout var1 = this.transformLayout;
      // Returns the cached layout only while it reports itself valid, otherwise null.
      return var1 != null && var1.isValid() ? var1 : null;
   }

   public final TextLayoutInfo getTextLayoutResult() {
      // selectionState starts as null, and SelectionDragListener.onStart skips its anchor setup
      // while this returns null.
      return (TextLayoutInfo)this.selectionState.getValue();
   }

   public final void setDragEnd(long value) {
      // Wraps the packed offset in a new OffsetValue, matching the zero-offset wrappers the
      // constructor stores.
      OffsetValue it = new OffsetValue(value);
      this.dragEnd.setValue(it);
   }

   public final void setDragStart(long value) {
      OffsetValue it = new OffsetValue(value);
      this.dragStart.setValue(it);
   }
}
