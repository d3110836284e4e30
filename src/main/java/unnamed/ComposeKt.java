package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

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
     * shows content; the fragment returns it as its view.
     */
    public static ComposeView setContent(Fragment fragment, Function2 content) {
        ComposeView view = new ComposeView(fragment.requireContext());
        view.setContent(content);
        return view;
    }

    /** IntSize.toSize: the packed int width and height as the packed float size. */
    public static long Q(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** kotlinx's checkParallelism: a dispatcher's parallelism must be at least 1. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
