/*
 * Dialog button listener whose type byte picks the action on its PlaybackState owner. Type 1 calls
 * retryPlayback, while type 0 and every other value call resumePlayback on the owner's player. The
 * pressed button index is never consulted.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final byte type;
    public final PlaybackState owner;

    public DialogClickListener(PlaybackState owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte type = this.type;
        PlaybackState owner = this.owner;
        switch (type) {
            case 0:
                TVPlayer owner0 = owner.player;
                owner0.resumePlayback();
                break;

            case 1:
                owner.retryPlayback();
                break;

            default:
                TVPlayer owner1 = owner.player;
                owner1.resumePlayback();
                break;
        }
    }
}
