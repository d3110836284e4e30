/*
 * Holds four seekbar colors as packed long values and compares, hashes and prints them field by
 * field, in the order background, buffer, progress and knob.
 */
package unnamed;

/**
 * Represents the colors used in the seekbar.
 */
public final class SeekbarColors {
  public final long backgroundColor;
  public final long bufferColor;
  public final long progressColor;
  public final long knobColor;


  public SeekbarColors(long backgroundColor, long bufferColor, long progressColor, long knobColor) {
    this.backgroundColor = backgroundColor;
    this.bufferColor = bufferColor;
    this.progressColor = progressColor;
    this.knobColor = knobColor;
  }


  @Override
  public final boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj instanceof SeekbarColors) {
      SeekbarColors seekbarColors = (SeekbarColors) obj;
      int stability = ColorUtils2.stability;
      // Equal only when all four colors match, each compared through LongValues.areEqual.
      if(LongValues.areEqual(this.backgroundColor, seekbarColors.backgroundColor) && LongValues.areEqual(this.bufferColor, seekbarColors.bufferColor) && LongValues.areEqual(this.progressColor, seekbarColors.progressColor) && LongValues.areEqual(this.knobColor, seekbarColors.knobColor)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int stability = ColorUtils2.stability;
    // Starts from the background hash times 31, folds in buffer and then progress through combine
    // with factor 31, and adds the knob hash last, so swapping two colors changes the result.
    return LongHasher.hash(this.knobColor) + ComposeUtils.combine(this.progressColor, ComposeUtils.combine(this.bufferColor, LongHasher.hash(this.backgroundColor) * 31, 31), 31);
  }

  @Override
  public final String toString() {
    String background = ColorUtils2.colorToString(this.backgroundColor);
    String buffer = ColorUtils2.colorToString(this.bufferColor);
    String progress = ColorUtils2.colorToString(this.progressColor);
    String knob = ColorUtils2.colorToString(this.knobColor);
    // Builds the prefix from five pieces; the appends below finish it as
    // "SeekbarColors(backgroundColor=…, bufferColor=…, progressColor=…, knobColor=…)", each color
    // formatted by colorToString.
    StringBuilder beginString = ComposeUtils.beginString("SeekbarColors(backgroundColor=", background, ", bufferColor=", buffer, ", progressColor=");
    beginString.append(progress);
    beginString.append(", knobColor=");
    beginString.append(knob);
    beginString.append(")");
    return beginString.toString();
  }
}
