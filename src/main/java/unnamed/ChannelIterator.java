/*
 * Pulls elements one at a time from the segmented channel d10, keeping the fetched element in
 * state between a hasNext2 call and the next call that returns it. hasNext2 claims receive indices
 * with d10.s, finds the segment for each index and asks channel.J about that slot. On f10.o it
 * claims the next index. On f10.n it builds a pending u40 around the caller's continuation,
 * retries with itself as waiter, and returns pending.q(). The interface method a forwards a
 * segment and slot to that pending u40, and next hands out the stored element or the close cause
 * and resets state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIterator implements f76 {
    public final d10 channel;
    /**
     * Pending continuation of a waiting hasNext2: assigned just before the retry that passes this
     * as waiter, set back to null when that retry settles on an element or a close, and read by a.
     */
    public u40 cancellable;
    /**
     * Holds f10.p when nothing is fetched, f10.l once the channel was seen closed, and otherwise
     * the element fetched by hasNext2 that next has not yet returned.
     */
    public Object state = f10.p;

    public ChannelIterator(d10 channel) {
        this.channel = channel;
    }

    /**
     * Receives the segment and slot where this iterator was left waiting and forwards them to
     * cancellable; with no wait pending it does nothing.
     */
    @Override
    public final void a(hr4 segment, int index) {
        u40 cancellable = this.cancellable;
        if (cancellable != null) {
            cancellable.a(segment, index);
        }
    }

    /**
     * Returns a Boolean when the answer is known without waiting, otherwise whatever pending.q()
     * returns; a fetched element stays in state for next to take.
     */
    public final Object hasNext2(wk0 continuation) {
        boolean hasNext = true;
        Object state = this.state;
        d31 noValue = f10.p;
        // A stored element means an earlier call already fetched one, so true is returned without
        // claiming another index and repeated calls skip nothing.
        if (state == noValue || state == f10.l) {
            AtomicReferenceFieldUpdater segmentUpdater = d10.w;
            d10 channel = this.channel;
            d70 segment = (d70) segmentUpdater.get(channel);
            while (true) {
                // Checked before every claim: once x() is true, state becomes f10.l and the call
                // either throws the cause from o() or answers false.
                if (channel.x()) {
                    this.state = f10.l;
                    Throwable cause = channel.o();
                    if (cause != null) {
                        int i = na5.a;
                        throw sneakyThrow(cause);
                    }
                    hasNext = false;
                    break;
                }
                // Each claimed index splits into a segment id and a slot; if f10.b were 32, index
                // 70 would be slot 6 of segment 2.
                long index = d10.s.getAndIncrement(channel);
                long segmentSize = f10.b;
                long segmentId = index / segmentSize;
                int indexInSegment = (int) (index % segmentSize);
                d70 current;
                // When the cached segment does not match, k looks the segment up starting from it;
                // on null the loop starts over and claims a fresh index.
                if (segment.d != segmentId) {
                    current = channel.k(segmentId, segment);
                    if (current == null) {
                        continue;
                    }
                } else {
                    current = segment;
                }
                // Handled outcomes of this first attempt, which passes no waiter: f10.o moves on
                // to a new index, f10.n switches to waiting, f10.m ends in the unreachable error,
                // and anything else is the element.
                Object result = channel.J(current, indexInSegment, index, null);
                d31 suspended = f10.m;
                if (result != suspended) {
                    d31 failed = f10.o;
                    if (result == failed) {
                        if (index < channel.s()) {
                            current.b();
                        }
                        // Keeping current lets the next claimed index start its segment lookup
                        // from there.
                        segment = current;
                        continue;
                    }
                    if (result == f10.n) {
                        d10 receiveChannel = this.channel;
                        // cancellable must be set before J is retried with this as waiter, because
                        // a suspended result calls a, which reaches pending only through that
                        // field.
                        u40 pending = dp0.w(jx.x(continuation));
                        awaitResult: {
                            try {
                                this.cancellable = pending;
                                Object retry = receiveChannel.J(current, indexInSegment, index, this);
                                // f10.m here means the slot now holds this iterator; the answer
                                // arrives later through pending, so nothing is resumed on this
                                // path.
                                if (retry == suspended) {
                                    a(current, indexInSegment);
                                } else {
                                    if (retry == failed) {
                                        if (index < receiveChannel.s()) {
                                            current.b();
                                        }
                                        d70 retrySegment = (d70) d10.w.get(receiveChannel);
                                        // Repeats the outer claim-and-lookup loop with this as
                                        // waiter, but completes pending instead of returning a
                                        // Boolean.
                                        while (true) {
                                            if (receiveChannel.x()) {
                                                u40 waiting = this.cancellable;
                                                waiting.getClass();
                                                this.cancellable = null;
                                                this.state = f10.l;
                                                Throwable cause = channel.o();
                                                // A close without a cause resumes pending with
                                                // false; a close with a cause resumes it with the
                                                // cause wrapped in sf4.
                                                if (cause == null) {
                                                    waiting.k(Boolean.FALSE);
                                                    break awaitResult;
                                                }
                                                waiting.k(new sf4(cause));
                                                break awaitResult;
                                            }
                                            long retryIndex = d10.s.getAndIncrement(receiveChannel);
                                            long retrySegmentSize = f10.b;
                                            long retrySegmentId = retryIndex / retrySegmentSize;
                                            int retryIndexInSegment = (int) (retryIndex % retrySegmentSize);
                                            if (retrySegment.d != retrySegmentId) {
                                                d70 found = receiveChannel.k(retrySegmentId, retrySegment);
                                                if (found == null) {
                                                    continue;
                                                }
                                                retrySegment = found;
                                            }
                                            Object retryResult = receiveChannel.J(retrySegment, retryIndexInSegment, retryIndex, this);
                                            if (retryResult == f10.m) {
                                                a(retrySegment, retryIndexInSegment);
                                                break awaitResult;
                                            }
                                            if (retryResult == f10.o) {
                                                if (retryIndex < receiveChannel.s()) {
                                                    retrySegment.b();
                                                }
                                                continue;
                                            }
                                            // With a waiter passed in, an f10.n result is treated
                                            // as impossible.
                                            if (retryResult == f10.n) {
                                                throw new IllegalStateException("unexpected");
                                            }
                                            retrySegment.b();
                                            this.state = retryResult;
                                            this.cancellable = null;
                                            break;
                                        }
                                    } else {
                                        current.b();
                                        this.state = retry;
                                        this.cancellable = null;
                                    }
                                    // Reached only after an element was stored by the direct retry
                                    // or the inner loop; the close and f10.m exits jump past it
                                    // with break awaitResult.
                                    pending.w(Boolean.TRUE, null);
                                }
                            } catch (Throwable th) {
                                // Any throw in the waiting path calls C on pending before the
                                // throwable is rethrown.
                                pending.C();
                                throw th;
                            }
                        }
                        return pending.q();
                    }
                    current.b();
                    this.state = result;
                    break;
                }
                // J returning f10.m without a waiter is treated as impossible.
                ko.i("unreachable");
                return null;
            }
        }
        return Boolean.valueOf(hasNext);
    }

    public final Object next() {
        Object obj = this.state;
        d31 noValue = f10.p;
        // next requires a preceding hasNext2 that left something in state.
        if (obj == noValue) {
            ko.i("`hasNext()` has not been invoked");
            return null;
        }
        // Resetting before returning hands each element out once and makes the following hasNext2
        // fetch anew.
        this.state = noValue;
        // After a close, next throws the cause from channel.p(), whereas hasNext2 reads
        // channel.o().
        if (obj == f10.l) {
            Throwable cause = this.channel.p();
            int i = na5.a;
            throw sneakyThrow(cause);
        }
        return obj;
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
