/*
 * A jp1 function that, applied to a qk5, passes its stored context, resolve info, enabled flag,
 * package name and value to the launcher in k10.v, then closes the qk5 and returns vy5.a.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ShareIntentAction implements jp1 {
    public final Context context;

    public final ResolveInfo resolveInfo;

    public final boolean enabled;

    public final String packageName;

    public final long value;

    public ShareIntentAction(Context context, ResolveInfo resolveInfo, boolean enabled, String packageName, long value) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.enabled = enabled;
        this.packageName = packageName;
        this.value = value;
    }

    @Override
    public final Object b(Object obj) {
        qk5 it = (qk5) obj;
        ProcessTextLauncher processTextLauncher = k10.v;
        Context context = this.context;
        ResolveInfo resolveInfo = this.resolveInfo;
        Boolean bool = this.enabled;
        String packageName = this.packageName;
        long value = this.value;
        // The launcher receives the long wrapped in ym5, not the raw number.
        ym5 wrappedValue = new ym5(value);
        processTextLauncher.invoke(context, resolveInfo, bool, packageName, wrappedValue);
        // Runs only after invoke returns, so an exception from invoke leaves the qk5 unclosed.
        it.close();
        return vy5.a;
    }
}
