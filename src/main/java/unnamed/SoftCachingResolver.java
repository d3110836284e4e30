/*
 * Both lookups first fetch a per-class entry from cache, keyed by uq3.e0(rawClass), and fail when
 * there is none. Each entry holds a SoftReference to a holder, which is rebuilt under the entry's
 * lock after the reference is cleared. k keeps a single computed serializer per class. a keeps a
 * map from wrapped type-argument lists to results. The constructor chosen decides which lookup
 * works: k casts the delegate to jp1, and a casts it to xp1.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * A caching resolver implementation that stores resolved serializers per class and per class with
 * type arguments, using SoftReferences. This cache ensures that serializers are only garbage
 * collected when memory is needed.
 */
public final class SoftCachingResolver implements eu4, hq3 {

    public final z80 cache;
    public final tp1 delegate;

    public SoftCachingResolver(jp1 delegate) {
        this.delegate = delegate;
        this.cache = new z80();
    }

    public SoftCachingResolver(xp1 delegate) {
        this.delegate = delegate;
        this.cache = new z80();
    }

    @Override
    public KSerializer k(w80 rawClass) {
        Object entryObj = this.cache.get(uq3.e0(rawClass));
        if (entryObj == null) {
            // A missing entry ends in NullPointerException, because throw null throws that.
            throw null;
        }
        zc3 entry = (zc3) entryObj;

        Object holderObj = entry.a.get();
        if (holderObj == null) {
            // The reference is re-read under the entry's lock, so threads racing on a cleared
            // reference build only one holder.
            synchronized (entry) {
                holderObj = entry.a.get();
                if (holderObj == null) {
                    // The delegate is cast to jp1, so a delegate of another type throws
                    // ClassCastException here.
                    k30 newHolder =
                            new k30(
                                    (KSerializer)
                                            ((jp1) this.delegate)
                                                    .b(rawClass));
                    entry.a = new SoftReference<>(newHolder);
                    holderObj = newHolder;
                }
            }
        }
        k30 holder = (k30) holderObj;
        return holder.a;
    }

    @Override
    public Object a(w80 rawClass, ArrayList typeParameters) {
        Object entryObj = this.cache.get(uq3.e0(rawClass));
        if (entryObj == null) {
            throw null;
        }
        zc3 entry = (zc3) entryObj;

        Object holderObj = entry.a.get();
        if (holderObj == null) {
            synchronized (entry) {
                holderObj = entry.a.get();
                if (holderObj == null) {
                    gq3 newHolder = new gq3();
                    entry.a = new SoftReference<>(newHolder);
                    holderObj = newHolder;
                }
            }
        }
        gq3 holder = (gq3) holderObj;

        ArrayList wrappedTypes = new ArrayList(pa0.P(typeParameters, 10));
        for (Object typeParameter : typeParameters) {
            // Each parameter is cast to dg2 and wrapped in gg2. The resulting list is the key for
            // the holder's map.
            wrappedTypes.add(new gg2((dg2) typeParameter));
        }

        Object resultObj =
                holder.a.get(wrappedTypes);
        if (resultObj == null) {
            Object compute;
            try {
                compute = (KSerializer) ((xp1) this.delegate).o(rawClass, typeParameters);
            } catch (Throwable t) {
                compute =
                        new sf4(t);
            }
            resultObj =
                    new tf4(compute);

            // putIfAbsent keeps whichever result was stored first, so threads racing on one key
            // all return the same value.
            Object raced =
                    holder.a.putIfAbsent(wrappedTypes, resultObj);
            if (raced != null) {
                resultObj = raced;
            }
        }

        // Returns q from the stored tf4, which holds either the serializer or the sf4 failure.
        return (Object)
                ((tf4) resultObj).q;
    }
}
