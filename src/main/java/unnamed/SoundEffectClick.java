/*
 * ClickHandler that plays sound effect constant 0 on the wrapped view each time playSound is
 * called.
 */
package unnamed;

import android.view.View;

public final class SoundEffectClick implements ClickHandler {
    public final View view;

    public SoundEffectClick(View view) {
        this.view = view;
    }

    @Override
    public void playSound() {
        this.view.playSoundEffect(0);
    }
}
