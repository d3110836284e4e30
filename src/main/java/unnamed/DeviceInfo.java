/*
 * An immutable pair of a device id and a display name. Equality, hashing and text form all use
 * both fields.
 */
package unnamed;

public final class DeviceInfo {

    public final String deviceId;

    public DeviceInfo(String deviceId, String deviceName) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once, and that skips the field comparison.
        if (this != other) {
            if (!(other instanceof DeviceInfo)) {
                return false;
            }
            DeviceInfo deviceInfo = (DeviceInfo) other;
            // Both strings are compared by value, so two instances built from equal strings are
            // equal.
            if (!deviceId.equals(deviceInfo.deviceId) || !deviceName.equals(deviceInfo.deviceName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * id hash + name hash, built from the same two fields as equals, so equal
        // pairs hash alike.
        return this.deviceName.hashCode() + (this.deviceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints both fields, for example DeviceInfo(id=abc, name=TV).
        return new StringBuilder("DeviceInfo(id=").append(this.deviceId).append(", name=").append(this.deviceName).append(')').toString();
    }

    public final String deviceName;

    // The Kotlin files read the two as id and name, the names that toString gives them.
    public final String getId() {
        return this.deviceId;
    }

    public final String getName() {
        return this.deviceName;
    }
}
