/*
 * Captures every argument of a text field call so it can be replayed later as a two-argument
 * lambda. invoke receives a render context and an Integer, sets bit 0 of the first flag word, and
 * passes both flag words through ComposeUtils.updateChangedFlags. It then calls
 * BitmapDecoder.decode with the stored values, the context and the derived flags. The enabled flag
 * is held as a boolean but arrives and leaves as an int, with non-zero meaning true.
 */
package unnamed;

import kotlin.Unit;

public final class TextFieldCoreWrapper implements CoroutineLambda {
   public final TextState valueState;
   public final Consumer onValueChange;
   public final Modifier visualTransformation;
   public final KeyFunction keyboardOptions;
   public final CloseFallback keyboardActions;
   public final Consumer onTextLayout;
   public final SuspendingEventBus textStyle;
   public final Brush cursorBrush;
   public final boolean singleLine;
   public final int maxLines;
   public final boolean enabled;
   public final DecorationBox decorationBox;
   public final InteractionTracker interactionSource;
   public final boolean readOnly;
   public final ContentLambda modifierState;
   public final int flagsA;
   public final int flagsB;

   public TextFieldCoreWrapper(TextState valueState, Consumer onValueChange, Modifier visualTransformation, KeyFunction keyboardOptions, CloseFallback keyboardActions, Consumer onTextLayout, SuspendingEventBus textStyle, Brush cursorBrush, boolean singleLine, int maxLines, int enabled, DecorationBox decorationBox, InteractionTracker interactionSource, boolean readOnly, ContentLambda modifierState, int flagsA, int flagsB) {
      super();
      this.valueState = valueState;
      this.onValueChange = onValueChange;
      this.visualTransformation = visualTransformation;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.onTextLayout = onTextLayout;
      this.textStyle = textStyle;
      this.cursorBrush = cursorBrush;
      this.singleLine = singleLine;
      this.maxLines = maxLines;
      // Any non-zero int counts as enabled, and invoke passes it on as 1 or 0, so 5 goes out as 1.
      this.enabled = enabled != 0;
      this.decorationBox = decorationBox;
      this.interactionSource = interactionSource;
      this.readOnly = readOnly;
      this.modifierState = modifierState;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The second argument is only null-checked and must be an Integer; its value is not used.
      RenderContext context = (RenderContext)first;
      ((Integer)second).getClass();
      // Bit 0 is always set before the update, so flagsA 4 becomes 5; flagsB is passed without it.
      int flags = this.flagsA | 1;
      int changed = ComposeUtils.updateChangedFlags(flags);
      int changed1 = ComposeUtils.updateChangedFlags(this.flagsB);
      BitmapDecoder.decode(this.valueState, this.onValueChange, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.onTextLayout, this.textStyle, this.cursorBrush, this.singleLine, this.maxLines, this.enabled ? 1 : 0, this.decorationBox, this.interactionSource, this.readOnly, this.modifierState, context, changed, changed1);
      return Unit.INSTANCE;
   }
}
