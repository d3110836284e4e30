/*
 * Static helpers used from many places. They cover precondition checks that throw
 * IllegalStateException or IllegalArgumentException, thin wrappers over Guava's checks and
 * collection conversions, and two aliases for the same LaunchedEffect call. They also hold the
 * settings list row and the details screen's record, refresh and trailer actions, which forward to
 * RecordOptions or the ItemFragment along with the caller's callback. None of the methods keeps
 * state; each result or side effect comes from the call it forwards to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The argument and state checks of media3's Assertions and Guava's Preconditions, the collection
 * copies that bundling and the extras map need, Compose's LaunchedEffect under the two names
 * the composables call, and the settings entry row (settingItem).
 */
public final class OptionPicker {
    private OptionPicker() {
    }

    /** Assertions.checkState: a call made in the wrong state. */
    public static void checkStateNoArg(boolean expression) {
        if (!expression) {
            // No message is attached, so the stack trace is the only clue to which check failed;
            // checkStateWithMessage is the variant that carries one.
            throw new IllegalStateException();
        }
    }

    /**
     * checkState, check and require all end in checkStateNoArg, so each of them throws
     * IllegalStateException on false.
     */
    public static void checkState(boolean expression) {
        checkStateNoArg(expression);
    }

    public static void check(boolean expression) {
        checkStateNoArg(expression);
    }

    public static void require(boolean expression) {
        checkStateNoArg(expression);
    }

    public static void checkStateWithMessage(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Assertions.checkArgument: a wrong argument. */
    public static void checkTrueOrFail(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Guava's checkArgument with a %s template filled by the value. */
    public static void checkLongArg(boolean expression, String template, long value) {
        // Guava fills the first %s with the value only when the check fails; for example,
        // checkLongArg(false, "size %s", 7) throws IllegalArgumentException with the message "size
        // 7".
        com.google.common.base.Preconditions.checkArgument(expression, template, value);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Throws IndexOutOfBoundsException unless 0 <= start <= end <= size; start 2, end 5, size
        // 4 fails because end exceeds size.
        com.google.common.base.Preconditions.checkPositionIndexes(start, end, size);
    }

    /** A read-only copy of the map that keeps its order. */
    public static Map unmodifiableMapCopy(Map map) {
        // Copying first means later changes to the caller's map do not show through, and the
        // LinkedHashMap keeps the source's iteration order.
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    public static ArrayList toArrayList(List list) {
        // An ArrayList comes back as the same object, not a copy, so changing the result changes
        // the caller's list; any other list is copied.
        return list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
    }

    public static int[] toIntArray(Collection numbers) {
        // Each element is converted through Number.intValue, so a null element throws
        // NullPointerException.
        return com.google.common.primitives.Ints.toArray(numbers);
    }

    /** Guava's checkNotNull with a message: the reference, or a NullPointerException naming it. */
    public static Object requireNonNullWithMessage(Object reference, Object message) {
        return com.google.common.base.Preconditions.checkNotNull(reference, message);
    }

    /** Compose's LaunchedEffect(key, block), as Effects runs it. */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        // launchedEffect and rememberCallback make the identical Effects.launchedEffect call with
        // the same argument order, so the two behave the same.
        Effects.launchedEffect(block, composer, key);
    }

    /** LaunchedEffect under the name the user-view screens call. */
    public static void rememberCallback(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /**
     * A settings entry (tv-material's ListItem): clicking it runs onClick; the headline, the
     * supporting content (the entry's current value) and the trailing content. The enabled flag,
     * the leading and overline slots and the colours are left at their defaults by the callers.
     */
    public static void settingItem(Supplier onClick, kotlin.jvm.functions.Function2 headlineContent, Modifier modifier, boolean enabled, Object leadingContent,
            kotlin.jvm.functions.Function2 supportingContent, Object overlineContent, kotlin.jvm.functions.Function2 trailingContent, Composer composer, int changed, int defaults) {
        ListItems.ListItem(onClick, null, headlineContent, supportingContent, modifier, trailingContent, composer);
    }

    /** The details screen's record button (TimerActions): the program's default timer, handed to callback. */
    public static void launchItemUpdate(ItemFragment fragment, java.util.UUID programId, ResultCallback callback) {
        RecordOptions.defaultTimer(fragment, programId, callback);
    }

    /** The details screen's record button on a program with a timer: cancels it, then callback. */
    public static void launchNamedAction(ItemFragment fragment, String timerId, ResultCallback callback) {
        RecordOptions.cancelTimer(fragment, timerId, callback);
    }

    /** The details screen's item loaded again from the server, handed to callback (AfterPlaybackRefresh). */
    public static void launchItemRefresh(ItemFragment fragment, java.util.UUID itemId, jp1 callback) {
        fragment.refreshItem(itemId, callback);
    }

    /** The details screen's trailer button (ItemMenuClickListener kind 1): its trailers play (TrailerPlayback). */
    public static void playTrailer(ItemFragment fragment) {
        fragment.playTrailers();
    }

    /** The record options editor on the program's default timer; callback gets the timer as edited. */
    public static void editSeriesTimer(ItemFragment fragment, org.jellyfin.sdk.model.api.SeriesTimerInfoDto timer, ResultCallback callback) {
        RecordOptions.edit(fragment, timer, callback);
    }
}
