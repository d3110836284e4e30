/*
 * Holds only the fading flag, true until setFadingEnabled changes it; nothing in this class reacts
 * to the change.
 */
package org.jellyfin.androidtv.ui.playback.overlay;

import unnamed.Fragment;

/**
 * The player's controls overlay. While fading is enabled the controls hide on their own; the
 * track menus turn it off while they are open, so the controls stay under them.
 */
public class LeanbackOverlayFragment extends Fragment {
    public boolean fadingEnabled = true;

    public void setFadingEnabled(boolean enabled) {
        this.fadingEnabled = enabled;
    }
}
