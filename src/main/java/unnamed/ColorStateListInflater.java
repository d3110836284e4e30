/*
 * Turns a selector XML document into a ColorStateList, reading each direct item child into one
 * color and one state set. An item's color comes from attribute 0: a literal color, or a color
 * resource that is itself inflated recursively and reduced to its default color. The optional
 * alpha scales the color's alpha, and an optional L* value in 0..100 reworks the color by a
 * two-level bisection over CAM16 chroma and lightness. Other item attributes become states, and
 * the per-item results are gathered in growing arrays and trimmed at the end.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * One TypedValue per thread, created on first use and reused by every later resource lookup on
     * that thread.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    /**
     * Create a ColorStateList from an XML document, given a set of {@link Resources} and a {@link Resources.Theme}.
     *
     * @param r
     *        The resources against which the ColorStateList should be inflated.
     *        This is also used to resolve any nested color state lists.
     * @param theme
     *        The theme in which the ColorStateList should be inflated.
     * @param parser
     *        The parser for the XML document defining the ColorStateList.
     * @return A new color list.
     */
    public static ColorStateList inflate(
        Resources r,
        XmlResourceParser parser,
        Resources.Theme theme)
        throws IOException, XmlPullParserException {

        final AttributeSet attrs = Xml.asAttributeSet(parser);

        // Skips text and other events up to the first start tag; if the document ends first, type
        // is END_DOCUMENT and the check below throws.
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
            && type != XmlPullParser.END_DOCUMENT) {
            // Seek parser to start tag.
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        return createFromXmlInner(r, parser, attrs, theme);
    }

    /**
     * Inflates the selector at the parser's current start tag into a ColorStateList.
     */
    public static ColorStateList createFromXmlInner(
        Resources r,
        XmlPullParser parser,
        AttributeSet attrs,
        Resources.Theme theme)
        throws IOException, XmlPullParserException {

        final String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(
                parser.getPositionDescription() + ": invalid color state list tag " + name);
        }

        // Depth of the selector's direct children. Deeper tags are skipped, and an end tag
        // shallower than this is the selector's own closing tag, which ends the loop.
        int depth = parser.getDepth() + 1;
        // Starting capacity of 20 items; both arrays are grown further down when more items
        // arrive.
        int[][] stateSets = new int[20][];
        int[] colors = new int[20];

        int type;
        int idx = 0;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
            final int currentDepth = parser.getDepth();
            if (currentDepth < depth && type == XmlPullParser.END_TAG) {
                break;
            }

            if (type != XmlPullParser.START_TAG) {
                continue;
            }

            if (currentDepth > depth || !parser.getName().equals("item")) {
                continue;
            }

            // Parse item attributes.
            float lstar;

            TypedArray a;
            // Without a theme, attributes resolve against the resources alone, so theme attribute
            // references are not resolved.
            if (theme == null) {
                a = r.obtainAttributes(attrs, ColorStateListItemAttrs.ATTRS);
            } else {
                a = theme.obtainStyledAttributes(attrs, ColorStateListItemAttrs.ATTRS, 0, 0);
            }

            int komponent;
            // -1 means attribute 0 holds no resource reference, so the else branch reads it as a
            // plain color, defaulting to magenta.
            int colorRes = a.getResourceId(0, -1);
            if (colorRes != -1) {
                TypedValue value = (TypedValue) typedValueCache.get();
                if (value == null) {
                    value = new TypedValue();
                    typedValueCache.set(value);
                }

                r.getValue(colorRes, (TypedValue) value, true);
                // TypedValue types 28 to 31 are the color-integer types, so the attribute can be
                // read directly. Any other type is treated as a nested color state list XML, and
                // any failure inflating it falls back to magenta as well.
                if (value.type >= 28
                    && value.type <= 31) {
                    komponent = a.getColor(0, Color.MAGENTA);
                } else {
                    try {
                        komponent = inflate(r, r.getXml(colorRes), theme).getDefaultColor();
                    } catch (Exception ignored) {
                        komponent = a.getColor(0, Color.MAGENTA);
                    }
                }
            } else {
                komponent = a.getColor(0, Color.MAGENTA);
            }

            float alpha;

            // Alpha comes from attribute 1, else attribute 3, else 1.0, which leaves the color's
            // alpha unchanged.
            if (a.hasValue(1)) {
                alpha = a.getFloat(1, 1f);
            } else if (a.hasValue(3)) {
                alpha = a.getFloat(3, 1f);
            } else {
                alpha = 1f;
            }
            // On API level S and later attribute 2 is preferred when present; otherwise attribute
            // 4 is read. -1 means no L* was given.
            lstar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && a.hasValue(2)
                ? a.getFloat(2, -1f)
                : a.getFloat(4, -1f);

            a.recycle();

            // Parse state attributes.
            int attrCount = attrs.getAttributeCount();
            final int[] stateSet = new int[attrCount];

            int index = 0;
            // Every attribute except the four ids skipped below becomes a state: its resource id
            // when the value is true, the negated id when it is false, so state="false" yields
            // -id.
            for (int i = 0; i < attrCount; i++) {
                final int attrResId = attrs.getAttributeNameResource(i);

                // Color and alpha attributes are not states.
                if (attrResId == android.R.attr.color || attrResId == android.R.attr.alpha || attrResId == 2130968628 || attrResId == 2130969040) {
                    continue;
                }

                final boolean hasState = attrs.getAttributeBooleanValue(i, false);
                stateSet[index++] = hasState ? attrResId : -attrResId;
            }

            // Cuts the array down to the index entries written, since skipped attributes left
            // unused slots at the end.
            final int[] trimmedStateSet =
                StateSet.trimStateSet(stateSet, index);

            // The -1 default falls outside 0..100, so only an explicit in-range L* triggers the
            // rework.
            boolean modLstar =
                (lstar >= 0 && lstar <= 100f);

            if (alpha != 1.0f || modLstar) {
                // New alpha is the rounded product, clamped to 0..255; a fully opaque 255 with
                // alpha 0.5 gives (int)(127.5 + 0.5) = 128.
                int alpha2 = (int) (Color.alpha(komponent) * alpha + 0.5f);
                alpha2 = alpha2 < 0 ? 0 : Math.min(alpha2, 255);
                if (modLstar) {
                    Cam16 basecam = Cam16.fromInt(komponent);
                    float h = basecam.hue;
                    float c = basecam.chroma;
                    ViewingConditions viewing = ViewingConditions.DEFAULT;
                    // Colors with chroma under 1, or with L* rounding to 0 or 100, skip the hue
                    // search and take the direct L*-to-ARGB conversion.
                    if (c < 1.0 || Math.round(lstar) <= 0.0 || Math.round(lstar) >= 100.0) {
                        komponent = PathUtils.lstarToArgb(lstar);
                    }
                    else {
                        // Hue is clamped into 0..360 before being used in every candidate built
                        // below.
                        float hh = (h < 0f ? 0.0f : Math.min(360, h));
                        // Bisect the chroma between hmin and c, and for each chroma bisect J until the L* matches.
                        float hmin = 0.0f;
                        float hmax = c;
                        Cam16 instarting = null;
                        boolean lastpass = true;

                        search:
                        {
                            // Outer bisection over chroma between hmin and c, stopping once they
                            // are within 0.4. The first pass tries the full chroma, with hmax
                            // equal to c. If that pass finds nothing, hmax drops to the midpoint;
                            // for c = 40 the next try is 20.
                            while (Math.abs(hmin - c) >= 0.4f) {
                                float howbad = 1000.0f;
                                float min = 0.0f;
                                float max = 100.0f;
                                float midwhatever = 1000.0f;
                                Cam16 instarting2 = null;
                                // Inner bisection over CAM16 lightness J in 0..100 at the current
                                // chroma hmax, narrowing until the interval is 0.01 wide.
                                while (Math.abs(min - max) > 0.01f) {
                                    float midpoint = min + (max - min) / 2;
                                    int what2 = Cam16.fromJch(midpoint, hmax, hh).toInt(ViewingConditions.DEFAULT);
                                    float red = PathUtils.linearized(Color.red(what2));
                                    float green = PathUtils.linearized(Color.green(what2));
                                    float blue = PathUtils.linearized(Color.blue(what2));
                                    float[] yRow = PathUtils.SRGB_TO_XYZ[1];
                                    // Relative luminance Y from linearized sRGB, scaled to 0..1,
                                    // then converted by the CIE L* formula: linear below the small
                                    // threshold, cube root above it.
                                    float y = (blue * yRow[2] + (green * yRow[1] + red * yRow[0])) / 100.0F;
                                    float candidateLstar;
                                    if (y <= 0.008856452F) {
                                        candidateLstar = y * 903.2963F;
                                    } else {
                                        candidateLstar = (float) Math.cbrt(y) * 116.0F - 16.0F;
                                    }
                                    float otherhowbad = Math.abs(lstar - candidateLstar);
                                    // A candidate counts only when its L* is within 0.2 of the
                                    // target. A later accepted candidate replaces an earlier one
                                    // from the same inner pass.
                                    if (otherhowbad < 0.2f) {
                                        // Keep the candidate only if it stays close to the wanted hue.
                                        Cam16 bbbbbbbbbb = Cam16.fromInt(what2);
                                        Cam16 aaaaaaaaaa = Cam16.fromJch(bbbbbbbbbb.lightness, bbbbbbbbbb.chroma, hh);
                                        float deetee = bbbbbbbbbb.jStar - aaaaaaaaaa.jStar;
                                        float dee = bbbbbbbbbb.aStar - aaaaaaaaaa.aStar;
                                        float emm = bbbbbbbbbb.bStar - aaaaaaaaaa.bStar;
                                        // Perceptual distance between the produced color and the
                                        // same lightness and chroma at the wanted hue; the
                                        // candidate is kept only if this is at most 1.
                                        float evey = (float) (Math.pow(Math.sqrt(emm * emm + (dee * dee + deetee * deetee)), 0.63) * 1.41);
                                        if (evey <= 1.0f) {
                                            midwhatever = evey;
                                            howbad = otherhowbad;
                                            instarting2 = bbbbbbbbbb;
                                        }
                                    }
                                    // Ends the inner search early only on an exact L* match at
                                    // zero distance.
                                    if (howbad == 0.0f && midwhatever == 0.0f) {
                                        break;
                                    }
                                    // A candidate darker than the target moves the lower J bound
                                    // up; otherwise the upper bound comes down.
                                    if (candidateLstar < lstar) {
                                        min = midpoint;
                                    } else {
                                        max = midpoint;
                                    }
                                }
                                // A hit at full chroma is used at once. Later passes raise hmin on
                                // a hit, remembering that candidate, or lower c on a miss, then
                                // halve again. For example, c = 40 with a hit at 20 tries 30 next;
                                // with a miss at 20 it tries 10 next.
                                if (lastpass) {
                                    if (instarting2 != null) {
                                        komponent = instarting2.toInt(viewing);
                                        break search;
                                    }
                                    hmax = hmin + (c - hmin) / 2;
                                    lastpass = false;
                                } else {
                                    if (instarting2 == null) {
                                        c = hmax;
                                    } else {
                                        instarting = instarting2;
                                        hmin = hmax;
                                    }
                                    hmax = hmin + (c - hmin) / 2;
                                }
                            }
                            // Reached only when the full-chroma pass failed; uses the best
                            // lower-chroma hit found, else the direct L* conversion.
                            komponent = (instarting == null) ? PathUtils.lstarToArgb(lstar) : instarting.toInt(viewing);
                        }
                    }
                }

                // Keeps the red, green and blue bytes and puts the computed alpha in the top byte.
                komponent = (alpha2 << 24) | (komponent & 0x00FFFFFF);
            }

            // The arrays grow to 8 slots, or to double size past 4 items. From the initial 20, the
            // 21st item grows them to 40.
            if (idx + 1 > colors.length) {
                int[] grownColors = new int[idx <= 4 ? 8 : idx * 2];
                System.arraycopy(colors, 0, grownColors, 0, idx);
                colors = grownColors;
            }
            colors[idx] = komponent;
            if (idx + 1 > stateSets.length) {
                int[][] grownStateSets = (int[][]) Array.newInstance(stateSets.getClass().getComponentType(), idx <= 4 ? 8 : idx * 2);
                System.arraycopy(stateSets, 0, grownStateSets, 0, idx);
                stateSets = grownStateSets;
            }
            stateSets[idx] = trimmedStateSet;
            idx++;
        }

        // Trimmed to the items actually read, so a selector without items yields empty arrays.
        final int[] colorArray = new int[idx];
        final int[][] stateSetArray = new int[idx][];

        System.arraycopy(colors, 0, colorArray, 0, idx);
        System.arraycopy(stateSets, 0, stateSetArray, 0, idx);

        return new ColorStateList(stateSetArray, colorArray);
    }
}
