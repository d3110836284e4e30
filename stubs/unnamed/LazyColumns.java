package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's LazyColumn: one node with the modifier, holding every item of the list
 * that content builds, in order (no viewport: all items are composed). Each item is composed in a
 * group of its own, keyed by the item's key where the list gives one.
 */
public final class LazyColumns {
    private LazyColumns() {
    }

    public static void LazyColumn(Modifier modifier, Function1 content, Composer composer) {
        ScopeBuilder scope = new ScopeBuilder();
        content.invoke(scope);
        composer.startGroup(-1748208640);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.INSTANCE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(JobKey.SET_MODIFIER, composer, modifier == null ? Modifier.EMPTY : modifier);
        for (Object item : scope.items) {
            if (item instanceof ScopeBuilder.Items) {
                ScopeBuilder.Items items = (ScopeBuilder.Items) item;
                for (int i = 0; i < items.count; i++) {
                    // Without a key function the key is i, the index within this items block, so
                    // every block restarts at 0. Compose's default key counts across the whole
                    // list.
                    Object key = items.key == null ? Integer.valueOf(i) : ((Function1) items.key).invoke(Integer.valueOf(i));
                    composer.startMovableGroup(-1117473201, key);
                    ((Function4) items.content).invoke(LazyItemScope.INSTANCE, Integer.valueOf(i), composer, Integer.valueOf(0));
                    composer.endGroup();
                }
            } else {
                composer.startGroup(-1117473202);
                ((Function3) item).invoke(LazyItemScope.INSTANCE, composer, Integer.valueOf(0));
                composer.endGroup();
            }
        }
        composer.end(true);
        composer.endGroup();
    }
}
