/*
 * Static pass-throughs to media3's Util, plus a plain Handler post, so callers reach time
 * conversion, clamping, searching and looper helpers through one class.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.util.Util;

/**
 * media3's Util under a second renamed name (the first is a16), with the members the files call.
 */
public final class AudioConstants extends a16 {
    /**
     * Both constants hold the same debug string, which joins the device, model, manufacturer and
     * SDK level.
     */
    public static final String LABEL = Util.DEVICE_DEBUG_INFO;
    public static final String DEVICE_INFO = Util.DEVICE_DEBUG_INFO;

    /** Util.binarySearchFloor with the value itself included: -1 below the first entry unless stayInBounds. */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        // inclusive is true, so a match returns its own index. For {10, 20, 30}, a value of 20
        // gives 1 and 25 gives 1. A value of 5 gives -1, or 0 with stayInBounds.
        return Util.binarySearchFloor(array, value, true, stayInBounds);
    }

    public static long clamp(long value, long min, long max) {
        // constrainValue returns min below the range and max above it, so 120 in [0, 100] gives
        // 100.
        return Util.constrainValue(value, min, max);
    }

    /** Util.msToUs. */
    public static long toMicros(long timeMs) {
        return Util.msToUs(timeMs);
    }

    /** Util.usToMs. */
    public static long toMillis(long timeUs) {
        // The division by 1000 truncates, so 1,999 µs gives 1 ms; C.TIME_UNSET and
        // C.TIME_END_OF_SOURCE pass through unchanged.
        return Util.usToMs(timeUs);
    }

    /** Util.msToUs, as MediaItem's clipping bounds use it. */
    public static long convertTimeValue(long timeMs) {
        return Util.msToUs(timeMs);
    }

    /** Util.getCurrentOrMainLooper. */
    public static Looper currentLooper() {
        return Util.getCurrentOrMainLooper();
    }

    /** Util.postOrRun: runs at once on the handler's thread, else posts. */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }

    /** Longer player timeouts where the device is an emulator, which runs slower than devices. */
    public static boolean useLongTimeouts() {
        return Util.isRunningOnEmulator();
    }

    /** Handler.post that tells whether the handler took the message. */
    public static boolean post(Handler handler, Runnable runnable) {
        return handler.post(runnable);
    }
}
