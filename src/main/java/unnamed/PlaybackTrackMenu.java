/*
 * Playback-overlay action that opens a popup menu anchored on the item view, in one of three forms
 * chosen by the byte: subtitle tracks, audio tracks, or a menu built by MenuContentBuilder. Before
 * showing a menu, each form turns off overlay fading and dismisses the popup held in subtitleMenu,
 * then stores the new popup there. Each form passes its own byte to MenuDismissListener, and the
 * track forms also pass one to MenuItemClickHandler2. Because all forms share the field, opening
 * any menu closes the previous one.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jellyfin.androidtv.ui.playback.overlay.LeanbackOverlayFragment;
import org.jellyfin.sdk.model.api.MediaStream;
import org.jellyfin.sdk.model.api.MediaStreamType;

public final class PlaybackTrackMenu extends DrawableItem {
    /**
     * Holds the last popup shown by any form, so that the next bind can dismiss it; despite its
     * name, it can hold an audio menu or the third form's menu.
     */
    public PopupMenu subtitleMenu;
    public final byte variant;

    public PlaybackTrackMenu(Context context, DrawableProvider itemProvider, byte b) {
        super(context, itemProvider);
        this.variant = b;
    }

    @Override
    public final void bind(PlaybackState playbackState, PlayerActionContext binding, Context context, View itemView) {
        byte b = this.variant;
        switch (b) {
            case 0:
                // Without stream info, only a log line and a long toast appear; fading is left as
                // it is and any earlier popup stays open.
                if (playbackState.streamInfo == null) {
                    AppLogger.instance.log("StreamInfo null trying to obtain subtitles", new Object[0]);
                    Toast.makeText(context, "Unable to obtain subtitle info", 1).show();
                } else {
                    ((LeanbackOverlayFragment) binding.overlayFragment).setFadingEnabled(false);
                    PopupMenu popupMenu = this.subtitleMenu;
                    if (popupMenu != null) {
                        popupMenu.dismiss();
                    }
                    PopupMenu popupMenu2 = new PopupMenu(context, itemView, 8388613);
                    Menu menu = popupMenu2.getMenu();
                    // Item id -1 turns subtitles off
                    menu.add(0, -1, 0, context.getString(2131886499)).setChecked(playbackState.getSubtitleIndex() == -1);
                    List<MediaStream> mediaStreams = playbackState.getMediaSource() == null ? null : playbackState.getMediaSource().getMediaStreams();
                    // i is the display order of the next subtitle item. It starts at 1 so that the
                    // off item at order 0 stays first, and it grows only when a subtitle is added;
                    // for streams video, subtitle, audio, subtitle, the two subtitles get orders 1
                    // and 2.
                    int i = 1;
                    // No media source or stream list gives a menu holding only the "off" item.
                    for (Iterator iterator = (mediaStreams == null ? SerializerContext.EMPTY_LIST : mediaStreams).iterator(); iterator.hasNext();) {
                        MediaStream mediaStream = (MediaStream) iterator.next();
                        if (mediaStream.getType() == MediaStreamType.SUBTITLE) {
                            int index = mediaStream.getIndex();
                            int next = i + 1;
                            // The item id is the stream index, and an item is checked when that
                            // index equals the current subtitle index.
                            menu.add(0, index, i, mediaStream.getDisplayTitle()).setChecked(mediaStream.getIndex() == playbackState.getSubtitleIndex());
                            i = next;
                        }
                    }
                    // The exclusive flag is false here, unlike the third form, which passes true.
                    menu.setGroupCheckable(0, true, false);
                    popupMenu2.setOnDismissListener(new MenuDismissListener(binding, this, (byte) 0));
                    popupMenu2.setOnMenuItemClickListener(new MenuItemClickHandler2(playbackState, (byte) 0));
                    this.subtitleMenu = popupMenu2;
                    popupMenu2.show();
                }
                return;
            case 1: {
                ((LeanbackOverlayFragment) binding.overlayFragment).setFadingEnabled(false);
                PlaybackSnapshot playbackSnapshot = playbackState.streamInfo;
                if (playbackSnapshot != null) {
                    MediaStreamType streamType = MediaStreamType.AUDIO;
                    ArrayList arrayList = new ArrayList<>();
                    // No media source or stream list gives an empty menu, as for subtitles.
                    List<MediaStream> streams = playbackSnapshot.mediaSource == null ? null : playbackSnapshot.mediaSource.getMediaStreams();
                    // Only AUDIO streams are kept, in the order the source lists them.
                    for (MediaStream mediaStream : streams == null ? Collections.<MediaStream>emptyList() : streams) {
                        if (streamType == mediaStream.getType()) {
                            arrayList.add(mediaStream);
                        }
                    }
                    int audioIndex = playbackState.getAudioIndex();
                    PopupMenu popupMenu3 = this.subtitleMenu;
                    if (popupMenu3 != null) {
                        popupMenu3.dismiss();
                    }
                    PopupMenu popupMenu4 = new PopupMenu(context, itemView, 8388613);
                    Menu menu3 = popupMenu4.getMenu();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        MediaStream mediaStream2 = (MediaStream) it.next();
                        // Each audio item uses its stream index as both id and order, so the menu
                        // is ordered by index. The item whose index equals the current audio index
                        // is checked.
                        menu3.add(0, mediaStream2.getIndex(), mediaStream2.getIndex(), mediaStream2.getDisplayTitle())
                                .setChecked(audioIndex == mediaStream2.getIndex());
                    }
                    menu3.setGroupCheckable(0, true, false);
                    popupMenu4.setOnDismissListener(new MenuDismissListener(binding, this, (byte) 2));
                    popupMenu4.setOnMenuItemClickListener(new MenuItemClickHandler2(playbackState, (byte) 1));
                    this.subtitleMenu = popupMenu4;
                    popupMenu4.show();
                }
                return;
            }
            default: {
                ((LeanbackOverlayFragment) binding.overlayFragment).setFadingEnabled(false);
                PopupMenu popupMenu5 = this.subtitleMenu;
                if (popupMenu5 != null) {
                    popupMenu5.dismiss();
                }
                // The new popup is stored in subtitleMenu and its menu read in one expression.
                // createPopupMenu receives a MenuContentBuilder carrying the context, the playback
                // state and byte 10.
                Menu menu4 = (this.subtitleMenu = Card.createPopupMenu(context, itemView, 8388613, new MenuContentBuilder(context, playbackState, (byte) 10))).getMenu();
                if (menu4 != null) {
                    menu4.setGroupCheckable(0, true, true);
                }
                // The listener and show steps each re-read subtitleMenu and are skipped if it is
                // null.
                PopupMenu popupMenu6 = this.subtitleMenu;
                if (popupMenu6 != null) {
                    popupMenu6.setOnDismissListener(new MenuDismissListener(binding, this, (byte) 4));
                }
                PopupMenu popupMenu7 = this.subtitleMenu;
                if (popupMenu7 != null) {
                    popupMenu7.show();
                }
                return;
            }
        }
    }
}
