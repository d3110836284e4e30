package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

/**
 * Compose's top-level helpers as the files call them on ComposeKt. Not final: DefaultStore and
 * DefaultTagHandler extend it. The markdown files' renderer that stood under this name is
 * HtmlRenderer.
 */
public class ComposeKt {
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
