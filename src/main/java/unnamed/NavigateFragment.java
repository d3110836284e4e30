/*
 * Navigation action carrying a destination FragmentState plus replace and clear flags. The
 * back-stack flag is not a field: it is fixed to true and appears only in hashCode and toString.
 * Equality compares the destination through MetadataParser.areEqual and checks both flags
 * directly.
 */
package unnamed;

public final class NavigateFragment implements NavigationAction {
    public final boolean clear;
    public final FragmentState destination;
    public final boolean replace;

    public NavigateFragment(FragmentState fragmentState, boolean z, boolean z2) {
        this.destination = fragmentState;
        this.replace = z;
        this.clear = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NavigateFragment) {
                NavigateFragment navigateFragment = (NavigateFragment) obj;
                if (MetadataParser.areEqual(this.destination, navigateFragment.destination) && this.replace == navigateFragment.replace && this.clear == navigateFragment.clear) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Needs a non-null destination: a null one throws NullPointerException here, even though
     * equals accepts it.
     */
    @Override
    public final int hashCode() {
        // addToBackStack is always true and hashes as 1231
        int hashCode = (this.destination.hashCode() * 31) + 1231;
        // Uses 1231 for true and 1237 for false with 31 multipliers. For example, destination hash
        // 0 with replace true and clear false gives ((1231*31)+1231)*31+1237 = 1222389.
        int i3 = (hashCode * 31) + (this.replace ? 1231 : 1237);
        return (i3 * 31) + (this.clear ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "NavigateFragment(destination=" + this.destination + ", addToBackStack=true, replace=" + this.replace + ", clear=" + this.clear + ")";
    }
}
