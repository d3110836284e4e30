/*
 * Composes the row at a given index of the lazy list. It first completes the caller's changed
 * flags from the item scope and the index. When the row must run, it fetches the ResolveInfo at
 * that index and caches the icon and label loaded through the PackageManager. It builds the row's
 * tag from the activity's component and works out the marked state by comparing that component
 * with the current player activity's. It remembers an ExternalPlayerSelectHandler as the click
 * action. The label, icon and ExternalPlayerMark are handed to AnimationUtils.renderContentPanel
 * as composable lambdas.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.List;

import kotlin.Unit;

/**
 * One row of the external player list: the installed player at the row's index with its icon and
 * label, tagged player_external_ and its component, marked when it is the chosen player; choosing
 * it saves it as the player (ComposeLambda4's player kind, which hands on here). The list's
 * colours are left at their defaults.
 */
public final class ExternalPlayerRow implements OptionRenderer {
    /**
     * The fields keep their odd names. invoke casts $options to the PackageManager, $type to the
     * current player's ActivityInfo (which may be null), $selectedItem to the
     * DefaultPlayerResolver and $onClick to the Preferences.
     */
    public final List $items;
    public final Preferences $onClick;
    public final Object $options;
    public final Object $selectedItem;
    public final Object $type;

    public ExternalPlayerRow(List list, Object obj, Object obj2, Object obj3, Preferences preferences) {
        this.$items = list;
        this.$options = obj;
        this.$type = obj2;
        this.$selectedItem = obj3;
        this.$onClick = preferences;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        ListItemDefaults listItemDefaults = ListItemDefaults.DEFAULT;
        List list = this.$items;
        Object obj5 = this.$options;
        Base64Encoder base64Encoder = DefaultHolder.DEFAULT;
        Object obj6 = this.$type;
        Object obj7 = this.$selectedItem;
        Preferences preferences = this.$onClick;
        LazyItemScope pairHolder2 = (LazyItemScope) obj;
        int intValue3 = ((Number) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int intValue4 = ((Number) obj4).intValue();
        DefaultPlayerResolver resolver = (DefaultPlayerResolver) obj7;
        ActivityInfo currentActivity = (ActivityInfo) obj6;
        PackageManager packageManager = (PackageManager) obj5;
        // The scope bits are filled only when the caller left both bits 2 and 4 clear. An
        // unchanged scope adds 2, and a changed one adds 4.
        if ((intValue4 & 6) == 0) {
            intValue4 |= !composer2.changed(pairHolder2) ? 2 : 4;
        }
        // The index bits work the same way: a changed index adds 32 and an unchanged one adds 16.
        // For example, flags 0 with scope and index both unchanged become 2 | 16 = 18.
        if ((intValue4 & 48) == 0) {
            intValue4 |= composer2.changed(intValue3) ? 32 : 16;
        }
        // The second argument is false only when the bits 1, 2, 16 and 128 read 0, 1, 1, 1, which
        // is the value 146. For flags 18, 18 & 147 is 18, not 146, so the row still runs.
        if (composer2.shouldRecompose(intValue4 & 1, (intValue4 & 147) != 146)) {
            ResolveInfo resolveInfo = (ResolveInfo) list.get(intValue3);
            composer2.startReplaceableGroup(-296711602);
            // Icon and label are each cached and reloaded only when resolveInfo or
            // packageManager changes, which keeps PackageManager lookups out of unchanged
            // recompositions.
            boolean changed = composer2.changed(resolveInfo) | composer2.changed(packageManager);
            Object rememberedValue = composer2.rememberedValue();
            // base64Encoder holds DefaultHolder.DEFAULT, the value compared against to spot an
            // empty slot. So the first composition always loads the icon, and later ones reload it
            // only after a change.
            if (changed || rememberedValue == base64Encoder) {
                rememberedValue = resolveInfo.loadIcon(packageManager);
                composer2.updateRememberedValue(rememberedValue);
            }
            Drawable drawable = (Drawable) rememberedValue;
            boolean changed2 = composer2.changed(resolveInfo) | composer2.changed(packageManager);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changed2 || rememberedValue2 == base64Encoder) {
                rememberedValue2 = resolveInfo.loadLabel(packageManager).toString();
                composer2.updateRememberedValue(rememberedValue2);
            }
            String str = (String) rememberedValue2;
            // The tag is the prefix followed by the component's string form, so each installed
            // activity gets its own tag.
            String str2 = "player_external_" + ComponentNames.componentOf(resolveInfo.activityInfo);
            // A null current activity yields a null component name, which is then compared
            // against this row's component.
            ComponentName componentName = currentActivity != null ? ComponentNames.componentOf(currentActivity) : null;
            Modifier modifier2 = dp0.s(listItemDefaults, str2, MetadataParser.equalsSafe(componentName, ComponentNames.componentOf(resolveInfo.activityInfo)), composer2, 2);
            // A different resolver, ResolveInfo or Preferences instance rebuilds the click
            // handler; otherwise the remembered handler is reused.
            boolean changed3 = composer2.changedInstance(resolver) | composer2.changedInstance(resolveInfo) | composer2.changedInstance(preferences);
            Object rememberedValue3 = composer2.rememberedValue();
            if (changed3 || rememberedValue3 == base64Encoder) {
                rememberedValue3 = new ExternalPlayerSelectHandler(resolver, resolveInfo, preferences);
                composer2.updateRememberedValue(rememberedValue3);
            }
            // The label, icon and mark each go in as separately keyed composable lambdas. The mark
            // gets the current activity and this row's ResolveInfo, the same pair the marked state
            // above compares.
            AnimationUtils.renderContentPanel((ClickCallback) rememberedValue3, ComposableLambdas.composableLambda(1295946515, new LabelledContentLambda(str, (byte) 6), composer2), modifier2, false, null, null, ComposableLambdas.composableLambda(-1104240148, new OptionClickAction(drawable, (byte) 20), composer2), ComposableLambdas.composableLambda(-1447123957, new ExternalPlayerMark(currentActivity, resolveInfo), composer2), composer2, 918552624, 1144);
            composer2.endReplaceableGroup(false);
        } else {
            composer2.skipToGroupEnd();
        }
        return unit;
    }
}
