/*
 * Supplies a constant's stored name; alias returns the same string as getSerializedName, so only
 * getSerializedName needs implementing.
 */
package unnamed;

/**
 * An enum setting's constant that is stored under a name of its own rather than its constant name
 * (the Kotlin stores call it PreferenceEnum and read serializedName).
 */
public interface EnumAlias {
    String getSerializedName();

    default String alias() {
        return getSerializedName();
    }
}
