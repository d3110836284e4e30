/*
 * Fills a ScopeBuilder in a fixed order: a leading item, a LevelAutoRow, a separator, and then one
 * LevelSelectorContent row per element of items, keyed through an ItemKeyProvider. Every row
 * shares the same MutableState and Preferences. Variant 0 uses ComposeKt's static items, and any
 * other variant uses FloatFormat's, with each nested variant one higher.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class ItemsUpdater implements Consumer {
    public final byte variant;
    public final ArrayList items;
    public final MutableState state;
    public final Preferences preferences;

    public ItemsUpdater(ArrayList items, MutableState state, Preferences preferences, byte variant) {
        this.variant = variant;
        this.items = items;
        this.state = state;
        this.preferences = preferences;
    }

    @Override
    public final Object apply(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Preferences preferences = this.preferences;
        MutableState state = this.state;
        ArrayList items = this.items;
        // The cast runs before the switch, so any argument that is not a ScopeBuilder throws
        // ClassCastException in either variant.
        ScopeBuilder scopeBuilder = (ScopeBuilder) obj;
        switch (variant) {
            case 0:
                scopeBuilder.getClass();
                ComposeUtils.addItem(scopeBuilder, ComposeKt.LEADING_ITEM);
                ComposeUtils.addItem(scopeBuilder, new ComposableLambda(2001541422, true, new LevelAutoRow(state, preferences, (byte) 2)));
                ComposeUtils.addItem(scopeBuilder, ComposeKt.SEPARATOR_ITEM);
                // The row count is read from items.size() at this call. An empty list adds only
                // the three fixed items.
                scopeBuilder.addItems(items.size(), new ItemKeyProvider(items, (byte) 1), new ComposableLambda(802480018, true, new LevelSelectorContent(items, state, preferences, (byte) 0)));
                break;
            default:
                scopeBuilder.getClass();
                ComposeUtils.addItem(scopeBuilder, FloatFormat.LEADING_ITEM);
                ComposeUtils.addItem(scopeBuilder, new ComposableLambda(493397000, true, new LevelAutoRow(state, preferences, (byte) 3)));
                ComposeUtils.addItem(scopeBuilder, FloatFormat.SEPARATOR_ITEM);
                scopeBuilder.addItems(items.size(), new ItemKeyProvider(items, (byte) 2), new ComposableLambda(802480018, true, new LevelSelectorContent(items, state, preferences, (byte) 1)));
                break;
        }
        return unit;
    }
}
