/*
 * Composes the selection mark for one external player row. It takes the component of the chosen
 * ActivityInfo held in first and compares it with the component of the activity behind the row's
 * ResolveInfo held in second, then passes the result to ThemeSwitch.render as the on state. When
 * the composer reports the work can be skipped, it skips the current group instead. It always
 * returns Unit.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The trailing mark of an external player row: a radio button, on when the chosen player is the
 * row's (ComposeLambda2 kind 20, which hands on here).
 */
public final class ExternalPlayerMark implements Function2 {
    public final Object first;
    public final Object second;

    public ExternalPlayerMark(ActivityInfo chosen, ResolveInfo player) {
        this.first = chosen;
        this.second = player;
    }

    @Override
    public final Object invoke(Object composer, Object integerValue) {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Composer currentComposer = (Composer) composer;
        // integerValue carries the changed flags. The second argument to shouldExecute is false
        // only when the low two bits read binary 10. So changed 2 gives false, while 0, 1 or 3
        // give true.
        int changed = ((Number) integerValue).intValue();
        if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ActivityInfo activityInfo = (ActivityInfo) first;
            // A null activity in first gives a null component, so only a null-tolerant
            // match can mark it.
            ComponentName componentName = activityInfo != null ? ComponentNames.componentOf(activityInfo) : null;
            ActivityInfo resolvedInfo = ((ResolveInfo) second).activityInfo;
            // Fails fast with a NullPointerException if the resolve entry carries no
            // activity.
            resolvedInfo.getClass();
            ThemeSwitch.render(MetadataParser.equalsSafe(componentName, ComponentNames.componentOf(resolvedInfo)), null, null, 0L, 0L, currentComposer, 0);
        } else {
            currentComposer.skipCurrentGroup();
        }
        return unit;
    }
}
