package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Compose UI's Android composition locals, which the stand-in ComposeView provides to its content
 * as AndroidComposeView does: LocalContext, the context's resources, LocalLifecycleOwner, and
 * LocalInspectionMode (false outside a preview). Read outside a ComposeView, the first three fail
 * as Compose's do.
 */
public final class AndroidLocals {
    public static final LazyAdapter CONTEXT = new LazyAdapter(notPresent("LocalContext"), (byte) 0);
    public static final LazyAdapter context = CONTEXT;
    public static final LazyAdapter RESOURCES = new LazyAdapter(notPresent("LocalResources"), (byte) 0);
    public static final LazyAdapter LIFECYCLE_OWNER = new LazyAdapter(notPresent("LocalLifecycleOwner"), (byte) 0);
    public static final LazyAdapter INSPECTION_MODE = new LazyAdapter((Function0<Object>) () -> Boolean.FALSE, (byte) 0);

    private AndroidLocals() {
    }

    private static Function0<Object> notPresent(String name) {
        return () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        };
    }
}
