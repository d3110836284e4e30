/*
 * Preference store backed by one SharedPreferences instance. Reads call the matching getter with a
 * default. Each write builds a small action and hands it to edit, which opens an editor, lets the
 * action fill it and applies it. Enums are stored as strings, and migrate runs versioned edits and
 * records the version reached under VERSION_KEY.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;

public abstract class SharedPreferenceStore extends PreferenceStore {
    /**
     * Stored version of the whole store; -1 means no version has been recorded yet.
     */
    public static final PreferenceKey VERSION_KEY = PreferenceKeys.create("store_version", -1);
    public final SharedPreferences preferences;

    public SharedPreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final Enum getEnum(PreferenceKey key) {
        Object defaultValue = key.defaultValue;
        // Example: with nothing stored, getString returns an empty string, so the key's default is
        // returned.
        String string = getString(key.name, "");
        if (string.isEmpty()) {
            return (Enum) defaultValue;
        }
        Enum[] enumArr = (Enum[]) JvmClassMappingKt.getJavaClass(key.enumClass).getEnumConstants();
        Enum value = null;
        if (enumArr != null) {
            int i = enumArr.length;
            int i2 = 0;
            while (i2 < i) {
                Enum constant = enumArr[i2];
                // A constant matches on its alias when it is an EnumAlias, or on its name. The
                // first match in declaration order wins, and no match gives the default.
                if ((constant instanceof EnumAlias) && MetadataParser.equalsSafe(((EnumAlias) constant).alias(), string) || MetadataParser.equalsSafe(constant.name(), string)) {
                    value = constant;
                    break;
                }
                i2++;
            }
        }
        if (value == null) {
            return (Enum) defaultValue;
        }
        return value;
    }

    @Override
    public final float getFloat(float defaultValue, String key) {
        return this.preferences.getFloat(key, defaultValue);
    }

    @Override
    public final int getInt(String key, int defaultValue) {
        return this.preferences.getInt(key, defaultValue);
    }

    @Override
    public final long getLong(long defaultValue, String key) {
        return this.preferences.getLong(key, defaultValue);
    }

    @Override
    public final String getString(String key, String defaultValue) {
        // A null default is rejected with a NullPointerException. The null check after the read
        // means this method never returns null.
        if (defaultValue == null) {
            throw null;
        }
        key = this.preferences.getString(key, defaultValue);
        if (key == null) {
            return defaultValue;
        }
        return key;
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        edit(new BoolConfigLambda((byte) 2, key, value));
    }

    @Override
    public final void putEnum(PreferenceKey key, Enum value) {
        String keyName = key.name;
        // Writes the alias when the value is an EnumAlias with a non-null alias, and the name
        // otherwise. This is what getEnum looks for, so a value round-trips.
        String name = value instanceof EnumAlias ? ((EnumAlias) value).alias() : null;
        if (name == null) {
            name = value.name();
        }
        putString(keyName, name);
    }

    @Override
    public final void putFloat(float value, String key) {
        edit(new FloatEditAction(key, value, (byte) 2));
    }

    @Override
    public final void putInt(String key, int value) {
        edit(new IntEditAction((byte) 0, value, key));
    }

    @Override
    public final void putLong(long value, String key) {
        edit(new LongEditAction(value, key));
    }

    @Override
    public final void putString(String key, String value) {
        if (value == null) {
            throw null;
        }
        edit(new StringEditAction(key, value, (byte) 21));
    }

    /**
     * The action configures the builder first, so the target version and the migration list are
     * fixed before the stored version is read.
     */
    public final void migrate(Consumer action) {
        MigrationBuilder builder = new MigrationBuilder();
        action.accept(builder);
        PreferenceKey versionKey = SharedPreferenceStore.VERSION_KEY;
        int i = ((Number) getObject(versionKey)).intValue();
        LogTree logger = AppLogger.logger;
        int targetVersion = builder.version;
        ArrayList migrations = builder.migrations;
        int count = migrations.size();
        logger.info(LongHasher.append(LongHasher.concat("Requested migration from ", i, " to ", targetVersion, ". Found "), count, " migrations in total."), new Object[0]);
        int version = builder.version;
        // Nothing runs when the target is -1 or the stored version already reaches it; the stored
        // version is then written back unchanged.
        if (version != -1 && i < version) {
            // -1 means no version stored yet: jump straight to the target version
            if (i == -1) {
                i = version;
            } else {
                ArrayList pending = new ArrayList<>();
                int size = migrations.size();
                int index = 0;
                while (index < size) {
                    Object migration = migrations.get(index);
                    index++;
                    // Only migrations above the stored version are kept. They run in the order
                    // VersionComparator gives, each with its own editor applied before the next.
                    // Example: stored 2, target 4, migrations for 1, 3 and 4: those for 3 and 4
                    // run and 4 is recorded.
                    if (((PreferenceMigration) migration).version > i) {
                        pending.add(migration);
                    }
                }
                for (PreferenceMigration migration : (List<PreferenceMigration>) CollectionsKt.sortedWith(pending, new VersionComparator((byte) 15))) {
                    AppLogger.logger.info(SizeConversions.concat("Migrating a preference store to version ", migration.version), new Object[0]);
                    SharedPreferences preferences = this.preferences;
                    SharedPreferences.Editor editor = preferences.edit();
                    migration.action.migrate(editor, preferences);
                    editor.apply();
                }
                i = Math.max(builder.version, i);
            }
        }
        this.setVersion(versionKey, i);
    }

    /**
     * apply commits to memory at once and writes to disk in the background, so a later read in
     * this process already sees the change.
     */
    public final void edit(Consumer action) {
        SharedPreferences.Editor editor = preferences.edit();
        action.accept(editor);
        editor.apply();
    }

    @Override
    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.preferences.getBoolean(key, defaultValue);
    }
}
