/*
 * Composable two-argument lambda that holds the full set of text-field parameters and, when run,
 * packs all of them except content into a second composable lambda and hands that lambda to
 * content. Content thus decides where the packed field body is placed, and it invokes it with
 * flags 6. The result is always the unit instance, and enabled arrives as an int but is kept as a
 * boolean.
 */
package unnamed;

public final class SubcomposedContent implements TwoArgFunction {
   public final PlaybackOwner border;
   public final ComposableLambda content;
   public final boolean enabled;
   public final TextBuilderSpec textBuilder;
   public final HasImageProvider supportingText;
   public final FieldColors colors;
   public final Modifier suffix;
   public final ScreenDensity state;
   public final Modifier trailingIcon;
   public final boolean reverseLayout;
   public final ShapeSpec shape;
   public final PaddingSpec padding;
   public final int maxLines;
   public final KeyFunction style;
   public final boolean softWrap;
   public final Modifier leadingIcon;
   public final ContentLambda clickAction;
   public final TextFieldStateHolder scope;
   public final ThrowHelper textStyle;
   public final Modifier prefix;
   public final InteractionTracker interactionSource;

   public SubcomposedContent(ComposableLambda content, KeyFunction style, TextFieldStateHolder scope, int enabled, int maxLines, boolean softWrap, InteractionTracker interactionSource, FieldColors colors, ThrowHelper textStyle, Modifier leadingIcon, Modifier trailingIcon, Modifier prefix, Modifier suffix, ShapeSpec shape, PlaybackOwner border, boolean reverseLayout, PaddingSpec padding, HasImageProvider supportingText, ContentLambda clickAction, TextBuilderSpec textBuilder, ScreenDensity state) {
      this.content = content;
      this.style = style;
      this.scope = scope;
      boolean isEnabled;
      // Any nonzero int counts as enabled; it is turned back into 1 or 0 when passed on.
      if(enabled != 0) {
         isEnabled = true;
      } else {
         isEnabled = false;
      }

      this.enabled = isEnabled;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.textStyle = textStyle;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.prefix = prefix;
      this.suffix = suffix;
      this.shape = shape;
      this.border = border;
      this.reverseLayout = reverseLayout;
      this.padding = padding;
      this.supportingText = supportingText;
      this.clickAction = clickAction;
      this.textBuilder = textBuilder;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      // Only changed & 3 == 2 marks the call as skippable; the values 0, 1 and 3 all run the body.
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // The fixed key identifies this packed lambda to the composer, and a new LazyListContent
         // is built from the stored fields on each executed pass.
         ComposableLambda block = ComposeLambdas.composableLambda(-44346382, new LazyListContent(this.style, this.scope, this.enabled ? 1 : 0, this.maxLines, this.softWrap, this.interactionSource, this.colors, this.textStyle, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.shape, this.border, this.reverseLayout, this.padding, this.supportingText, this.clickAction, this.textBuilder, this.state), composer);
         Integer flags = 6;
         this.content.invoke(block, composer, flags);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
