package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for tv-material's ListItem, the row of the settings lists: one node with the modifier
 * and a click handler (onClick), holding the leading, headline, supporting and then trailing
 * content (each may be null).
 */
public final class ListItems {
    private ListItems() {
    }

    public static void ListItem(Object onClick, Function2 leadingContent, Function2 headlineContent, Modifier modifier, Function2 trailingContent, Composer composer) {
        ListItem(onClick, leadingContent, headlineContent, null, modifier, trailingContent, composer);
    }

    /**
     * There is no selected state here; tv-material's ListItem requires one and colours the row by
     * it.
     */
    public static void ListItem(Object onClick, Function2 leadingContent, Function2 headlineContent, Function2 supportingContent, Modifier modifier, Function2 trailingContent,
            Composer composer) {
        composer.startGroup(1582349920);
        Modifier chain = (modifier == null ? Modifier.EMPTY : modifier).then(new ClickableElement(null, null, false, true, null, null, onClick));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.INSTANCE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(JobKey.SET_MODIFIER, composer, chain);
        if (leadingContent != null) {
            leadingContent.invoke(composer, Integer.valueOf(0));
        }
        if (headlineContent != null) {
            headlineContent.invoke(composer, Integer.valueOf(0));
        }
        if (supportingContent != null) {
            supportingContent.invoke(composer, Integer.valueOf(0));
        }
        if (trailingContent != null) {
            trailingContent.invoke(composer, Integer.valueOf(0));
        }
        composer.end(true);
        composer.endGroup();
    }
}
