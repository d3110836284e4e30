/*
 * Holds kotlinx.serialization JSON settings in eleven final fields and prints them. The
 * constructor rejects null for the indent, discriminator and discriminator mode, then copies every
 * argument unchanged. toString writes the fields in a JsonConfiguration(...) layout that also
 * lists options this class does not store, each with a constant value.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class JsonConfigurationOptions {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean prettyPrint;
    public final boolean explicitNulls;
    public final String prettyPrintIndent;
    public final boolean coerceInputValues;
    public final String classDiscriminator;
    public final boolean allowSpecialFloatingPointValues;
    public final boolean useAlternativeNames;
    public final ClassDiscriminatorMode classDiscriminatorMode;
    public final boolean exceptionsWithDebugInfo;

    public JsonConfigurationOptions(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean prettyPrint, boolean explicitNulls, String prettyPrintIndent, boolean coerceInputValues, String classDiscriminator, boolean allowSpecialFloatingPointValues, boolean useAlternativeNames, ClassDiscriminatorMode classDiscriminatorMode, boolean exceptionsWithDebugInfo) {
        // Calling getClass() on each reference argument throws NullPointerException for a null
        // indent, discriminator or mode before any field is assigned; the boolean arguments need
        // no check.
        prettyPrintIndent.getClass();
        classDiscriminator.getClass();
        classDiscriminatorMode.getClass();
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.prettyPrint = prettyPrint;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.coerceInputValues = coerceInputValues;
        this.classDiscriminator = classDiscriminator;
        this.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues;
        this.useAlternativeNames = useAlternativeNames;
        this.classDiscriminatorMode = classDiscriminatorMode;
        this.exceptionsWithDebugInfo = exceptionsWithDebugInfo;
    }

    @Override
    public final String toString() {
        // The label starts with JsonConfiguration rather than this class's name, and entries
        // follow a fixed order that mixes stored fields with constants.
        StringBuilder sb = new StringBuilder("JsonConfiguration(encodeDefaults=");
        sb.append(this.encodeDefaults);
        sb.append(", ignoreUnknownKeys=");
        sb.append(this.ignoreUnknownKeys);
        // isLenient is not a field here; it always prints as false, as do allowStructuredMapKeys,
        // useArrayPolymorphism, decodeEnumsCaseInsensitive, allowTrailingComma and allowComments.
        sb.append(", isLenient=");
        sb.append(false);
        sb.append(", allowStructuredMapKeys=");
        sb.append(false);
        sb.append(", prettyPrint=");
        sb.append(this.prettyPrint);
        sb.append(", explicitNulls=");
        sb.append(this.explicitNulls);
        // String options are wrapped in single quotes, so an indent of four spaces prints as
        // prettyPrintIndent='    '.
        sb.append(", prettyPrintIndent='");
        sb.append(this.prettyPrintIndent);
        sb.append("', coerceInputValues=");
        sb.append(this.coerceInputValues);
        sb.append(", useArrayPolymorphism=");
        sb.append(false);
        sb.append(", classDiscriminator='");
        sb.append(this.classDiscriminator);
        sb.append("', allowSpecialFloatingPointValues=");
        sb.append(this.allowSpecialFloatingPointValues);
        sb.append(", useAlternativeNames=");
        sb.append(this.useAlternativeNames);
        sb.append(", namingStrategy=");
        // Appending a null Object writes the text null, so namingStrategy always prints as
        // namingStrategy=null.
        sb.append((Object) null);
        sb.append(", decodeEnumsCaseInsensitive=");
        sb.append(false);
        sb.append(", allowTrailingComma=");
        sb.append(false);
        sb.append(", allowComments=");
        sb.append(false);
        sb.append(", classDiscriminatorMode=");
        sb.append(this.classDiscriminatorMode);
        sb.append(", exceptionsWithDebugInfo=");
        // The last flag and the closing ')' are handed to FloatUtils.appendTail, whose return
        // value is the finished string.
        return FloatUtils.appendTail(sb, this.exceptionsWithDebugInfo, ')');
    }
}
