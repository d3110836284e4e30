/*
 * Runs one of 30 composable bodies, picked by a byte id: ids 0 to 28 each have their own case, and
 * every other value shares the default. Each branch casts its three arguments to a holder, a
 * Composer and an int of change flags. From those flags it decides whether to render or to call
 * skipToGroupEnd, and it then returns Unit. Several branches first read strings from
 * ArgsHolder.args (format, serverId, userId, fromLogin, artifactId) and convert them before
 * rendering, so a missing key ends in NullPointerException. The arguments must have the types the
 * id expects, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;

/**
 * id is final, so each instance stays tied to one branch, and invoke can be called again and again
 * with new arguments.
 */
public final class ContentSwitch implements ThreeArgFunction {
    /**
     * Branch selector. Values 0 to 28 pick their own case; every other byte, from -128 to -1 and
     * from 29 to 127, runs the default branch.
     */
    public final byte id;

    public ContentSwitch(final byte id) {
        this.id = id;
    }

    /**
     * object is the holder, object2 the Composer and object3 a boxed Integer of flags. A null
     * object3 fails with NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(final Object object, final Object object2, final Object object3) {
        // Read once for every call, but only cases 24, 25 and 26 use it.
        final ListItemDefaults listItemDefaults = ListItemDefaults.INSTANCE;
        // Each branch, including the default, returns this same Unit whether it rendered or
        // skipped.
        final Unit instance = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                // Kept mutable because the change check below may OR bit 0x4 or bit 0x2 into it.
                int intValue = (int) object3;
                // A null holder throws NullPointerException here, before any flag is looked at.
                argsHolder.getClass();
                // When bits 0x2 and 0x4 are both clear, the holder's change state is unknown, so
                // the composer is asked. Bit 0x8 picks changedInstance over changed, and the
                // answer adds 4 (changed) or 2 (unchanged). Example: flags 0 with changed
                // returning false become 2.
                if ((intValue & 0x6) == 0x0) {
                    intValue |= ((intValue & 0x8) == 0x0 ? composer.changed(argsHolder) : composer.changedInstance(argsHolder)) ? 4 : 2;
                }
                // The second argument is false only when bits 0x1, 0x2 and 0x10 read exactly 0x12.
                // Example: 0x12 passed in skips the check above (0x12 & 0x6 is 2) and gives false;
                // 0x16 also gives false; 0x14 masks to 0x10 and gives true; 0x2 alone gives true.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x13) != 0x12)) {
                    // A value stored under "format" that is not a String fails this cast with
                    // ClassCastException.
                    final String s = (String) argsHolder.args.get("format");
                    MediaFormat mediaFormat = null;
                    if (s != null) {
                        // The name is handed to MediaFormat.valueOf as it stands.
                        mediaFormat = MediaFormat.valueOf(s);
                    }
                    // A missing "format" key leaves the value null, so this throws
                    // NullPointerException instead of rendering without a format.
                    mediaFormat.getClass();
                    FormatSection.renderFormat(mediaFormat, composer, 0);
                }
                else {
                    // On the skip path nothing is drawn, and Unit is still returned.
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            // Cases 1, 2, 5 to 8, 10, 11 and 13 to 22 share this shape and differ only in the call
            // they make. They read nothing from the holder, so they skip the change check and only
            // bits 0x1 and 0x10 matter.
            case 1: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                // False only when bit 0x10 is set and bit 0x1 is clear. Example: 0x10 gives false,
                // while 0x11 and 0 both give true.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // Unlike case 0, the flags come before the composer in this call.
                    HeaderSection.renderHeader(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 2: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    ListSection.renderList(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 3: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                int intValue = (int) object3;
                argsHolder.getClass();
                // The same holder change check as case 0, so a changed holder sets bit 0x4 and
                // forces the render.
                if ((intValue & 0x6) == 0x0) {
                    intValue |= ((intValue & 0x8) == 0x0 ? composer.changed(argsHolder) : composer.changedInstance(argsHolder)) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x13) != 0x12)) {
                    // The same "format" key as in case 0, but here it is converted to ImageKind,
                    // not MediaFormat.
                    final String s = (String) argsHolder.args.get("format");
                    ImageKind imageKind = null;
                    if (s != null) {
                        imageKind = ImageKind.valueOf(s);
                    }
                    // A missing key throws NullPointerException here, as in case 0.
                    imageKind.getClass();
                    ServerSection.renderType(imageKind, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 4: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                int intValue = (int) object3;
                argsHolder.getClass();
                // The map is taken before the flags are checked; it is only read on the render
                // path.
                final Map map = argsHolder.args;
                if ((intValue & 0x6) == 0x0) {
                    intValue |= ((intValue & 0x8) == 0x0 ? composer.changed(argsHolder) : composer.changedInstance(argsHolder)) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x13) != 0x12)) {
                    final String s = (String) map.get("serverId");
                    UUID uuidOrNull;
                    if (s != null) {
                        // The string is parsed into a UUID by the serializer helper.
                        uuidOrNull = UUIDSerializerKt.toUUIDOrNull(s);
                    }
                    else {
                        uuidOrNull = null;
                    }
                    // A missing serverId key, or a null from toUUIDOrNull, throws
                    // NullPointerException here, so a server id is required.
                    uuidOrNull.getClass();
                    final String s2 = (String) map.get("userId");
                    UUID uuidOrNull2 = null;
                    if (s2 != null) {
                        // userId is parsed the same way, and the getClass below makes it required
                        // too.
                        uuidOrNull2 = UUIDSerializerKt.toUUIDOrNull(s2);
                    }
                    uuidOrNull2.getClass();
                    // serverId comes first and userId second.
                    ServerSection.renderServerUser(uuidOrNull, uuidOrNull2, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 5: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    ToolbarSection.renderToolbar(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 6: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    ComposeSections.renderSection(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 7: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    GroupSection.renderGroup(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 8: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    ComposeUtils2.provideMediaServices(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 9: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                int intValue = (int) object3;
                argsHolder.getClass();
                if ((intValue & 0x6) == 0x0) {
                    intValue |= ((intValue & 0x8) == 0x0 ? composer.changed(argsHolder) : composer.changedInstance(argsHolder)) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x13) != 0x12)) {
                    // The "fromLogin" value is compared with the literal "true" through
                    // matchValue, and that result is what gets rendered. A missing key is passed
                    // on as null.
                    LoginSection.renderLoginFlag(MetadataParser.matchValue(argsHolder.args.get("fromLogin"), "true"), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 10: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    WorkSpecIdFactory.renderWorkSpec(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 11: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    CommonUiUtils.renderCommon(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 12: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                int intValue = (int) object3;
                argsHolder.getClass();
                if ((intValue & 0x6) == 0x0) {
                    intValue |= ((intValue & 0x8) == 0x0 ? composer.changed(argsHolder) : composer.changedInstance(argsHolder)) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x13) != 0x12)) {
                    // No type conversion takes place before the null check, so a missing
                    // "artifactId" throws NullPointerException on the next line. A non-String
                    // value throws ClassCastException at the cast below.
                    final Object value = argsHolder.args.get("artifactId");
                    value.getClass();
                    ArtifactSection.renderArtifact((String) value, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 13: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    GroupSection.renderGroupHeader(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 14: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    PanelSection.renderPanelA(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 15: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    TimerSection.renderTimer(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 16: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    FontFileReader.provideLoaderScope(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 17: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    FormatSection.renderFormatDefault(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 18: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    EnumSets.renderSet(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 19: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    HeaderSection.renderFooter(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 20: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    ServerSection.renderServer(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 21: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    ToolbarSection.renderToolbarAlt(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 22: {
                final ArgsHolder argsHolder = (ArgsHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                argsHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    PanelSection.renderPanelC(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 23: {
                // Only this case takes a Function2 as its first argument, and that function is the
                // content to run.
                final Function2 function2 = (Function2) object;
                final Composer composer = (Composer) object2;
                int intValue = (int) object3;
                if ((intValue & 0x6) == 0x0) {
                    // Only changedInstance is asked here; bit 0x8 is not consulted. The answer
                    // again adds 4 or 2.
                    intValue |= composer.changedInstance(function2) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x13) != 0x12)) {
                    // Passes on only bits 0x2, 0x4 and 0x8. Example: 0x17 & 0xE gives 0x6,
                    // dropping 0x1 and 0x10.
                    function2.invoke(composer, intValue & 0xE);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 24: {
                final IconSection iconSection = (IconSection) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                // The IconSection is only null-checked; nothing is read from it.
                iconSection.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // Draws the ic_bolt drawable, sized by DimensionUtils.dp from 28. The other
                    // numeric arguments are passed to renderLabel unchanged.
                    OptionPicker.renderLabel(HeaderSection.drawIcon(R.drawable.ic_bolt, composer), null, DimensionUtils.dp(listItemDefaults, 28.0f), 0L, composer, 432, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 25: {
                final PairHolder pairHolder = (PairHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                pairHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // The label and the fixed version line become a plain-text ClipData, which the
                    // panel's supplier is built from.
                    final ClipData data = ClipData.newPlainText("Jellyfin app version", "jellyfin-androidtv 0.20.0-beta.3 release");
                    data.getClass();
                    final Supplier supplier = SerializationHelper.toSupplier(data, composer);
                    // Highlight state is keyed by the string "version".
                    final DecoratedModifier modifier = Icon.withHighlight(listItemDefaults, "version", false, composer, 6);
                    // The two content lambdas are SectionLambda branches 17 and 18, each wrapped
                    // with a fixed composable key.
                    OptionPicker.renderContentPanel(supplier, ComposableLambdas.composable(256311983, new SectionLambda((byte) 17), composer), modifier, false, null, ComposableLambdas.composable(-1843887127, new SectionLambda((byte) 18), composer), ComposeKt.versionIcon, null, composer, 113246256, 1656);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 26: {
                final PairHolder pairHolder = (PairHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                pairHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // The label is looked up from the string resource, so it is localized.
                    final String stringResource = ComposeHelpers.getStringResource(R.string.lbl_device_model, composer);
                    // Manufacturer and model are joined by a single space.
                    final String string = Build.MANUFACTURER + " " + Build.MODEL;
                    // The same label and text feed the clip. This keeps the copied text equal to
                    // what the row displays.
                    final ClipData data = ClipData.newPlainText(stringResource, string);
                    data.getClass();
                    final Supplier supplier = SerializationHelper.toSupplier(data, composer);
                    final DecoratedModifier modifier = Icon.withHighlight(listItemDefaults, "device_model", false, composer, 6);
                    // ValueItemContent branch 0 shows the label and branch 1 shows the device
                    // string, with the same two strings used for the clip.
                    OptionPicker.renderContentPanel(supplier, ComposableLambdas.composable(422812056, new ValueItemContent(stringResource, (byte) 0), composer), modifier, false, null, ComposableLambdas.composable(766096466, new ValueItemContent(string, (byte) 1), composer), ComposeKt.modelIcon, null, composer, 113246256, 1656);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 27: {
                final PairHolder pairHolder = (PairHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                pairHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // Cases 27 and 28 differ only in the title and text constants passed from
                    // ComposeKt.
                    ResultKt.f(null, ComposeKt.titleA, ComposeKt.textA, null, composer, 432, 121);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 28: {
                final PairHolder pairHolder = (PairHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                pairHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    ResultKt.f(null, ComposeKt.titleB, ComposeKt.textB, null, composer, 432, 121);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            default: {
                // Reached for any id outside 0 to 28. It uses the SettingsKeys title and text
                // instead of the ComposeKt ones.
                final PairHolder pairHolder = (PairHolder) object;
                final Composer composer = (Composer) object2;
                final int intValue = (int) object3;
                pairHolder.getClass();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    ResultKt.f(null, SettingsKeys.titleDefault, SettingsKeys.textDefault, null, composer, 432, 121);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
