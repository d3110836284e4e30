/*
 * Static forwarding methods over media3's Util. Each method passes its arguments through unchanged
 * and returns the library's result.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.util.Util;

/**
 * media3's Util under its renamed name: each member calls the real one.
 */
public class a16 {
    /** Util.DEVICE_DEBUG_INFO; the files read it to make sure the class is initialised. */
    public static final String a = Util.DEVICE_DEBUG_INFO;

    /** Util.msToUs. */
    public static long Z(long timeMs) {
        // 1500 ms gives 1,500,000 µs. C.TIME_UNSET and C.TIME_END_OF_SOURCE pass through
        // unchanged.
        return Util.msToUs(timeMs);
    }

    /** Util.usToMs. */
    public static long o0(long timeUs) {
        // Division truncates: 1999 µs gives 1 ms. The unset and end-of-source values pass through
        // unchanged.
        return Util.usToMs(timeUs);
    }

    /** Util.constrainValue. */
    public static long k(long value, long min, long max) {
        // With a range of 0 to 10, the value 15 gives 10, -3 gives 0, and 7 stays 7.
        return Util.constrainValue(value, min, max);
    }

    /** Util.binarySearchFloor with the value itself included: -1 below the first entry unless stayInBounds. */
    public static int f(long[] array, long value, boolean stayInBounds) {
        // With {0, 10, 20}: a value of 10 gives 1, 15 gives 1, and -5 gives -1, or 0 when
        // stayInBounds is true.
        return Util.binarySearchFloor(array, value, true, stayInBounds);
    }

    /** Util.createHandlerForCurrentOrMainLooper with a callback. */
    public static Handler r(Handler.Callback callback) {
        // Uses the calling thread's looper if it has one, otherwise the main looper.
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }
}
