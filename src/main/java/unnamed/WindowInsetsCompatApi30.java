/*
 * Answers inset queries by passing them to the platform WindowInsets held in platformInsets. Each
 * compat type mask is first converted with WindowInsetsTypes.toPlatform, and platform insets are
 * wrapped as androidx Insets. A shared CONSUMED value is built once, when the class loads.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompatApi30 extends WindowInsetsCompatBaseImpl {
    /**
     * Built once at class load from ThrowHelper.defaultValue() and a null second argument, then
     * shared by every user of this class.
     */
    public static final OptionsBuilder CONSUMED = OptionsBuilder.wrap(ThrowHelper.defaultValue(), null);

    public WindowInsetsCompatApi30(OptionsBuilder optionsBuilder, WindowInsets windowInsets) {
        super(optionsBuilder, windowInsets);
    }

    /**
     * The body is empty, so a view passed here is neither stored nor used by this class.
     */
    @Override
    public final void setRootView(View view) {
    }

    @Override
    public Insets getInsets(int i) {
        return Insets.of(this.platformInsets.getInsets(WindowInsetsTypes.toPlatform(i)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int i) {
        // Same conversion as getInsets, but the platform returns the insets whether or not those
        // bars are currently shown.
        return Insets.of(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsTypes.toPlatform(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(WindowInsetsTypes.toPlatform(i));
    }

    /**
     * Copy constructor that passes the other instance to the superclass, which builds the new
     * state from it.
     */
    public WindowInsetsCompatApi30(OptionsBuilder optionsBuilder, WindowInsetsCompatApi30 windowInsetsCompatApi30) {
        super(optionsBuilder, windowInsetsCompatApi30);
    }
}
