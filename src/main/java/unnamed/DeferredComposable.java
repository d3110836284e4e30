/*
 * Wraps one of two deferred composable calls as a two-argument function, and the constructor used
 * fixes which one. Five Object fields hold that constructor's arguments. invoke casts them back
 * and calls ThemeSwitch.render for kind 0 or SettingsStateHelper.apply for kind 1. In both cases
 * invoke casts the first argument to Composer, unboxes the second without using it, passes the
 * stored changed mask with its lowest bit set, and returns Unit.
 */
package unnamed;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredComposable implements Function2 {
    /**
     * This is 0 when the object was built by the constructor taking a Class and 1 when built by
     * the one taking a ComposeScope. The type held by each Object field depends on this value, for
     * example style holds a ValueHolder in kind 0 and a Float in kind 1.
     */
    public final byte kind;
    public final Object componentType;
    public final Object modifier;
    public final Object style;
    public final Object colors;
    public final Object callback;
    public final int changedMask;

    public DeferredComposable(Class componentType, Modifier modifier, ValueHolder style, LifecycleState colors, Consumer callback, int changedMask) {
        super();
        this.kind = 0;
        final Bundle emptyBundle = Bundle.EMPTY;
        this.componentType = componentType;
        this.modifier = modifier;
        this.style = style;
        this.colors = colors;
        this.callback = callback;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object c) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changedMask;
        Object callback = this.callback;
        Object colors = this.colors;
        Object style = this.style;
        Object modifier = this.modifier;
        Object componentType = this.componentType;
        if (kind == 0) {
            Class presentationState = (Class) componentType;
            Modifier presentationState2 = (Modifier) modifier;
            ValueHolder presentationState3 = (ValueHolder) style;
            final Bundle emptyBundle = Bundle.EMPTY;
            LifecycleState presentationState4 = (LifecycleState) colors;
            Consumer presentationState5 = (Consumer) callback;
            Composer composer2 = (Composer) composer;
            ((Integer) c).intValue();
            // The stored mask is passed with bit 0 forced on, so a stored mask of 6 reaches
            // updateChangedFlags as 7, and 7 stays 7.
            int changed2 = ComposeUtils.updateChangedFlags(changed | 1);
            ThemeSwitch.render(presentationState, presentationState2, presentationState3, presentationState4, presentationState5, composer2, changed2);
        } else {
            ComposeScope component = (ComposeScope) componentType;
            ThemeSpec themeSpec = (ThemeSpec) modifier;
            Float valueAtPosition = (Float) style;
            Float valueAtPosition2 = (Float) colors;
            ValueProvider valueProvider = (ValueProvider) callback;
            Composer composer3 = (Composer) composer;
            ((Integer) c).intValue();
            int changed3 = ComposeUtils.updateChangedFlags(changed | 1);
            SettingsStateHelper.apply(component, themeSpec, valueAtPosition, valueAtPosition2, valueProvider, composer3, changed3);
        }
        return unit;
    }

    public DeferredComposable(ComposeScope context, ThemeSpec style, Float value, Float value2, ValueProvider callback, int changedMask) {
        super();
        this.kind = 1;
        this.componentType = context;
        this.modifier = style;
        this.style = value;
        this.colors = value2;
        this.callback = callback;
        this.changedMask = changedMask;
    }
}
