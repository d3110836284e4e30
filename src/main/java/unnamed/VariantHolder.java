/*
 * Uses a kind byte, fixed by each constructor, to decide what state holds: a weak reference (12),
 * a wrapped spec repository (8), a per-element spec array (5), a single spec (6), a thread pool
 * (0), a store (9), a sparse array, or an object the caller supplies. Each method casts state to
 * the type it expects, so a method works only for kinds whose constructor stored that type.
 * maxVelocity needs the kind 9 store, and the value, velocity, start and duration methods need
 * kind 8.
 */
package unnamed;

import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holder whose {@link #state} content depends on {@link #kind}.
 */
public final class VariantHolder implements VectorSpec, IndexedSpecs {

    public final byte kind;
    public Object state;

    public VariantHolder(ReferenceTarget target) {
        kind = 12;
        this.state = new WeakReference<>(target);
    }
    
    public VariantHolder(float f, float f1, VectorValues values) {
        this.kind = 8;
        int i = SpecDefaults.marker;
        Object obj;
        // Only the exact pair 1.0 and 1500 with no values reuses the shared default. Any other
        // input builds a new holder: one spec per element when values are given (kind 5), or a
        // single spec otherwise (kind 6).
        if(values == null && f == 1.0F && f1 == 1500F) {
            obj = DefaultSpecs.DEFAULT;
        } else {
            if(values != null)
                obj = new VariantHolder(values, f, f1);
            else
                obj = new VariantHolder(f, f1);
        }
        // Wrapping the chosen spec is what lets the value, velocity, start and duration methods
        // below cast state to this type.
        this.state = new EmojiMetadataRepo(obj, (byte) 25);
    }

    public long maxVelocity(long maximumVelocity) {
        LruStore trackers = (LruStore) this.state;
        // Both components must be strictly greater than zero; zero, negative or NaN components
        // trigger the failure call.
        if (!(PackedVelocity.getX(maximumVelocity) > 0.000000f) || !(PackedVelocity.getY(maximumVelocity) > 0.000000f)) {
            ArgumentChecks.fail("maximumVelocity should be a positive value. You specified=".concat(PackedVelocity.describe(maximumVelocity)));
        }
        float x = PackedVelocity.getX(maximumVelocity);
        float y = PackedVelocity.getY(maximumVelocity);
        // Each axis tracker receives its own component, and the two results are packed back into
        // one long.
        return FloatPairs.pack(((AxisVelocityTracker) trackers.primary).computeVelocity(x),
                ((AxisVelocityTracker) trackers.secondary).computeVelocity(y));
    }

    @Override
    public VectorValues getValueAt(long l, VectorValues value, VectorValues initialVelocity, VectorValues endVelocity) {

        return ((EmojiMetadataRepo) state).getValueAt(l, value, initialVelocity, endVelocity);
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public FloatSpec get(int i) {
        // Kind 5 indexes the array, so i must be in range; kind 6 ignores i and returns the single
        // spec; any other kind casts state directly.
        switch (kind) {
            case 5:
                return ((BasicFloatSpec[]) state)[i];
            case 6:
                return (BasicFloatSpec) state;
            default:
                return (FloatSpec) this.state;
        }
    }

    @Override
    public VectorValues getVelocityAt(long l, VectorValues value, VectorValues initialVelocity, VectorValues endVelocity) {
        return ((EmojiMetadataRepo) state).getVelocityAt(l, value, initialVelocity, endVelocity);
    }

    @Override
    public VectorValues getStart(VectorValues value, VectorValues initialVelocity, VectorValues endVelocity) {
        return ((EmojiMetadataRepo) state).getStart(value, initialVelocity, endVelocity);
    }

    @Override
    public long getDuration(VectorValues value, VectorValues initialVelocity, VectorValues endVelocity) {
        return ((EmojiMetadataRepo) state).getDuration(value, initialVelocity, endVelocity);
    }

    public VariantHolder(VectorValues vectorAnimationValues, float f, float f1) {
        this.kind = 5;
        int l = vectorAnimationValues.size();
        // For values of size 3 this builds three specs, each made from f, f1 and that element.
        BasicFloatSpec animatorinternal[] = new BasicFloatSpec[l];
        for(int i = 0; i < l; i++)
            animatorinternal[i] = new BasicFloatSpec(f, f1, vectorAnimationValues.get(i));
        this.state = animatorinternal;
    }

    public VariantHolder(Object inner, byte kind) {
        this.kind = kind;
        state = inner;
    }

    public VariantHolder(byte kind, boolean nullIt) {
        // state stays null for holders built this way.
        this.kind = kind;
    }

    public VariantHolder(byte kind) {
        this.kind = kind;
        // Kind 9 gets the store that maxVelocity casts state to; every other kind gets an empty
        // sparse array.
        switch (kind) {
            case 9: {
                state = new LruStore((byte)1);
                return;
            }

            default: {
                state = new SparseArray<>();
            }
        }
    }

    public VariantHolder(WorkerThreadFactory threadFactory) {
        kind = 0;
        // With core size zero, an unbounded maximum and a synchronous hand-off queue, each task
        // that finds no idle thread starts a new one, and idle threads end after 60 seconds.
        state = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
    }

    public VariantHolder(float f, float f1) {
        this.kind = 6;
        this.state = new BasicFloatSpec(f, f1);
    }
}
