package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the state when a connection to a device or service is attempted.
 *
 * @property address The address of the device being connected to.
 */
public final class ConnectingState extends BaseState {
    public final String address;

    public ConnectingState(String address) {
        super();
        this.address = address;
    }

    @Override
    public boolean equals(Object object) {
        // Equality and hashing both depend only on address; hashCode throws if address is null.
        if (this == object)
            return true;
        if (!(object instanceof ConnectingState other))
            return false;

        if (!Intrinsics.areEqual(address, other.address))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }

    @Override
    public String toString() {
        return "ConnectingState(address=" + address + ")";
    }
}
