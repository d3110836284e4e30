/*
 * Hands PreferenceKey the name, the default, and the default's enum as a Kotlin class.
 * getDeclaringClass keeps a constant with its own body from giving its anonymous subclass instead.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;

/**
 * A key of the sign-in settings: the name it is stored under and its value when none is stored;
 * a setting of the preference store whose values are its default's enum.
 */
public final class UserDataKey extends PreferenceKey {
    public UserDataKey(String name, Enum defaultValue) {
        super(name, defaultValue, JvmClassMappingKt.getKotlinClass(defaultValue.getDeclaringClass()));
    }
}
