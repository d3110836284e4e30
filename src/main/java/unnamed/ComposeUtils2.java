/*
 * Groups Compose helpers and general utilities. provideMediaServices resolves two repositories and
 * a context capability, remembers them in the composer's slots, and shows a preference screen
 * built from them. drawBoxedIcon emits a 48 by 48 box holding an icon. Both store an object
 * carrying their own arguments on the scope returned by composer.s(). The remaining methods stand
 * alone: lifecycle-bound disposal setup, lenient %s formatting, text style defaulting, and running
 * a block whose result is handed to a scope.
 */
package unnamed;

import android.content.Context;

import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.TypeIntrinsics;

import org.jellyfin.sdk.model.api.MediaSegmentType;

public abstract class ComposeUtils2 {

    public static final void provideMediaServices(int flags, Composer composer) {
        composer.a0(400468625);
        // When Q returns false the body is skipped and composer.T() runs instead; the object at
        // the end is stored either way.
        if (composer.Q(flags & 1, flags != 0)) {
            wn4 scope = hh2.a(composer);
            // Each repository is resolved again through un3.v when the scope from hh2.a changed or
            // the slot read by L() holds the empty marker ef0.a. Otherwise the slot value is
            // reused.
            boolean invalid = composer.f(null) | composer.f(scope);
            Object cached = composer.L();
            hu empty = ef0.a;
            PlaybackRepository repository = (PlaybackRepository) (invalid || cached == empty
                    ? un3.v(PlaybackRepository.class, scope, null, null, composer)
                    : cached);

            wn4 koinScope = hh2.a(composer);
            boolean shouldResetCache = composer.f(null) | composer.f(koinScope);
            Object newValue = composer.L();
            PreferencesRepository preferencesRepository = (PreferencesRepository) (shouldResetCache || newValue == empty
                    ? un3.v(PreferencesRepository.class, koinScope, null, null, composer)
                    : newValue);

            Context context = (Context) composer.j(u7.b);

            // Remembered per context
            boolean contextChanged = composer.f(context);
            Object capability = composer.L();
            // The capability check runs again only for a new context or an empty slot. Its result
            // is written back with i0, so later passes read it from L().
            if (contextChanged || capability == empty) {
                capability = DeviceInfo.hasCapability(context);
                composer.i0(capability);
            }
            boolean flag = (Boolean) capability;

            // Bitwise | rather than || makes all four change checks run on every pass, even after
            // an earlier one reports a change.
            boolean changed = composer.h(repository)
                    | composer.g(flag)
                    | composer.h(preferencesRepository)
                    | composer.h(context);
            Object content = composer.L();
            // The settings content is rebuilt and stored only when one of the four inputs changed
            // or nothing was stored yet.
            if (changed || content == empty) {
                PlaybackSettingsContent settingsContent = new PlaybackSettingsContent(
                        flag,
                        repository,
                        preferencesRepository,
                        context,
                        (byte) 3
                );
                composer.i0(settingsContent);
                content = settingsContent;
            }
            PreferenceScreen.show((jp1) content, composer, 0);
        } else {
            composer.T();
        }

        oa4 scope = composer.s();
        if (scope != null) {
            // s() may return null, in which case nothing is stored.
            scope.d = new ScreenRecomposer(flags, (byte) 1);
        }
    }

    /**
     * Composable for one segment type's action preference (moved to SegmentActionScreen).
     */
    public static final void segmentTypeIcon(MediaSegmentType type, Composer composer, int flags) {
        SegmentActionScreen.segmentTypeIcon(type, composer, flags);
    }

    public static final void drawBoxedIcon(boolean flag, Composer composer, int flags) {
        composer.a0(-1588551559);
        // Sets 4 when g reports a changed flag and 2 otherwise, merged with the caller's flags.
        // Example with flags 0: a changed flag gives 4, whose low two bits are 0, so Q's second
        // argument is true. An unchanged flag gives 2, so that argument is false.
        int changedFlags = (composer.g(flag) ? 4 : 2) | flags;
        if (composer.Q(changedFlags & 1, (changedFlags & 3) != 2)) {
            fv alignment = o84.z;
            c93 modifier = c05.k0(z83.a, 48.0F, 48.0F);
            wx2 measurePolicy = sx.c(alignment, false);

            long key = composer.T;
            // Folds the 64-bit composer.T into an int by XOR-ing its high and low halves, the same
            // mixing Long.hashCode uses.
            int hash = (int) (key ^ key >>> 32);

            LocalMap locals = composer.l();
            c93 materialized = uq3.l0(composer, modifier);

            ze0.c.getClass();

            // Opens the node that q(true) closes after the icon. The st4 calls in between pass it
            // the measure policy, locals map, hash and materialized modifier.
            composer.c0();

            if (composer.S) {
                composer.k(qi2.k0);
            } else {
                composer.l0();
            }

            st4.k(o84.P, composer, measurePolicy);

            st4.k(o84.O, composer, locals);

            Integer hashValue = hash;
            st4.k(o84.Q, composer, hashValue);

            st4.j(composer);

            st4.k(o84.N, composer, materialized);
            // Keeps only the bits under 0xE of changedFlags, which carry the flag's change state
            // from above, and ORs in the fixed 0x30D80.
            ea2.c(
                    flag,
                    null,
                    ma1.b(null, 3),
                    ma1.c(null, 3),
                    null,
                    IconContents.selectedIcon,
                    composer,
                    changedFlags & 0xE | 0x30D80,
                    18
            );
            composer.q(true);
        } else {
            composer.T();
        }

        oa4 scope = composer.s();
        if (scope != null) {
            scope.d = new BoxedIconRecomposer(
                    flag,
                    flags,
                    (byte) 3
            );
        }
    }

