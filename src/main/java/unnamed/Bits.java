package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import androidx.core.os.BundleKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Helpers from several libraries: commonmark's whitespace skipping, the fragment library's lookup
 * of the activity transition animations, androidx's bundleOf and kotlinx's CoroutineScope(context).
 */
public final class Bits {
    private Bits() {
    }

    /** The first index from start that is not a space, tab, line break, vertical tab or form feed; end if none. */
    public static int skipWhitespace(CharSequence text, int start, int end) {
        for (int i = start; i < end; i++) {
            switch (text.charAt(i)) {
                case ' ':
                case '\t':
                case '\n':
                case '\u000B':
                case '\f':
                case '\r':
                    break;
                default:
                    return i;
            }
        }
        return end;
    }

    /** The animation resource that the platform's activity animation style gives the attribute. */
    public static int resolveAttribute(Context context, int attribute) {
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attribute});
        int resourceId = array.getResourceId(0, View.NO_ID);
        array.recycle();
        return resourceId;
    }

    /** A bundle with each pair's first part as key and second as value. */
    public static Bundle bundleOf(SizeEntry[] entries) {
        kotlin.Pair[] pairs = new kotlin.Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = new kotlin.Pair(entries[i].key, entries[i].label);
        }
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle createBundle(SizeEntry[] entries) {
        return bundleOf(entries);
    }

    /** kotlinx's CoroutineScope(context): a scope over the context, with a Job of its own. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
