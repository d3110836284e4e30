/*
 * Resume state for PlaybackSession.process; the typed L$, Z$, I$ and J$ fields are slots for
 * values kept between calls. invokeSuspend stores the result, sets label's sign bit and re-enters
 * process with this continuation, so process can see that the call is a resumption.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.PlayMethod;
import org.jellyfin.sdk.model.api.RepeatMode;

public final class PlaybackContinuation extends ContinuationBase {
    public PlaybackItem L$0;
    public PlaybackSession L$1;
    public UUID L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public PlaybackStatus L$6;
    public PlayMethod L$7;
    public RepeatMode L$8;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public long J$0;
    public Object result;
    public int label;
    public final PlaybackSession this$0;

    public PlaybackContinuation(PlaybackSession kv, ContinuationBase wk) {
        super(wk);
        this.this$0 = kv;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
