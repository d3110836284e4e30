/*
 * Composable body for a text field that emits one layout node measured by a TextFieldInner policy
 * built from the captured fields. It then renders selection handles and the cursor from the
 * state's handle state. The node is created on first composition and reused afterward. Its measure
 * policy, composition locals, composite key hash and modifier are written through NodeUpdater.
 * Handle and cursor visibility both also require showHandles.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final Density density;
    public final LayoutInfo layoutInfo;
    public final TextColors colors;
    public final int maxLines;
    public final HasImageProvider imageProvider;
    public final Consumer onTextChange;
    public final Shape shape;
    public final TextStyle textStyle;
    public final TextFieldStateHolder state;
    public final TextContext textContext;
    public final boolean showHandles;

    public TextFieldContentLambda(TextContext textContext, TextFieldStateHolder state, boolean showHandles, TextStyle textStyle, HasImageProvider imageProvider, Consumer onTextChange, LayoutInfo layoutInfo, TextColors colors, Density density, Shape shape, int maxLines) {
        this.textContext = textContext;
        this.state = state;
        this.showHandles = showHandles;
        this.textStyle = textStyle;
        this.imageProvider = imageProvider;
        this.onTextChange = onTextChange;
        this.layoutInfo = layoutInfo;
        this.colors = colors;
        this.density = density;
        this.shape = shape;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        // The second argument is false only when the low two bits of changedFlags equal 2, for
        // example 6 & 3 = 2. When shouldCompose refuses, the group is skipped and Unit is
        // returned.
        if (!composer.shouldCompose(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        Object fillAllPolicy = new TextFieldInner(this.state, this.textContext, this.textStyle, this.imageProvider, this.onTextChange, this.layoutInfo, this.colors, this.density, this.shape, this.maxLines);
        long copyShrinkTotal = composer.compositeKey;
        // Folds the 64-bit key into an int. Key 0x100000005 has high word 1, and 0x100000005 ^ 1
        // truncates to 4. A key with a zero high word is simply truncated.
        int hash = (copyShrinkTotal >>> 32) != 0L ? ((int) (copyShrinkTotal ^ (copyShrinkTotal >>> 32))) : (int) copyShrinkTotal;
        LocalMap local = composer.currentCompositionLocalMap();
        Object modifiedView = AuthenticateMethod.materialize(composer, ListItemDefaults.defaultModifier);
        composer.startRestartGroup();
        // A new node is created only while inserting; otherwise the node already at this position
        // is reused.
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.factory);
        } else {
            composer.useNode();
        }

        NodeUpdater.set(JobKey.SET_MEASURE_POLICY, composer, fillAllPolicy);
        NodeUpdater.set(JobKey.SET_LOCAL_MAP, composer, local);
        Integer hashKey = hash;
        NodeUpdater.set(JobKey.SET_COMPOSITE_KEY_HASH, composer, hashKey);
        NodeUpdater.commit(composer);
        NodeUpdater.set(JobKey.SET_MODIFIER, composer, modifiedView);
        composer.endGroup(true);

        HandleState handleState = this.state.getHandleState();
        HandleState none = HandleState.None;

        // Handles are shown only with a valid text layout and when enabled
        boolean handleVisible = handleState != none && this.state.getValidTextLayout() != null;
        if (handleVisible) {
            ValidTextLayout layout = this.state.getValidTextLayout();
            handleVisible = layout.isLayoutValid() && showHandles;
        }

        EmojiCompatCallback.renderHandle(this.textContext, handleVisible, composer, 0);
        // The cursor needs the Cursor state itself, not just any state other than None.
        handleVisible = this.state.getHandleState() == HandleState.Cursor && showHandles;
        if (handleVisible) {
            // Each branch opens a replaceable group with its own key, so switching between showing
            // and hiding the cursor replaces the group instead of reusing it.
            composer.startReplaceableGroup(-713510518);
            EmojiCompatCallback.renderCursor(this.textContext, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(-713433638);
            composer.endGroup(false);
        }

        return Unit.INSTANCE;
    }
}
