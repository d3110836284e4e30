/*
 * Version record ordered by major number, then by minor number only; group and artifact do not
 * affect the order. Example: 2.1 against 1.9 gives 2 - 1 = 1, so 2.1 sorts after.
 */
package unnamed;

public final class ModuleVersion implements Comparable {
    public final String artifact;
    public final int major;
    public final int minor;
    public final String group;

    public ModuleVersion(int major, int minor, String group, String artifact) {
        this.major = major;
        this.minor = minor;
        this.group = group;
        this.artifact = artifact;
    }

    @Override
    public final int compareTo(Object other) {
        ModuleVersion version = (ModuleVersion)other;
        int diff = this.major - version.major;
        return diff != 0?diff:this.minor - version.minor;
    }
}
