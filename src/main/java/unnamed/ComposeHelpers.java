/*
 * Static helpers for composable settings sections, resource strings, autofill ids, packed floats,
 * reader draining and unsigned decimal parsing. Both sections follow the same chain: resolve a
 * SettingsViewModel through the Koin scope, collect one of its properties into a MutableState,
 * then pass a remembered lambda that captures that state to ProfileSectionHost.show. Each
 * remembered value is rebuilt only when one of its inputs changed or its slot still holds the
 * DefaultHolder.DEFAULT sentinel. The two parsers accept only an optional '+' followed by decimal
 * digits, and return null rather than throw on bad or overflowing input.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers {
    public static final void ProfileSection(int i, Composer composer) {
        // The restart group lets the composer run this section again on its own. The scope
        // returned at the end gets a RestartLambda that carries the same flags.
        composer.startRestartGroup(687367158);
        if (composer.shouldExecute(i & 1, i != 0)) {
            PreferenceStore consume = (PreferenceStore) composer.consume(PreferencesHolder.LOCAL);
            KoinScope koinScope = KoinScopeHolder.getKoinScope(composer);
            // The view model is resolved again only when the Koin scope changes or nothing has
            // been stored yet, so recompositions reuse one instance.
            boolean z = composer.changed(null) | composer.changed(koinScope);
            Object rememberedValue = composer.rememberedValue();
            Base64Encoder base64Encoder = DefaultHolder.DEFAULT;
            if (z || rememberedValue == base64Encoder) {
                rememberedValue = ViewModelHelpers.resolveViewModel(SettingsViewModel.class, koinScope, null, null, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState state = StateCollectors.collectState((SettingsViewModel) rememberedValue, SettingsViewModel.profileProperty, composer);
            // The lambda is rebuilt when either the collected state or the preference store
            // changes, so it never keeps a stale store.
            boolean z2 = composer.changed(state) | composer.changedInstance(consume);
            Object rememberedValue2 = composer.rememberedValue();
            if (z2 || rememberedValue2 == base64Encoder) {
                rememberedValue2 = new ProfileSectionLambda(state, consume, (byte) 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            ProfileSectionHost.show((Function1) rememberedValue2, composer, 0);
        } else {
            // On the skip path, the remembered slots are left untouched and the previous output
            // stays in place.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(i, (byte) 0);
        }
    }

    public static final void ProfileSectionWithContext(int i, Composer composer) {
        composer.startRestartGroup(1879574528);
        if (composer.shouldExecute(i & 1, i != 0)) {
            Context consume = (Context) composer.consume(AndroidLocals.CONTEXT);
            PreferenceStore consume2 = (PreferenceStore) composer.consume(PreferencesHolder.LOCAL);
            KoinScope koinScope = KoinScopeHolder.getKoinScope(composer);
            boolean z = composer.changed(null) | composer.changed(koinScope);
            Object rememberedValue = composer.rememberedValue();
            Base64Encoder base64Encoder = DefaultHolder.DEFAULT;
            if (z || rememberedValue == base64Encoder) {
                rememberedValue = ViewModelHelpers.resolveViewModel(SettingsViewModel.class, koinScope, null, null, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            // This section collects the locale property as a flow, whereas the profile section
            // collects the profile property.
            MutableState state = StateCollectors.collectStateFlow((SettingsViewModel) rememberedValue, SettingsViewModel.localeProperty, composer);
            boolean changed = composer.changed(consume);
            Object empty = composer.rememberedValue();
            // The locale list is recomputed only when the Context changes. As a result, the same
            // List instance is reused, and the changedInstance check below stays false until then.
            if (changed || empty == base64Encoder) {
                empty = ListUtils.asList(ContextHelpers.getLocales(consume));
                composer.updateRememberedValue(empty);
            }
            List list = (List) empty;
            boolean z2 = composer.changedInstance(list) | composer.changed(state) | composer.changedInstance(consume2);
            Object rememberedValue3 = composer.rememberedValue();
            if (z2 || rememberedValue3 == base64Encoder) {
                rememberedValue3 = new LocaleSectionLambda(list, state, consume2, (byte) 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            ProfileSectionHost.show((Function1) rememberedValue3, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(i, (byte) 18);
        }
    }

    /**
     * AutofillId exists only from API 26. On older devices this returns null, so callers must
     * handle null.
     */
    public static AutofillWrapper getAutofillWrapper(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId id = AudioManagerHolder.getAutofillId(view);
            return new AutofillWrapper(id);
        }
        return null;
    }

    /**
     * The long packs two floats, one in the high 32 bits and one in the low 32 bits, and each is
     * halved separately. For example, the pair (4.0f, 10.0f) becomes (2.0f, 5.0f).
     */
    public static final long halveFloatPair(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) / 2.0f;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & j)) / 2.0f;
        long high = Float.floatToRawIntBits(intBitsToFloat);
        // Masking the low half stops its sign bit from spreading over the high half when the int
        // widens to long.
        return (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | (high << 32);
    }

    public static final String getPluralString(int i, int i2, Object[] objArr, Composer composer) {
        // Here i is the plural resource id and i2 is the quantity that selects the form. The
        // format arguments are passed as a fresh copy of objArr.
        return ((Resources) composer.consume(AndroidLocals.RESOURCES)).getQuantityString(i, i2, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * Reads in 8192-char chunks until read returns -1, then returns everything read. The reader is
     * not closed here.
     */
    public static final String readFully(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] cArr = new char[8192];
        int read = reader.read(cArr);
        while (read >= 0) {
            stringWriter.write(cArr, 0, read);
            read = reader.read(cArr);
        }
        String stringWriter2 = stringWriter.toString();
        return stringWriter2;
    }

    public static final String getStringResource(int i, Composer composer) {
        return ((Resources) composer.consume(AndroidLocals.RESOURCES)).getString(i);
    }

    public static final String getFormattedString(int i, Object[] objArr, Composer composer) {
        return ((Resources) composer.consume(AndroidLocals.RESOURCES)).getString(i, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * Returns null for an empty string, for "+" alone, for any non-digit, and for values above
     * 2^32-1. An accepted value is stored as raw int bits, so "4294967295" becomes 0xFFFFFFFF.
     */
    public static final UnsignedInt parseUInt(String string) {
        ThemeSwitch.checkRadix(10);
        int length = string.length();
        if (length == 0) {
            return null;
        }
        int i4 = 0;
        char charAt = string.charAt(0);
        int i;
        // Every first character below '0' except '+' is rejected, '-' included, so negative input
        // gives null. Characters at or above '0' go on to the digit check.
        if (charAt < '0') {
            i = 1;
            if (length == 1 || charAt != '+') {
                return null;
            }
        } else {
            i = 0;
        }
        // Unsigned overflow guard: values are compared with the sign bit flipped
        int i2 = 119304647;
        for (int i5 = i; i5 < length; i5++) {
            int digit = Character.digit((int) string.charAt(i5), 10);
            if (digit < 0) {
                return null;
            }
            int i3 = i4 ^ Integer.MIN_VALUE;
            if (Integer.compare(i3, i2 ^ Integer.MIN_VALUE) > 0) {
                if (i2 != 119304647) {
                    return null;
                }
                // -1717986919 with its sign bit flipped is 429496729. An accumulator above that
                // would overflow when multiplied by 10, and 429496729 also becomes the limit from
                // then on.
                if (Integer.compare(i3, -1717986919) > 0) {
                    return null;
                }
                i2 = 429496729;
            }
            int i6 = i4 * 10;
            i4 = i6 + digit;
            // This catches the final add wrapping around. For "4294967296", 4294967290 + 6 wraps
            // to 0, which is below 4294967290, so the result is null.
            if (Integer.compare(i4 ^ Integer.MIN_VALUE, i6 ^ Integer.MIN_VALUE) < 0) {
                return null;
            }
        }
        return new UnsignedInt(i4);
    }

    /**
     * Same rules as parseUInt, but for 64 bits. It returns null above 2^64-1, and otherwise wraps
     * the raw long bits in a ColorSpaces.
     */
    public static final ColorSpaces parseULong(String string) {
        ThemeSwitch.checkRadix(10);
        int length = string.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        char charAt = string.charAt(0);
        if (charAt < '0') {
            i = 1;
            if (length == 1 || charAt != '+') {
                return null;
            }
        }
        // Unsigned overflow guard: values are compared with the sign bit flipped
        long j2 = 512409557603043100L;
        long j3 = 0;
        for (int i2 = i; i2 < length; i2++) {
            int digit = Character.digit((int) string.charAt(i2), 10);
            if (digit < 0) {
                return null;
            }
            long j = j3 ^ Long.MIN_VALUE;
            if (Long.compare(j, j2 ^ Long.MIN_VALUE) > 0) {
                if (j2 != 512409557603043100L) {
                    return null;
                }
                // -7378697629483820647 with its sign bit flipped is 1844674407370955161. That is
                // the largest accumulator that can be multiplied by 10 without overflowing, and it
                // becomes the limit from then on.
                if (Long.compare(j, -7378697629483820647L) > 0) {
                    return null;
                }
                j2 = 1844674407370955161L;
            }
            long j4 = j3 * 10;
            j3 = (digit & 4294967295L) + j4;
            // An unsigned sum smaller than j4 means adding the digit wrapped past 2^64-1.
            if (Long.compare(j3 ^ Long.MIN_VALUE, j4 ^ Long.MIN_VALUE) < 0) {
                return null;
            }
        }
        return new ColorSpaces(j3);
    }
}
