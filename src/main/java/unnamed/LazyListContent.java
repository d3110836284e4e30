/*
 * Composable body that builds the modifier chain and content for a lazy layout tied to a text
 * field state. Each run reads the font size into a required height and may wrap that height in a
 * ModifierNode for the start index and count. It remembers a MultiTask keyed by the state and
 * picks a vertical or horizontal scroll modifier from the ScrollerPosition's orientation. It then
 * chains the supplied modifiers, attaches the ThemeSwitch, and passes everything with a
 * ContentLambda to LazyLayoutHost.layout. The ScrollerPosition's lastRange is read and overwritten
 * on every executed run, so that instance must persist across recompositions for selection-edge
 * tracking to work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyListContent implements Function2 {
    public final KeyFunction scope;
    public final TextFieldStateHolder state;
    public final boolean isReversed;
    public final int maxCount;
    public final boolean enabled;
    public final ScrollerPosition itemsState;
    public final TextFieldValue textFieldValue;

    public final ThrowHelper density;
    public final Modifier leadingModifier;
    public final Modifier trailingModifier;
    public final Modifier startModifier;
    public final Modifier endModifier;
    public final ThemeSwitch context;
    public final PlaybackOwner listState;
    public final boolean userScrollEnabled;
    public final ScrollConfig scrollConfig;
    public final HasImageProvider pinnedItems;
    public final Consumer itemProvider;
    public final TextOffsetMapping textOffsetMapping;
    public final Density measureScope;

    public LazyListContent(KeyFunction scope, TextFieldStateHolder state, int orientation, int maxLines, boolean enabled, ScrollerPosition itemsState, TextFieldValue textFieldValue, ThrowHelper density, Modifier leadingModifier, Modifier trailingModifier, Modifier startModifier, Modifier endModifier, ThemeSwitch themeSwitch, PlaybackOwner state2, boolean userScrollEnabled, ScrollConfig scrollConfig, HasImageProvider accept, Consumer accept2, TextOffsetMapping accept3, Density density2) {
        this.scope = scope;
        this.state = state;
        // Any non-zero orientation counts as reversed, which later makes the start index 1 instead
        // of 0.
        this.isReversed = orientation != 0;
        this.maxCount = maxLines;
        this.enabled = enabled;
        this.itemsState = itemsState;
        this.textFieldValue = textFieldValue;
        this.density = density;
        this.leadingModifier = leadingModifier;
        this.trailingModifier = trailingModifier;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.context = themeSwitch;
        this.listState = state2;
        this.userScrollEnabled = userScrollEnabled;
        this.scrollConfig = scrollConfig;
        this.pinnedItems = accept;
        this.itemProvider = accept2;
        this.textOffsetMapping = accept3;
        this.measureScope = density2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int $changed = (Integer) changedArg;
        TextFieldValue tfv = textFieldValue;
        // The packed selection keeps its start in the upper 32 bits and its end in the lower 32,
        // as the shifts below read it.
        long lastRange = tfv.selection;

        if (composer.shouldExecute($changed & 0x1, ($changed & 0x3) != 0x2)) {
            TextFieldStateHolder state = this.state;
            float fontSize = ((FontSize) state.fontSizeState.getValue()).value;

            // A font size equal to 0 passes NaN as the second height argument instead of 0.
            Modifier modifier = SizeModifiers.requiredHeight(fontSize, FontSize.equalsTo(fontSize, 0.0F) ? Float.NaN : fontSize);

            int startIndex = isReversed ? 1 : 0;
            int maxLineCount = maxCount;

            Validation.validateRange(startIndex, maxLineCount);
            KeyFunction keyFunction = scope;
            // The wrapper is added only when enabled and the pair is not (1, Integer.MAX_VALUE).
            // Reversed with MAX_VALUE skips it, while reversed with a count of 5 adds it.
            if ((startIndex != 1 || maxLineCount != Integer.MAX_VALUE) && enabled) {
                ModifierNode wrapper = new ModifierNode(keyFunction, startIndex, maxLineCount);
                modifier = ModifierFunctions.applyFunction((ModifierWrapper) modifier, wrapper);
            }

            boolean changed = composer.changed(state);
            Object value = composer.rememberedValue();
            // The MultiTask is created again only when the state instance changes or nothing is
            // remembered yet, so the provider stays the same object across recompositions with the
            // same state.
            if (changed || value == DefaultHolder.DEFAULT) {
                value = new MultiTask(state, (byte) 15);
                composer.updateRememberedValue(value);
            }

            Supplier provider = (Supplier) value;

            ScrollerPosition itemsState = this.itemsState;
            Orientation orientation = (Orientation) itemsState.orientation.getValue();

            int zero = TextRange.ZERO;
            // Follow the selection edge that moved since the last pass; if neither moved, follow the selection's minimum.
            int start = (int) (lastRange >> 32);
            // Previous (3,7) and current (3,9): the starts match, so the end 9 is followed.
            // Current (5,7) follows 5, and an unchanged (3,7) falls back to the minimum, 3.
            long previousRange = itemsState.lastRange;
            if (start == (int) (previousRange >> 32)) {
                start = (int) (lastRange & 0xFFFFFFFFL);
                if (start == (int) (previousRange & 0xFFFFFFFFL)) {
                    start = TextRange.min(lastRange);
                }
            }

            // Stored after the comparison so the next run compares against this selection; storing
            // it first would make every range look unchanged.
            itemsState.lastRange = lastRange;
            OffsetMapping offsetMapping = OffsetMappings.createTextMapping(density, tfv.annotatedString);

            Modifier scrollModifier;
            // Ordinal 0 builds the vertical modifier and 1 the horizontal one. Any other ordinal
            // goes to throwIllegalOrientation, and null is returned only if that call comes back.
            switch (orientation.ordinal()) {
                case 0:
                    scrollModifier = new VerticalScrollLayoutModifier(itemsState, start, offsetMapping, provider);
                    break;

                case 1:
                    scrollModifier = new HorizontalScrollLayoutModifier(itemsState, start, offsetMapping, provider);
                    break;

                default:
                    ThrowHelper.throwIllegalOrientation();
                    return null;
            }

            // The order of the then calls fixes the modifier order: height with optional wrapper,
            // scroll, leading, trailing, key, start, end.
            Modifier enabledModifier = BaseNode.create(ModifierChainBuilder.wrap(modifier))
                    .then(scrollModifier)
                    .then(leadingModifier)
                    .then(trailingModifier)
                    .then(new KeyModifier(keyFunction))
                    .then(startModifier)
                    .then(endModifier);

            ThemeSwitch themeSwitch = context;
            Modifier applyMods = Bits.attachContext(enabledModifier, themeSwitch);
            
            // The content lambda captures the state and the remaining constructor values, so a
            // change to any of them needs a new LazyListContent.
            LazyLayoutHost.layout(applyMods, ComposableLambdas.composableLambda(1412697320,
            new ContentLambda(this.listState,
                        state,
                        this.userScrollEnabled,
                        this.scrollConfig,
                        this.pinnedItems,
                        this.itemProvider,
                        this.textFieldValue,
                        this.textOffsetMapping,
                        this.measureScope,
                        themeSwitch,
                        this.maxCount), composer),
                        composer,
                    48);
        } else {
            // A skipped group also skips the lastRange update, so the next executed run still
            // compares against the older selection.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
