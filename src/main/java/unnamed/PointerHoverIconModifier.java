/*
 * Node that applies a hover pointer icon to the host found through a modifier local, and describes
 * itself by the pointer hover icon class name.
 */
package unnamed;

import android.os.Build;

public final class PointerHoverIconModifier extends ScrollGestureNode {
    @Override
    public final void setAnchor(PointerIcon icon) {
        // With no provider in scope, the call does nothing.
        PointerIconSource localInstance = (PointerIconSource) ModifierLocalReader.readLocal(this, PointerIconLocal.KEY);
        if (localInstance == null) {
            return;
        }
        PointerIconHost host = (PointerIconHost) localInstance;
        PointerIcon value = icon;
        // A null icon is replaced by OptionPicker.defaultSpringSpec before being applied.
        if (icon == null) {
            PointerIcon.Companion.getClass();
            value = OptionPicker.defaultSpringSpec;
        }
        // On API levels below 24 the icon is not set at all.
        if (Build.VERSION.SDK_INT >= 24) {
            HoverIconApi.api.setIcon(host.target, value);
        }
    }

    public PointerHoverIconModifier(IconParameters parameters, IconOptions options) {
        super(parameters, options);
    }

    @Override
    public final Object describe() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }
}
