/*
 * Mirrors a server-side display preferences object as a local map of string preferences. update
 * fetches the dto on the IO dispatcher and replaces the map with a copy of its custom prefs.
 * Getters parse strings from the map and fall back to defaults; setters store string forms. commit
 * sends a copy of the dto with the map as its custom prefs. Because commit needs a dto, update
 * must run first; even a failed update leaves a usable dto.
 */
package unnamed

import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.exception.ApiClientException
import org.jellyfin.sdk.api.client.extensions.displayPreferencesApi
import org.jellyfin.sdk.model.api.DisplayPreferencesDto
import org.jellyfin.sdk.model.api.ScrollDirection
import org.jellyfin.sdk.model.api.SortOrder

/**
 * Preference store backed by the custom preferences of a server side [DisplayPreferencesDto].
 */
abstract class DisplayPreferencesStore(
	val displayPreferencesId: String,
	val app: String,
	val api: ApiClient,
) : PreferenceStore() {
	/**
	 * Null until update runs, and commit returns false while it is null.
	 */
	var displayPreferencesDto: DisplayPreferencesDto? = null
	/**
	 * Edits collect here until commit, and a successful update replaces the whole map, dropping
	 * unsaved edits.
	 */
	var cachedPreferences: MutableMap<String, String?> = LinkedHashMap()

	/**
	 * Saves the cached preferences to the server. Returns false when nothing was loaded yet or saving failed.
	 */
	open suspend fun commit(): Boolean {
		val dto = displayPreferencesDto ?: return false

		try {
			// Only the sent copy carries the map; the stored dto keeps its old custom prefs.
			api.displayPreferencesApi.updateDisplayPreferences(
				displayPreferencesId,
				app,
				dto.copy(customPrefs = cachedPreferences),
			)
		} catch (err: ApiClientException) {
			lo5.a.d(err, "Unable to save displaypreferences. (displayPreferencesId=$displayPreferencesId, app=$app)")
			return false
		}

		return true
	}

	/**
	 * Loads the preferences from the server. On failure an empty dto is created if none exists yet.
	 */
	open suspend fun update(): Boolean {
		try {
			val dto = withContext(Dispatchers.IO) {
				api.displayPreferencesApi.getDisplayPreferences(
					displayPreferencesId = displayPreferencesId,
					client = app,
				).content
			}
			displayPreferencesDto = dto
			// Copied so that setters never write into the dto's own map.
			cachedPreferences = dto.customPrefs.toMutableMap()
			return true
		} catch (err: ApiClientException) {
			lo5.a.d(err, "Unable to retrieve displaypreferences. (displayPreferencesId=$displayPreferencesId, app=$app)")

			// An existing dto and the cached map are kept on failure, so earlier loaded state
			// survives.
			if (displayPreferencesDto == null) {
				lo5.a.f("Creating an empty DisplayPreferencesDto for next commit.")
				displayPreferencesDto = DisplayPreferencesDto(
					null,
					null,
					null,
					null,
					false,
					0,
					0,
					emptyMap(),
					ScrollDirection.HORIZONTAL,
					false,
					false,
					SortOrder.ASCENDING,
					false,
				)
			}

			return false
		}
	}

	override fun <T : Enum<T>> getEnum(preference: Preference<T>): T {
		val stringValue = cachedPreferences[preference.key]
		if (stringValue.isNullOrBlank()) return preference.defaultValue

		val enumValues = preference.type.java.enumConstants ?: return preference.defaultValue
		// Matches either form, so a value saved as the constant name still resolves.
		return enumValues.firstOrNull {
			(it is PreferenceEnum && it.serializedName == stringValue) || it.name == stringValue
		} ?: preference.defaultValue
	}

	/**
	 * Missing or unparsable text, such as "abc", yields defaultValue, as in the other numeric
	 * getters.
	 */
	override fun getFloat(defaultValue: Float, key: String): Float =
		cachedPreferences[key]?.toFloatOrNull() ?: defaultValue

	override fun getInt(key: String, defaultValue: Int): Int =
		cachedPreferences[key]?.toIntOrNull() ?: defaultValue

	override fun getLong(defaultValue: Long, key: String): Long =
		cachedPreferences[key]?.toLongOrNull() ?: defaultValue

	override fun getString(key: String, defaultValue: String): String =
		cachedPreferences[key] ?: defaultValue

	override fun setBool(key: String, value: Boolean) {
		cachedPreferences[key] = value.toString()
	}

	override fun <T : Enum<T>> setEnum(preference: Preference<*>, value: Enum<T>) {
		// A null serializedName falls back to name, which getEnum also matches.
		cachedPreferences[preference.key] = if (value is PreferenceEnum) value.serializedName ?: value.name else value.name
	}

	override fun setFloat(value: Float, key: String) {
		cachedPreferences[key] = value.toString()
	}

	override fun setInt(key: String, value: Int) {
		cachedPreferences[key] = value.toString()
	}

	override fun setLong(value: Long, key: String) {
		cachedPreferences[key] = value.toString()
	}

	override fun setString(key: String, value: String) {
		cachedPreferences[key] = value
	}

	/**
	 * Only exactly "true" or "false" parse, which setBool writes; "True" gives defaultValue.
	 */
	override fun getBool(key: String, defaultValue: Boolean): Boolean =
		cachedPreferences[key]?.toBooleanStrictOrNull() ?: defaultValue
}