    public static final z02 disposeCompositionOnDestroy(
            b0 view,
            an2 currentLifecycle
    ) {
        // The observer is added only while the lifecycle state i sorts after DESTROYED. When i
        // equals DESTROYED or sorts before it, u53.k receives the message parts and the method
        // returns null.
        if (currentLifecycle.i.compareTo(pm2.DESTROYED) > 0) {
            jd4 observer = new jd4(view, (byte) 2);
            currentLifecycle.a(observer);
            return new z02(currentLifecycle, observer, (byte) 23);
        }
        u53.k(
                "Cannot configure ",
                view,
                " to disposeComposition at Lifecycle ON_DESTROY: ",
                currentLifecycle,
                "is already destroyed"
        );
        return null;
    }

    /**
     * Example: ("x=%s", 1, 2) converts the arguments to "1" and "2" and fills the one placeholder
     * to get "x=1". It finds no second %s and appends the leftover, giving "x=1 [2]". With fewer
     * arguments than placeholders, the extra %s stay literal. A null template becomes "null".
     */
    public static String formatTemplate(String template, Object... args) {
        String text = String.valueOf(template);
        int argIndex = 0;

        // Replace each argument by its string form
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception ex) {
                    // A failing toString does not stop formatting. The argument is logged and
                    // shown as <className@hexIdentity threw ExceptionClass>.
                    String className = arg.getClass().getName();
                    String identity = new StringBuilder(className).append('@')
                            .append(Integer.toHexString(System.identityHashCode(arg))).toString();
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for ".concat(identity), ex);
                    arg = "<" + identity + " threw " + ex.getClass().getName() + ">";
                }
            }
            // Writes the string form back into args, so an array passed in directly by the caller
            // is changed.
            args[i] = arg;
        }

        // Fill the %s placeholders in order
        int capacity = args.length * 16 + text.length();
        StringBuilder builder = new StringBuilder(capacity);
        int lastIndex = 0;
        for (; argIndex < args.length; argIndex++) {
            int placeholderIndex = text.indexOf("%s", lastIndex);
            if (placeholderIndex == -1) {
                break;
            }
            builder.append(text, lastIndex, placeholderIndex);
            builder.append(args[argIndex]);
            lastIndex = placeholderIndex + 2;
        }
        builder.append(text, lastIndex, text.length());

        // Append the arguments left over in brackets
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Returns a copy of style in which every unset span and paragraph field is replaced by a
     * default. Null references and zero codes count as unset, and so do sizes whose bits under
     * 0xff00000000L are zero. A NaN shift becomes 0, and a background of exactly 16L becomes
     * r85.c.
     */
    public static final gn5 mergeTextStyle(gn5 style, ai2 layoutDirection) {
        Object defaultStyle = gn5.d;
        q85 spanStyle = style.a;
        em5 defaultForeground = r85.d;
        em5 foreground = spanStyle.a.d(new rw4((byte) 10));
        long size = spanStyle.b;
        ln5[] unitTypes = kn5.b;
        long resolvedSize = (size & 0xff00000000L) == 0L ? r85.a : size;
        jl1 weight = spanStyle.c;
        jl1 resolvedWeight = weight == null ? jl1.u : weight;
        hl1 fontStyle = spanStyle.d;
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        hl1 resolvedFontStyle = new hl1(fontStyleValue);
        il1 synthesis = spanStyle.e;
        int synthesisValue = synthesis != null ? synthesis.a : 65535;
        il1 resolvedSynthesis = new il1(synthesisValue);
        zh5 family = spanStyle.f;
        zh5 resolvedFamily = family == null ? zh5.a : family;
        String featureSettings = spanStyle.g;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long spacing = spanStyle.h;
        long resolvedSpacing = (spacing & 0xff00000000L) == 0L ? r85.b : spacing;
        du shift = spanStyle.i;
        float fallbackShift = 0.0F;
        float shiftValue;
        if (shift != null) {
            shiftValue = shift.a;
        } else {
            shiftValue = 0.0F;
        }
        float resolvedShiftValue = !Float.isNaN(shiftValue) ? shiftValue : fallbackShift;
        du resolvedShift = new du(resolvedShiftValue);
        fm5 transform = spanStyle.j;
        fm5 resolvedTransform = transform == null ? fm5.c : transform;
        ts2 locales = spanStyle.k;
        if (locales == null) {
            ts2 emptyLocales = ts2.s;
            locales = fu3.a.i();
        }
        long background = spanStyle.l;
        long resolvedBackground = background == 16L ? r85.c : background;
        uk5 decoration = spanStyle.m;
        uk5 resolvedDecoration = decoration == null ? uk5.b : decoration;
        g15 shadow = spanStyle.n;
        g15 resolvedShadow = shadow == null ? g15.d : shadow;
        c05 drawStyle = spanStyle.o;
        c05 resolvedDrawStyle = drawStyle == null ? zf1.l : drawStyle;
        q85 resolvedSpanStyle = new q85(foreground, resolvedSize, resolvedWeight, resolvedFontStyle,
                resolvedSynthesis, resolvedFamily, resolvedFeatureSettings, resolvedSpacing, resolvedShift,
                resolvedTransform, locales, resolvedBackground, resolvedDecoration, resolvedShadow,
                resolvedDrawStyle);

        dq3 paragraphStyle = style.b;
        int defaultParagraphValue = eq3.b;
        int align = paragraphStyle.a;
        int direction = 5;
        int resolvedAlign = align == 0 ? 5 : align;
        // Text direction 0 becomes 1 for layout ordinal 0 and 2 for ordinal 1. Direction 3 becomes
        // 4 for ordinal 0 and stays 5 for ordinal 1. Other codes are kept. A layout ordinal other
        // than 0 or 1 calls b64.d() and returns null.
        int textDirection = paragraphStyle.b;
        if (textDirection == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    b64.d();
                    return null;
                }
            } else {
                direction = 4;
            }
        } else if (textDirection == 0) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    b64.d();
                    return null;
                }
                direction = 2;
            } else {
                direction = 1;
            }
        } else {
            direction = textDirection;
        }
        long lineHeight = paragraphStyle.c;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? eq3.a : lineHeight;
        gm5 indent = paragraphStyle.d;
        gm5 resolvedIndent = indent == null ? gm5.c : indent;
        nu3 platformParagraph = paragraphStyle.e;
        qn2 lineHeightStyle = paragraphStyle.f;
        int lineBreak = paragraphStyle.g;
        int resolvedLineBreak = lineBreak == 0 ? ln2.b : lineBreak;
        int hyphens = paragraphStyle.h;
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        wm5 motion = paragraphStyle.i;
        wm5 resolvedMotion = motion == null ? wm5.c : motion;
        dq3 resolvedParagraphStyle = new dq3(resolvedAlign, direction, resolvedLineHeight, resolvedIndent,
                platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        av3 platformStyle = style.c;
        return new gn5(resolvedSpanStyle, resolvedParagraphStyle, platformStyle);
    }

    /**
     * Runs blockToRun with targetParam and scope and hands a finished result to scope.Z. It
     * returns COROUTINE_SUSPENDED when the block suspends or when Z answers qd2.b; otherwise it
     * returns the value from qd2.a. Only when nested is false can an ip5 failure owned by this
     * scope yield the block's own value.
     */
    public static final Object runSuspendBlock(xn4 scope, boolean nested, Object targetParam, xp1 blockToRun) {
        try {
            Object newValue;
            try {
                if (false) {
                    throw (u11) null;
                }
                // Instances of as are checked as two-argument functions and called directly
                // through o; any other block goes through jx.O.
                if (!(blockToRun instanceof as)) {
                    newValue = jx.O(blockToRun, targetParam, scope);
                } else {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(blockToRun, 2);
                    newValue = blockToRun.o(targetParam, scope);
                }
            } catch (u11 e) {
                // A u11 reports its cause q to the scope as a qc0 and then rethrows that cause.
                // Any other throwable becomes a qc0 and is passed to Z like a normal result.
                Throwable cause;
                scope.Y(new qc0(cause = e.q, false));
                throw cause;
            } catch (Throwable th) {
                newValue = new qc0(th, false);
            }

            sm0 suspended = sm0.COROUTINE_SUSPENDED;
            if (newValue != suspended) {
                Object reply = scope.Z(newValue);
                if (reply != qd2.b) {
                    scope.o0();

                    if (reply instanceof qc0) {
                        if (!nested) {
                            Throwable cause = ((qc0) reply).a;
                            // A timeout raised by this very scope hands back the block's own result
                            if (cause instanceof ip5 && ((ip5) cause).q == scope) {
                                if (newValue instanceof qc0) {
                                    throw ((qc0) newValue).a;
                                }
                                return newValue;
                            }
                        }
                        throw ((qc0) reply).a;
                    }
                    return qd2.a(reply);
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws thrown unchanged. The unchecked cast to T lets a checked exception pass without a
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
