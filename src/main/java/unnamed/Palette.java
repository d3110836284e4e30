/*
 * Exposes one shared easing curve and a default spec, both created once when the class
 * initializes.
 */
package unnamed;

public abstract class Palette {

  public static final EasingCurve accentColor = new EasingCurve(0.4f, 0.0f, 0.2f, 1.0f);
  public static final ExceptionHelpers defaultSpec;

  static {
    new EasingCurve(0.0f, 0.0f, 0.2f, 1.0f);
    new EasingCurve(0.4f, 0.0f, 1.0f, 1.0f);
    defaultSpec = new ExceptionHelpers((byte) 5);
  }
}
