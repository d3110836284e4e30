package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's AndroidView composable: the view that factory makes on the
 * composition's context, made once and remembered, shown as a node of the tree (ComposeView adds
 * it where the node stands).
 */
public final class AndroidViewKt {
    static final NodeSetter SET_VIEW = new NodeSetter(5);

    private AndroidViewKt() {
    }

    /**
     * Unlike Compose's AndroidView, this stub takes no modifier or update callback, so no update
     * runs on recomposition.
     */
    public static void AndroidView(Function1 factory, Composer composer) {
        composer.startReplaceGroup(-1783766393);
        Object view = composer.rememberedValue();
        if (view == DefaultHolder.DEFAULT) {
            view = factory.invoke((Context) composer.consume(AndroidLocals.CONTEXT));
            composer.updateRememberedValue(view);
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.INSTANCE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(SET_VIEW, composer, (View) view);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
