/*
 * Holds a Json's options as plain mutable fields. The constructor copies every option, plus the
 * serializers module, from an existing Json. A builder action may then overwrite any field, and
 * build packs the fields into a new configuration for a JsonImpl. The new Json keeps the same
 * module object as the source.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

/**
 * kotlinx.serialization's JsonBuilder: the options of a Json being made, starting from another
 * Json's, that a builder action sets before JsonFactory makes the Json.
 */
public final class JsonSettings {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean prettyPrint;
    public boolean explicitNulls;
    public String prettyPrintIndent;
    public boolean coerceInputValues;
    public String classDiscriminator;
    public boolean allowSpecialFloatingPointValues;
    public boolean useAlternativeNames;
    public ClassDiscriminatorMode classDiscriminatorMode;
    public boolean exceptionsWithDebugInfo;
    public MediaSerializersModule serializersModule;
    /**
     * Set by AuthenticationStore's builder action; the served JsonBuilder has no option of that
     * name or meaning, so build() passes it on to nothing.
     */
    public boolean strictMode;

    /**
     * Options are read from from.configuration one by one. A new configuration option therefore
     * needs a line here as well as in build, or build passes the field's Java default for it.
     */
    public JsonSettings(Json from) {
        JsonConfigurationOptions options = from.configuration;
        this.encodeDefaults = options.encodeDefaults;
        this.ignoreUnknownKeys = options.ignoreUnknownKeys;
        this.prettyPrint = options.prettyPrint;
        this.explicitNulls = options.explicitNulls;
        this.prettyPrintIndent = options.prettyPrintIndent;
        this.coerceInputValues = options.coerceInputValues;
        this.classDiscriminator = options.classDiscriminator;
        this.allowSpecialFloatingPointValues = options.allowSpecialFloatingPointValues;
        this.useAlternativeNames = options.useAlternativeNames;
        this.classDiscriminatorMode = options.classDiscriminatorMode;
        this.exceptionsWithDebugInfo = options.exceptionsWithDebugInfo;
        this.serializersModule = from.serializersModule;
    }

    public Json build() {
        // The arguments are positional and must follow the order of JsonConfigurationOptions'
        // constructor. Swapping two booleans would still compile and would swap those two options.
        return new JsonImpl(new JsonConfigurationOptions(this.encodeDefaults, this.ignoreUnknownKeys, this.prettyPrint, this.explicitNulls, this.prettyPrintIndent, this.coerceInputValues, this.classDiscriminator, this.allowSpecialFloatingPointValues, this.useAlternativeNames, this.classDiscriminatorMode, this.exceptionsWithDebugInfo), this.serializersModule);
    }
}
