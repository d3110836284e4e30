/*
 * Fragment that, when G runs, builds a playback queue from lazily resolved items and a queue
 * factory and hands it to the playback manager. If arguments are present, it then launches a
 * coroutine with a start position read from them. Its view is Compose content from da2.i. The
 * callbacks K, L and O each set U and then call a different method on the manager's f object.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleKt;

import java.util.List;

public final class PlaybackQueueFragment
extends Fragment {
    /**
     * Each lazy field resolves once, under synchronization, through its own k46 initializer; the
     * initializers differ only by the byte tag 0, 1 or 2.
     */
    public final LazyValue2 queueItems = n82.G(cl2.SYNCHRONIZED, new k46(this, (byte) 0));
    public final LazyValue2 playbackViewModel = n82.G(cl2.SYNCHRONIZED, new k46(this, (byte) 1));
    public final LazyValue2 queueFactory = n82.G(cl2.SYNCHRONIZED, new k46(this, (byte) 2));

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        List items;
        gg4 queue = new gg4((tk3) this.queueFactory.getValue(), items = ((o46) this.queueItems.getValue()).a, false);
        // Logs the size of the resolved item list; for example, 12 items give "Created a queue
        // with 12 items".
        AppLogger.a.f(LongHasher.o(items.size(), "Created a queue with ", " items"), new Object[0]);
        ((g74) cy2.p(this.getPlaybackViewModel())).f();
        ((g74) cy2.p(this.getPlaybackViewModel())).e(queue);
        // When this.v is null, no position is read and no coroutine is launched.
        BaseBundle arguments = this.v;
        if (arguments != null) {
            // Bundle.getInt yields 0 when the key is absent, so arguments without a position start
            // at 0 ms; for example, 90000 becomes a 90-second duration.
            int position = arguments.getInt("position");
            TimeSpanCompanion durationCompanion = TimeSpan.Companion;
            long startPosition = kotlin.time.DurationKt.toDuration(position, kotlin.time.DurationUnit.MILLISECONDS);
            // The coroutine runs in the coroutine scope of the lifecycle held in f0.
            wh3.B(LifecycleKt.getCoroutineScope(this.f0), null, null, new yo4(this, startPosition, null), 3);
        }
        this.getPlaybackViewModel().f.e();
        NextUpFragment.follow(this);
        QueueEndClose.follow(this);
    }

    @Override
    public final View H(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return ComposeKt.setContent(this, da2.i);
    }

    @Override
    public final void K() {
        this.U = true;
        this.getPlaybackViewModel().f.e();
    }

    @Override
    public final void L() {
        this.U = true;
        this.getPlaybackViewModel().f.n();
    }

    @Override
    public final void O() {
        this.U = true;
        this.getPlaybackViewModel().f.k();
    }

    public final VideoPlaybackManager getPlaybackViewModel() {
        return (VideoPlaybackManager) this.playbackViewModel.getValue();
    }
}
