/*
 * get and set dispatch on a value's runtime class: get looks at the setting's default, set at the
 * value being written, and each calls the store's method for that kind with the setting's key. For
 * example, a setting whose default is 5 reads with getInt, one whose default is 5L reads with
 * getLong, and one with a null default reaches the else branch and throws
 * IllegalArgumentException. Enum settings pass the whole setting instead of its key. Subclasses
 * keep the values, and the PreferenceKeys object builds the settings.
 */
package unnamed

import kotlin.reflect.KClass
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/** The Kotlin stores' name for a setting. */
typealias Preference<T> = PreferenceKey<T>

/** The Kotlin stores' name for an enum constant stored under its own name. */
typealias PreferenceEnum = EnumAlias

/**
 * A store of typed settings: a subclass keeps the values (SharedPreferences, a server's display
 * preferences) and reads and writes one value kind at a time; get and set pick the kind from the
 * setting's default value. Most writers go by two names, the Java store's (putBoolean, putInt...)
 * and the Kotlin stores' (setBool, setInt...): each default hands on to the other, so a subclass
 * writes one of the two.
 */
abstract class PreferenceStore {
	abstract fun getInt(key: String, defaultValue: Int): Int
	/**
	 * getLong and getFloat take the default before the key, unlike getInt and getString; get and
	 * set pass the arguments in that order.
	 */
	abstract fun getLong(defaultValue: Long, key: String): Long
	abstract fun getFloat(defaultValue: Float, key: String): Float
	abstract fun getString(key: String, defaultValue: String): String
	/**
	 * Takes the setting rather than its key, so the store has the enum class in which to look up a
	 * stored constant.
	 */
	abstract fun <T : Enum<T>> getEnum(preference: PreferenceKey<T>): T

	open fun getBool(key: String, defaultValue: Boolean): Boolean = getBoolean(key, defaultValue)
	open fun getBoolean(key: String, defaultValue: Boolean): Boolean = getBool(key, defaultValue)

	open fun setBool(key: String, value: Boolean): Unit = putBoolean(key, value)
	open fun putBoolean(key: String, value: Boolean): Unit = setBool(key, value)
	open fun setInt(key: String, value: Int): Unit = putInt(key, value)
	open fun putInt(key: String, value: Int): Unit = setInt(key, value)
	open fun setLong(value: Long, key: String): Unit = putLong(value, key)
	open fun putLong(value: Long, key: String): Unit = setLong(value, key)
	open fun setFloat(value: Float, key: String): Unit = putFloat(value, key)
	open fun putFloat(value: Float, key: String): Unit = setFloat(value, key)
	open fun setString(key: String, value: String): Unit = putString(key, value)
	open fun putString(key: String, value: String): Unit = setString(key, value)
	/**
	 * setEnum also takes the whole setting; its type argument only lets set pass a constant of any
	 * enum.
	 */
	open fun <T : Enum<T>> setEnum(preference: PreferenceKey<*>, value: Enum<T>): Unit = putEnum(preference, value)
	open fun <T : Enum<T>> putEnum(preference: PreferenceKey<*>, value: Enum<T>): Unit = setEnum(preference, value)

	/** The setting's stored value, or its default when none is stored. */
	@Suppress("UNCHECKED_CAST")
	operator fun <T> get(preference: PreferenceKey<T>): T = when (val default = preference.defaultValue) {
		is Boolean -> getBool(preference.key, default)
		is Int -> getInt(preference.key, default)
		is Long -> getLong(default, preference.key)
		is Float -> getFloat(default, preference.key)
		is String -> getString(preference.key, default)
		is Enum<*> -> enumOf<DeprecationLevel>(preference)
		else -> throw IllegalArgumentException("No store for a value of type ${preference.type}")
	} as T

	/**
	 * getEnum for a setting whose enum type is known only at run time: the type argument (any enum)
	 * only satisfies the bound, since the value is returned as an Enum.
	 */
	@Suppress("UNCHECKED_CAST")
	private fun <E : Enum<E>> enumOf(preference: PreferenceKey<*>): Enum<E> = getEnum(preference as PreferenceKey<E>)

	/** Stores the setting's value. */
	@Suppress("UNCHECKED_CAST")
	operator fun <T> set(preference: PreferenceKey<T>, value: T) {
		// The writer is chosen by the value's own class, not by the default's. Writing 5L to a
		// setting whose default is 5 calls setLong, and a null value reaches the else branch and
		// throws IllegalArgumentException.
		when (value) {
			is Boolean -> setBool(preference.key, value)
			is Int -> setInt(preference.key, value)
			is Long -> setLong(value, preference.key)
			is Float -> setFloat(value, preference.key)
			is String -> setString(preference.key, value)
			is Enum<*> -> setEnum(preference, value as Enum<Nothing>)
			else -> throw IllegalArgumentException("No store for a value of type ${preference.type}")
		}
	}

	/** get, as the Java store calls it. */
	fun getObject(preference: PreferenceKey<*>): Any? = get(preference)

	/** set, as the Java store calls it for its version number. */
	fun setVersion(preference: PreferenceKey<Int>, value: Int) = set(preference, value)
}

/** The settings' keys. */
object PreferenceKeys {
	/** A library's sort field and direction, kept in its display preferences at the server (keys and defaults chosen: no file gives them). */
	@JvmField
	val SORT_BY = create("SortBy", ItemSortBy.SORT_NAME)

	/**
	 * Its default, SortOrder.ASCENDING, is an enum constant, so the setting's type becomes
	 * SortOrder and get reads it with getEnum.
	 */
	@JvmField
	val SORT_ORDER = create("SortOrder", SortOrder.ASCENDING)

	/** The action for each media segment type (MapEncoding's string; key and default chosen: no file gives them). */
	@JvmField
	val SEGMENT_ACTIONS = create("media_segment_actions", "")

	/** A setting with its key and default; an enum constant's setting takes its enum class. */
	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun <T : Any> create(name: String, defaultValue: T): PreferenceKey<T> {
		// declaringJavaClass gives the enum itself even for a constant with its own body, whose
		// ::class would be an anonymous subclass. Other values use the default's runtime class,
		// which is String for a string default.
		val type = if (defaultValue is Enum<*>) defaultValue.declaringJavaClass.kotlin else defaultValue::class
		return PreferenceKey(name, defaultValue, type as KClass<T>)
	}
}
