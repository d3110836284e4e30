/*
 * Runs when a track PopupMenu closes. It turns fading back on for the overlay fragment held by the
 * binding, then clears the menu's subtitleMenu reference.
 */
package unnamed;

import android.widget.PopupMenu;

import org.jellyfin.androidtv.ui.playback.overlay.LeanbackOverlayFragment;

/**
 * A track menu's dismiss: the overlay fades again and the menu is forgotten. The kind is the
 * menu's (0 subtitles, 2 audio, 4 the others); all of them end the same way.
 */
public final class MenuDismissListener implements PopupMenu.OnDismissListener {
    public final PlayerActionContext binding;
    public final PlaybackTrackMenu menu;
    public final byte kind;

    public MenuDismissListener(PlayerActionContext binding, PlaybackTrackMenu menu, byte kind) {
        this.binding = binding;
        this.menu = menu;
        this.kind = kind;
    }

    /**
     * binding.overlayFragment is cast to LeanbackOverlayFragment, so the binding must hold one or
     * the dismiss throws ClassCastException.
     */
    @Override
    public final void onDismiss(PopupMenu popupMenu) {
        ((LeanbackOverlayFragment) this.binding.overlayFragment).setFadingEnabled(true);
        this.menu.subtitleMenu = null;
    }
}
