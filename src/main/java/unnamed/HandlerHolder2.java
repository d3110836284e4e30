/*
 * Pairs a Handler with a MediaController, both fixed at construction. released is the only mutable
 * field and starts false.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.session.MediaController;

public final class HandlerHolder2 {
    public final Handler handler;
    public final MediaController controller;
    public boolean released;

    public HandlerHolder2(Handler handler, MediaController mediaController) {
        this.handler = handler;
        this.controller = mediaController;
    }
}
