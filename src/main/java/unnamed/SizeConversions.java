/*
 * Static helpers that join strings for templates and toString, unpack a Compose packed size,
 * resolve Koin instances from a scope, and read a string resource inside its own replace group.
 * The inject variants all end in the same scope lookup. stringInGroup opens the group on one
 * composer and closes it on another.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;

/**
 * The string templates that Kotlin compiles to concatenation (toString of data classes, messages):
 * the pieces are joined in the order given. Also Compose's Size.minDimension, stringResource and
 * Koin's koinInject, which the composables call on this name.
 */
public final class SizeConversions {
    private SizeConversions() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Gives the same result as the two-argument concat; a null value is appended as "null" by
     * Java's string concatenation.
     */
    public static String y(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Joins like the three-argument concat: ("id=", 5, ")") gives "id=5)".
     */
    public static String concat3(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String z(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** "index: 3, size: 2": each label followed by its number. */
    public static String formatPair(int index, int size, String indexLabel, String sizeLabel) {
        return indexLabel + index + sizeLabel + size;
    }

    /** A base name with an index appended, for trying names one after another. */
    public static String appendIndex(String base, int index) {
        // No separator is inserted, so ("copy", 12) and ("copy1", 2) both give "copy12".
        return base + index;
    }

    /** Size.minDimension: the smaller of the packed size's width and height, ignoring sign. */
    public static float minDimension(long packedSize) {
        // The high 32 bits hold the width's float bits and the low 32 bits the height's; width 120
        // and height -80 give 80.
        return Math.min(Math.abs(Float.intBitsToFloat((int) (packedSize >> 32))), Math.abs(Float.intBitsToFloat((int) packedSize)));
    }

    /**
     * Koin's koinInject: the instance of type that the scope defines (under qualifier when given,
     * made with the parameters when given). The callers remember it per scope themselves.
     */
    public static Object inject(Class type, KoinScope scope, Qualifier qualifier, Function0 parameters, Composer composer) {
        // Arguments reach scope.get as type (through rc4.a), parameters, qualifier, in that order;
        // composer is never used, so nothing is remembered here.
        return scope.get(rc4.a(type), parameters, qualifier);
    }

    /** inject under the name other composables call. */
    public static Object create(Class type, KoinScope scope, Qualifier qualifier, Function0 parameters, Composer composer) {
        return inject(type, scope, qualifier, parameters, composer);
    }

    /** inject under a third name. */
    public static Object resolveInstance(Class type, KoinScope scope, Qualifier qualifier, Function0 parameters, Composer composer) {
        return inject(type, scope, qualifier, parameters, composer);
    }

    /**
     * stringResource read inside a replace group of its own (key): the string of the composition's
     * resources.
     */
    public static String stringInGroup(Composer composer, int key, int resId, Composer groupComposer, boolean isNode) {
        // The group starts on composer but ends on groupComposer, so it only balances when callers
        // pass the same composer for both.
        composer.startReplaceGroup(key);
        // Resources come from the composition local, so the text follows the composition's
        // configuration; an unknown resId makes getString throw Resources.NotFoundException.
        String text = ((Resources) groupComposer.consume(AndroidLocals.RESOURCES)).getString(resId);
        groupComposer.endReplaceGroup(isNode);
        return text;
    }
}
