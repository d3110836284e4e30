/*
 * Holds Compose helpers called as static methods: composable items that draw nothing but keep the
 * settings and codec lists at a fixed length, a fragment content view whose composition follows
 * the fragment's view lifecycle, IntSize-to-Size packing and a dispatcher parallelism check. Each
 * item takes scope, composer and changed and returns Unit. setContent reads requireContext and
 * getViewLifecycleOwner at once, so it must run while the fragment is attached and its view
 * lifecycle exists, as in onCreateView.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose's top-level helpers as the files call them on ComposeKt. Not final: DefaultStore and
 * DefaultTagHandler extend it. The markdown files' renderer that stood under this name is
 * HtmlRenderer.
 */
public class ComposeKt {
    /**
     * The fixed items of the settings list that BoolConfigLambda builds: the one for the flag on or
     * off, then a header and a footer. No file holds their content, so each is an item that shows
     * nothing; they stay four items so that the list keeps its order and count.
     */
    public static final Function3 ENABLED_ITEM = (scope, composer, changed) -> Unit.INSTANCE;
    public static final Function3 DISABLED_ITEM = (scope, composer, changed) -> Unit.INSTANCE;
    public static final Function3 HEADER_ITEM = (scope, composer, changed) -> Unit.INSTANCE;
    public static final Function3 FOOTER_ITEM = (scope, composer, changed) -> Unit.INSTANCE;

    /**
     * The AVC level list's heading and the divider under it (ItemsUpdater): no file holds the
     * heading's text, and the stand-in draws no dividers, so each is an item that shows nothing.
     */
    public static final Function3 LEADING_ITEM = (scope, composer, changed) -> Unit.INSTANCE;
    public static final Function3 SEPARATOR_ITEM = (scope, composer, changed) -> Unit.INSTANCE;

    /**
     * androidx.fragment.compose's Fragment.content: a ComposeView on the fragment's context that
     * shows content; the fragment returns it as its view. As there, the composition is disposed
     * when the fragment's view is destroyed (ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed),
     * so that a left screen's effects stop.
     */
    public static ComposeView setContent(Fragment fragment, Function2 content) {
        ComposeView view = new ComposeView(fragment.requireContext());
        // The owner that the fragment gives its view, which Compose reads once the view is
        // attached: the stand-in composes at once, so the view holds it first (else the
        // activity would serve, and the screen's view models would outlive the screen).
        // It is androidx's own (the files' Fragment hands out a wrapper of it), which holds the
        // fragment's view models.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        ViewTreeLifecycleOwner.set(view, owner instanceof FragmentViewLifecycleOwner ? ((FragmentViewLifecycleOwner) owner).owner : owner);
        view.setContent(content);
        // The observer goes on the view's lifecycle, not the fragment's, so a fragment that
        // rebuilds its view disposes each old view's composition while the fragment itself lives
        // on.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                view.disposeComposition();
            }
        });
        return view;
    }

    /** IntSize.toSize: the packed int width and height as the packed float size. */
    public static long Q(long intSize) {
        // Width sits in the high 32 bits and height in the low 32; e.g. width 3 and height 2
        // become 3.0f and 2.0f, packed as 0x4040000040000000.
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        // The mask keeps the height in the low half: a negative height's float bits have the sign
        // bit set, and sign extension would otherwise overwrite the width.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** kotlinx's checkParallelism: a dispatcher's parallelism must be at least 1. */
    public static void checkParallelism(int parallelism) {
        // Zero or a negative count throws; 1 is the least allowed.
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
