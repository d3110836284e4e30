/*
 * Carries one message to a player's playback thread. A caller sets the payload and media item
 * index, then calls send once, which posts this object to the player's handler. Once sent, the
 * setters fail their state check. Threads can wait on this object's monitor; wakeWaiters notifies
 * them, and isDelivered reads the delivered flag under the same lock.
 */
package unnamed;

import androidx.media3.common.Timeline;

import android.os.Looper;

public final class MessageWrapper {
    public short mediaItemIndex;
    public Object payload;
    public boolean sent;
    public boolean delivered;
    public final PlayerHolder player;
    public final MessageTarget target;
    public final Timeline timeline;
    public final Looper looper;
    public final int windowIndex;
    public long deadlineMs;
    public boolean pending;

    public MessageWrapper(PlayerHolder player, MessageTarget target, Timeline timeline, int windowIndex, Looper looper) {
        this.player = player;
        this.target = target;
        this.timeline = timeline;
        this.looper = looper;
        this.windowIndex = windowIndex;
        // deadlineMs starts at this fixed value and pending starts true. send checks pending only
        // while the deadline still holds that value.
        this.deadlineMs = -9223372036854775807L;
        this.pending = true;
    }

    public final synchronized boolean isDelivered() {
        return this.delivered;
    }

    public final synchronized void wakeWaiters(boolean wasDelivered) {
        notifyAll();
    }

    public final void send() {
        Assertions.checkState(!this.sent);
        if (this.deadlineMs == -9223372036854775807L) {
            Assertions.checkArgument(this.pending);
        }
        this.sent = true;
        PlayerHolder player = this.player;
        // Posting needs a player that is not released and a live playback thread. Otherwise the
        // message is dropped with a warning and all waiters are woken.
        if (!player.released && player.playbackLooper.getThread().isAlive()) {
            player.handler.obtainMessage(14, this).sendToTarget();
        } else {
            Logger.warning("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            wakeWaiters(false);
        }
    }

    public final void setPayload(Object payload) {
        Assertions.checkState(!this.sent);
        this.payload = payload;
    }

    public final void setMediaItemIndex(int mediaItemIndex) {
        Assertions.checkState(!this.sent);
        this.mediaItemIndex = (short) mediaItemIndex;
    }
}
