/*
 * Mutable bag of text styling values, mostly nullable boxed fields, with a factory for a fully
 * populated default and a clone that also duplicates the tab stop array. A plain new instance
 * leaves every object field null and every number at 0, while createDefault sets flags to -1 and
 * assigns every field, several of them explicitly to null.
 */
package unnamed;

import java.util.ArrayList;

public final class TextStyleSpec implements Cloneable {

   public Integer fontWeight;
   public LengthValue baselineShift;
   public ColorPaint fontFamily;
   public ArrayList fontFeatures;
   public PaintValue brush;
   public Float brushAlpha;
   public PaintValue shadowBrush;
   public Float shadowAlpha;
   public LengthValue shadowOffset;
   public Float shadowRadius;
   public LengthValue[] tabStops;
   public LengthValue letterSpacing;
   public Float scale;
   public long flags = 0L;
   public Boolean underline;
   public EmojiMetadataRepo shadow;
   public Boolean kerning;
   public Boolean ligatures;
   public PaintValue backgroundBrush;
   public Float alpha;
   public PaintValue foregroundBrush;
   public Float outlineWidth;
   public PaintValue outlineBrush;
   public Float outlineAlpha;
   public String language;
   public String script;
   public String variant;
   public String contentDescription;
   public String tag;
   public int textAlign;
   public int horizontalAlign;
   public int verticalAlign;
   public int direction;
   public int lineBreak;
   public int wordBreak;
   public int hyphenation;
   public int overflow;
   public int maxLines;
   public int softWrap;


   public static TextStyleSpec createDefault() {
      TextStyleSpec spec = new TextStyleSpec();
      Float one = 1.0f;
      // -1 sets every bit of the 64-bit flags.
      spec.flags = -1;
      // brush, fontFamily and backgroundBrush all point to this one shared default object, and the
      // Float and Boolean values are likewise shared boxes.
      ColorPaint defaultColor = ColorPaint.defaultColor;
      spec.brush = defaultColor;
      spec.horizontalAlign = 1;
      spec.brushAlpha = one;
      spec.shadowBrush = null;
      spec.shadowAlpha = one;
      spec.shadowOffset = new LengthValue(1.0F);
      spec.verticalAlign = 1;
      spec.direction = 1;
      spec.shadowRadius = 4.0f;
      spec.tabStops = null;
      spec.baselineShift = new LengthValue(0.0f);
      spec.scale = one;
      spec.fontFamily = defaultColor;
      spec.fontFeatures = null;
      // Letter spacing uses the two-argument LengthValue form, unlike the one-argument lengths
      // above.
      spec.letterSpacing = new LengthValue(7, 12.0F);
      spec.fontWeight = 400;
      spec.lineBreak = 1;
      spec.wordBreak = 1;
      spec.hyphenation = 1;
      spec.overflow = 1;
      Boolean enabled = true;
      spec.underline = enabled;
      spec.shadow = null;
      spec.language = null;
      spec.script = null;
      spec.variant = null;
      spec.kerning = enabled;
      spec.ligatures = enabled;
      spec.backgroundBrush = defaultColor;
      spec.alpha = one;
      spec.contentDescription = null;
      spec.maxLines = 1;
      spec.tag = null;
      spec.foregroundBrush = null;
      spec.outlineWidth = one;
      spec.outlineBrush = null;
      spec.outlineAlpha = one;
      spec.softWrap = 1;
      spec.textAlign = 1;
      return spec;
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      // super.clone copies every field shallowly, so lists, brushes and length values stay shared
      // with the original.
      TextStyleSpec copy = (TextStyleSpec)super.clone();

      LengthValue[] stops = this.tabStops;
      // Only tabStops gets a new array, so replacing an entry in the copy leaves the original's
      // array untouched, though the LengthValue elements are the same objects. A null array stays
      // null.
      if (stops != null) {
         LengthValue[] copiedStops = new LengthValue[stops.length];

         for(int index = 0; index < stops.length; ++index) {
            LengthValue stop = this.tabStops[index];
            copiedStops[index] = stop;
         }

         copy.tabStops = copiedStops;
      }

      return copy;
   }
}
