/*
 * Builds menu-style button composables from a shared ButtonColorSet. Button emits a column surface
 * with shadow, container background, vertical padding and vertical scrolling, and runs the
 * caller's content inside it; ButtonWithDefaults supplies an empty modifier and the shared colors
 * when they are omitted, then calls Button. LabelledButton emits a clickable row with an optional
 * tinted icon and a text label. Each method packs per-argument change bits, skips its body when
 * nothing changed, and registers a lambda that reruns it with the same arguments.
 */
package unnamed;

public abstract class AppButtons {
   /**
    * Fallback colors for ButtonWithDefaults, assigned once in the static initializer.
    */
   public static final ButtonColorSet colors;


   static {
      ColorUtils3 themeColors = ThemeDefaults.colors;
      long content;
      // The icon color equals the content color, and both disabled colors are the content color at
      // 0.38 alpha.
      colors = new ButtonColorSet(ColorUtils2.containerDefault, content = ColorUtils2.contentDefault, content, ColorUtils2.withAlpha(content, 0.38F), ColorUtils2.withAlpha(content, 0.38F));
   }

   public static final void Button(ButtonColorSet colors, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
      Modifier originalModifier = modifier;
      composer.startRestartGroup(-527864079);
      int dirty;
      // changed gives each parameter a three-bit field: colors at mask 6, modifier at 48, content
      // at 384. The composer is asked only when the caller left a field zero, and the answer sets
      // the field's higher bit for changed or its lower bit for unchanged.
      if((changed & 6) == 0) {
         dirty = (composer.changed(colors)?4:2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composer.changed(modifier)?32:16;
      }

      if((changed & 384) == 0) {
         dirty |= composer.changedInstance(content)?256:128;
      }

      // When all three fields carry their unchanged bit, dirty & 147 = 2 + 16 + 128 = 146, so the
      // body is skipped unless bit 0 is set.
      if(composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         VerticalAlign alignment = MenuTokens.verticalAlignment;
         RoundedShape shape = RoundedShapes.create(4.0F);
         boolean clip;
         // The fixed elevation 3 is above zero, so clip ends up true.
         if(DpUtils.compare(3.0F, 0.0F) > 0) {
            clip = true;
         } else {
            clip = false;
         }

         // One shadow color fills both color slots of the shadow element; the chain then adds the
         // container color on a rectangle, a surface marker and vertical padding, in that order.
         long shadowColor = ShadowColors.defaultColor;
         // The shadow is only applied when the elevation is positive or clipping is requested.
         Modifier surfaceModifier = PaddingModifiers.padding(AuthenticateMethod.applyBackground(DpUtils.compare(3.0F, 0.0F) <= 0 && !clip ? originalModifier : modifier.then(new ShadowElement(shape, clip, shadowColor, shadowColor)), colors.containerColor, ShapeConstants.rectangleShape)
               .then(new SurfaceMarkerElement()), 0.0F, MenuTokens.verticalPadding, 1);
         Object[] inputs = new Object[0];
         boolean invalid = composer.changedInt(0);
         Object remembered = composer.rememberedValue();
         // The scroll state's initializer is built only on an empty slot or a reported change, so
         // later passes reuse the same one.
         if(invalid || remembered == DefaultHolder.DEFAULT) {
            remembered = new DefaultValueFactory2((byte)18);
            composer.updateRememberedValue(remembered);
         }

         NoArgFunction initializer = (NoArgFunction)remembered;
         Modifier scrollModifier = ScrollModifiers.verticalScroll(surfaceModifier, (ScrollPosition)FloatFormat.rememberSaveable(inputs, ScrollPosition.saver, initializer, composer, 0));
         // The content bits shift up three here and down six at the invoke step, landing in the
         // content lambda's second field, and 6 is added for the scope: a changed content (256)
         // gives 2048 here, then 32 | 6 = 38.
         int contentChanged = dirty << 3 & 7168;
         ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(ArrangementPresets.top, JobKey.startAlignment, composer, 0);
         long keyHash = composer.compoundKeyHash;
         // XOR of the high and low halves folds the 64-bit key hash into an int.
         int hash = (int)(keyHash ^ keyHash >>> 32);
         LocalMap locals = composer.currentLocals();
         Modifier materialized = AuthenticateMethod.rememberModifierCached(composer, scrollModifier);
         NodeCompanion.instance.getClass();
         composer.startReusableNode();
         // A node is created while inserting; otherwise the node already at this position is
         // reused.
         if(composer.inserting) {
            composer.createNode(LayoutNode.nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(JobKey.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(JobKey.setLocalMap, composer, locals);
         Integer hashValue = hash;
         NodeUpdater.set(JobKey.setKeyHash, composer, hashValue);
         NodeUpdater.updateKeyHash(composer);
         NodeUpdater.set(JobKey.setModifier, composer, materialized);
         Integer contentFlags = contentChanged >> 6 & 112 | 6;
         content.invoke(ColumnContentScope.instance, composer, contentFlags);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      // A returned restart scope gets a lambda that reruns Button with these arguments and the
      // original changed bits.
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateBlock = new RecomposeLambda(colors, modifier, content, changed, (byte)5);
      }

   }

   /**
    * Bit 1 of defaults marks modifier as omitted and bit 2 marks colors; omitted values are filled
    * in inside the executed body.
    */
   public static final void ButtonWithDefaults(Modifier modifier, ButtonColorSet colors, ContentLambda content, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-625529233);
      int modifierDefault = defaults & 1;
      int dirty;
      // An omitted argument is marked 6 (48 for colors) without asking the composer, so it counts
      // as unchanged.
      if(modifierDefault != 0) {
         dirty = changed | 6;
      } else {
         dirty = (composer.changed(modifier)?4:2) | changed;
      }

      int colorsDefault = defaults & 2;
      int flags = (colorsDefault != 0 ? dirty | 48 : dirty | (composer.changed(colors)?32:16)) | (composer.changedInstance(content)?256:128);
      if(composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
         if(modifierDefault != 0) {
            modifier = ModifierRoot.empty;
         }

         if(colorsDefault != 0) {
            colors = AppButtons.colors;
         }

         // Button takes colors first, so modifier bits move up three, colors bits move down three,
         // and content is fixed at 384. Example: an omitted modifier (6) and changed colors (32)
         // give 48 | 4 | 384 = 436.
         Button(colors, modifier, ComposeLambdas.composableLambda(-250345048, new ComposeSlot(content, colors, (byte)1), composer), composer, flags << 3 & 112 | (flags >> 3 & 14 | 384));
      } else {
         composer.skipToGroupEnd();
      }

      Modifier finalModifier = modifier;
      ButtonColorSet finalColors = colors;
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The restarter keeps the original defaults mask beside the resolved values, so a rerun
         // fills in the omitted arguments again.
         scope.updateBlock = new ButtonWithDefaultsRestarter(finalModifier, finalColors, content, changed, defaults);
      }

   }

   /**
    * Emits a full-width clickable row constrained to widths 112 to 280 and a height of 48, with an
    * optional icon box before a text that takes the remaining width.
    */
   public static final void LabelledButton(String text, boolean enabled, ButtonColorSet colors, Modifier modifier, ThreeArgFunction icon, NoArgFunction onClick, Composer composer, int changed) {
      composer.startRestartGroup(-2001167027);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composer.changed(text)?4:2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composer.changedBoolean(enabled)?32:16;
      }

      if((changed & 384) == 0) {
         dirty |= composer.changed(colors)?256:128;
      }

      if((changed & 3072) == 0) {
         dirty |= composer.changed(modifier)?2048:1024;
      }

      if((changed & 24576) == 0) {
         dirty |= composer.changedInstance(icon)?16384:8192;
      }

      if((changed & 196608) == 0) {
         dirty |= composer.changedInstance(onClick)?131072:65536;
      }

      // Six fields here: 74899 is bit 0 plus each field's unchanged bit, and 74898 means every
      // field reported unchanged.
      if(composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
         VerticalAlign alignment = MenuTokens.verticalAlignment;
         float itemPadding = MenuTokens.itemHorizontalPadding;
         SpacedArrangement arrangement = new SpacedArrangement(itemPadding, true, new MessageFactory((byte)23));
         // The click lambda is rebuilt on an empty slot, or when onClick (bits 16-18 equal 131072)
         // or enabled (bits 4-6 equal 32) changed.
         int invalid = ((dirty & 458752) == 131072 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
         Object remembered = composer.rememberedValue();
         if(invalid != 0 || remembered == DefaultHolder.DEFAULT) {
            remembered = new ItemClickLambda((byte)0, onClick, enabled);
            composer.updateRememberedValue(remembered);
         }

         Modifier itemModifier = PaddingModifiers.padding(SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(ComposeKt.clickableItem(modifier, enabled, text, (NoArgFunction)remembered), 1.0F), 112.0F, 48.0F, 280.0F, 48.0F), itemPadding, 0.0F, 2);
         RowPolicy rowPolicy = CachedPairHolder.rememberPair(arrangement, alignment, composer, 54);
         long keyHash = composer.compoundKeyHash;
         int hash = (int)(keyHash ^ keyHash >>> 32);
         LocalMap locals = composer.currentLocals();
         Modifier materialized = AuthenticateMethod.rememberModifierCached(composer, itemModifier);
         NodeCompanion.instance.getClass();
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor nodeFactory = LayoutNode.nodeFactory;
         if(inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = JobKey.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeSetter setLocalMap = JobKey.setLocalMap;
         NodeUpdater.set(setLocalMap, composer, locals);
         Integer hashValue = hash;
         NodeSetter setKeyHash = JobKey.setKeyHash;
         NodeUpdater.set(setKeyHash, composer, hashValue);
         NodeUpdater.updateKeyHash(composer);
         NodeSetter setModifier = JobKey.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);
         // Separate group keys for the null and non-null icon branches keep their slot contents
         // apart when icon switches between them.
         if(icon == null) {
            composer.startReplaceGroup(-1597947094);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1597947093);
            float iconPadding = MenuTokens.iconPadding;
            Modifier iconModifier = SizeModifiers.sizeInWithDefaults(ModifierRoot.empty, iconPadding, 0.0F, iconPadding, iconPadding, 2);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(JobKey.topStartAlignment, false);
            long iconKeyHash = composer.compoundKeyHash;
            int iconHash = (int)(iconKeyHash ^ iconKeyHash >>> 32);
            LocalMap iconLocals = composer.currentLocals();
            Modifier iconMaterialized = AuthenticateMethod.rememberModifierCached(composer, iconModifier);
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, iconLocals);
            SizeConversions.setKeyHashValue(iconHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, iconMaterialized);
            long iconColor = enabled ? colors.iconColor : colors.disabledIconColor;
            icon.invoke(new ColorUtils2(iconColor), composer, 0);
            composer.end(true);
            // The first end closes the icon box node and the second closes the replace group.
            composer.end(false);
         }

         long textColor = enabled ? colors.contentColor : colors.disabledContentColor;
         byte textAlignment = MenuTokens.textAlignment;
         long textSize = MenuTokens.textSize;
         FontWeightValue textWeight = MenuTokens.textWeight;
         long lineHeight = MenuTokens.textLineHeight;
         long spacing = MenuTokens.textSpacing;
         KeyFunction style = new KeyFunction(textColor, textSize, textWeight, spacing, 0L, textAlignment, lineHeight, 16613240);
         TextKt.BasicText(text, new WeightModifier(1.0F, true), style, null, 0, false, 1, 0, composer, dirty & 14 | 1572864, 952);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateBlock = new LabelledButtonRestarter(text, enabled, colors, modifier, icon, onClick, changed);
      }

   }
}
