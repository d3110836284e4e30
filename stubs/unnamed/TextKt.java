package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose's Text composable (some files called it Text.render, Text.show or TextComposable.text; they call TextKt.Text now): emits one text node
 * with its modifier. Styling arguments are taken and not used, as there is no drawing engine.
 */
public class TextKt {
    static final NodeSetter SET_TEXT = new NodeSetter(4);

    public static final void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
                                  Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                                  Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        // Nothing is skipped: unlike Compose's Text, the node is set again on every call whatever
        // the changed bits say.
        composer.startRestartGroup(-1055012466);
        // Bit 1 of defaults: no modifier was given.
        Modifier chain = (defaults & 2) != 0 || modifier == null ? Modifier.EMPTY : modifier;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.INSTANCE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(SET_TEXT, composer, text);
        NodeUpdater.set(JobKey.SET_MODIFIER, composer, chain);
        composer.end(true);
        composer.endRestartGroup().updateBlock = new Restart(text, modifier, color, fontSize, fontStyle, letterSpacing, textDecoration,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, changed, changed1, defaults);
    }

    /**
     * Compose foundation's BasicText (a file called it SettingsStateHelper.text): the same text node,
     * its style taken and not used. Bit 1 of defaults: no modifier was given.
     */
    public static final void BasicText(String text, Modifier modifier, Object style, Object onTextLayout, int overflow, boolean softWrap,
                                       int maxLines, int minLines, Composer composer, int changed, int defaults) {
        Text(text, modifier, 0L, 0L, null, 0L, null, 0L, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, 0,
                defaults & 2);
    }

    /** Calls Text again with the same arguments when its scope recomposes. */
    static final class Restart implements Function2 {
        final String text;
        final Modifier modifier;
        final long color, fontSize, letterSpacing, lineHeight;
        final Object fontStyle, textDecoration, onTextLayout, style;
        final int overflow, maxLines, minLines, changed, changed1, defaults;
        final boolean softWrap;

        Restart(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object textDecoration,
                long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                int changed, int changed1, int defaults) {
            this.text = text;
            this.modifier = modifier;
            this.color = color;
            this.fontSize = fontSize;
            this.fontStyle = fontStyle;
            this.letterSpacing = letterSpacing;
            this.textDecoration = textDecoration;
            this.lineHeight = lineHeight;
            this.overflow = overflow;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
            this.minLines = minLines;
            this.onTextLayout = onTextLayout;
            this.style = style;
            this.changed = changed;
            this.changed1 = changed1;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            Text(text, modifier, color, fontSize, fontStyle, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines,
                    minLines, onTextLayout, style, (Composer) composer, changed | 1, changed1, defaults);
            return kotlin.Unit.INSTANCE;
        }
    }
}
