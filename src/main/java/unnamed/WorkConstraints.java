/*
 * Immutable set of conditions a unit of work needs: a network type and request, charging, idle,
 * battery and storage state, plus content-URI triggers with their delays. Instances come from the
 * empty default, from a field-by-field copy, or from explicit values. `equals` and `hashCode`
 * cover the same fields and read the network request out of its holder. `toString` prints every
 * field except the network request.
 */
package unnamed;

import androidx.work.NetworkType;

import android.net.NetworkRequest;
import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Set;

public final class WorkConstraints {

    /**
     * Uses the no-arg constructor: no network needed, no device conditions, both delays -1, and an
     * empty trigger set.
     */
    public static final WorkConstraints DEFAULT = new WorkConstraints();
    public final NetworkRequestHolder networkRequestHolder;
    public final NetworkType networkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;

    public WorkConstraints() {
        // The holder wraps a null request, so `getNetworkRequest` returns null, and `hashCode`
        // adds 0 for it.
        this.networkRequestHolder = new NetworkRequestHolder(null);
        this.networkType = NetworkType.NOT_REQUIRED;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        // The delays default to -1.
        this.contentTriggerUpdateDelayMillis = -1;
        this.contentTriggerMaxDelayMillis = -1;
        this.contentUriTriggers = ImmutableEmptySet.INSTANCE;
    }

    /**
     * The copy shares the other instance's holder and trigger set rather than duplicating them.
     */
    public WorkConstraints(WorkConstraints other) {
        this.networkRequestHolder = other.networkRequestHolder;
        this.networkType = other.networkType;
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    public WorkConstraints(NetworkRequestHolder networkRequestHolder, NetworkType networkType, boolean requiresCharging,
                    boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
                    long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, LinkedHashSet contentUriTriggers) {
        this.networkRequestHolder = networkRequestHolder;
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        // The caller's set is stored as passed, so later changes to it are visible through this
        // object.
        this.contentUriTriggers = contentUriTriggers;
    }

    public final NetworkRequest getNetworkRequest() {
        return (NetworkRequest) this.networkRequestHolder.networkRequest;
    }

    /**
     * Below API 24 this is always true; from API 24 it is true only when at least one trigger
     * exists. For example, an empty set gives true on API 23 and false on API 30.
     */
    public final boolean hasContentUriSupport() {
        return Build.VERSION.SDK_INT < 24 || !this.contentUriTriggers.isEmpty();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not just an instance of it.
        if (obj != null && WorkConstraints.class.equals(obj.getClass())) {
            WorkConstraints workConstraints = (WorkConstraints) obj;
            // Requests are compared through `getNetworkRequest` on both sides, not by comparing
            // the holder objects.
            if (this.requiresCharging == workConstraints.requiresCharging && this.requiresDeviceIdle == workConstraints.requiresDeviceIdle && this.requiresBatteryNotLow == workConstraints.requiresBatteryNotLow && this.requiresStorageNotLow == workConstraints.requiresStorageNotLow && this.contentTriggerUpdateDelayMillis == workConstraints.contentTriggerUpdateDelayMillis && this.contentTriggerMaxDelayMillis == workConstraints.contentTriggerMaxDelayMillis && EqualityUtils.areEqual(getNetworkRequest(), workConstraints.getNetworkRequest()) && this.networkType == workConstraints.networkType) {
                return this.contentUriTriggers.equals(workConstraints.contentUriTriggers);
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are combined with the usual multiply-by-31 scheme, each boolean adding 1 or 0.
        int m = ((((((((this.networkType.hashCode() * 31) + (this.requiresCharging ? 1 : 0)) * 31) + (this.requiresDeviceIdle ? 1 : 0)) * 31) + (this.requiresBatteryNotLow ? 1 : 0)) * 31) + (this.requiresStorageNotLow ? 1 : 0)) * 31;
        long updateDelay = this.contentTriggerUpdateDelayMillis;
        long maxDelay = this.contentTriggerMaxDelayMillis;
        // Each long is folded to an int as `x ^ (x >>> 32)`. For -1 that is 0xFFFFFFFF00000000,
        // which narrows to 0, so the default delays add nothing.
        int hashCode = (this.contentUriTriggers.hashCode() + ((((m + ((int) (updateDelay ^ (updateDelay >>> 32)))) * 31) + ((int) (maxDelay ^ (maxDelay >>> 32)))) * 31)) * 31;
        NetworkRequest networkRequest = getNetworkRequest();
        // A null request adds 0.
        return hashCode + (networkRequest != null ? networkRequest.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Output starts with "Constraints{" and ends with ", }", and the network request is not
        // printed.
        return "Constraints{requiredNetworkType=" + this.networkType + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }

}
