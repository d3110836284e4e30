/*
 * Fixes a setting's key, default and value class at construction. name and key always hold the
 * same string, and enumClass and type the same class, so both stores read a setting the same way.
 */
package unnamed;

import kotlin.reflect.KClass;

/**
 * One stored setting: the key it is stored under, the value read when nothing is stored, and the
 * class of its values (an enum setting's constants are looked up through it). The Java store reads
 * name and enumClass, the Kotlin stores key and type: the same values.
 */
public class PreferenceKey<T> {
    public final String name;
    public final String key;
    public final T defaultValue;
    public final KClass<T> enumClass;
    public final KClass<T> type;

    public PreferenceKey(String name, T defaultValue, KClass<T> type) {
        this.name = name;
        this.key = name;
        this.defaultValue = defaultValue;
        this.enumClass = type;
        this.type = type;
    }
}
