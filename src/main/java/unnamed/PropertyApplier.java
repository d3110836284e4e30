/*
 * Copies a single property from a StyleSource onto the StyleWriter passed to accept. The mode byte
 * fixed at construction picks the property. Values 0 to 20 each select one, and any other value,
 * negatives included, sets the clip. The source's field is read at each call, so a later call sees
 * the field's value at that moment.
 */
package unnamed;

/**
 * Applies one value of a {@link StyleSource} to a {@link StyleWriter},
 * chosen by mode.
 */
public final class PropertyApplier implements Consumer2 {

    public final byte mode;

    public final StyleSource source;

    public PropertyApplier(StyleSource source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final void accept(Object receiver) {
        // The receiver must be a StyleWriter or a ClassCastException is thrown. A null receiver
        // passes the cast but throws NullPointerException at the setter call.
        StyleWriter writer = (StyleWriter) receiver;
        switch (mode) {
            case 0:
                writer.setAlpha(source.alpha);
                break;
            case 1:
                writer.setWidth(source.width);
                break;
            case 2:
                writer.setHeight(source.height);
                break;
            case 3:
                writer.setPadding(source.padding);
                break;
            case 4:
                writer.setMargin(source.margin);
                break;
            case 5:
                writer.setColor(source.color);
                break;
            case 6:
                writer.setTextSize(source.textSize);
                break;
            case 7:
                writer.setVisibility(source.visibility);
                break;
            case 8:
                writer.setBackground(source.background);
                break;
            case 9:
                // Mode 9 passes only the shadow's color and mode 10 passes the whole shadow. Both
                // read source.shadow, but only mode 9 dereferences it, so a null shadow throws
                // here and not in mode 10.
                writer.setShadowColor(source.shadow.color);
                break;
            case 10:
                writer.setShadow(source.shadow);
                break;
            case 11:
                writer.setGravity(source.gravity);
                break;
            case 12:
                // This is the only mode that passes two source values, sizeX and sizeY, in one
                // call.
                writer.setSize(source.sizeX, source.sizeY);
                break;
            case 13:
                writer.setScale(source.scale);
                break;
            case 14:
                writer.setRotation(source.rotation);
                break;
            case 15:
                writer.setScaleX(source.scaleX);
                break;
            case 16:
                writer.setScaleY(source.scaleY);
                break;
            case 17:
                writer.setTranslationX(source.translationX);
                break;
            case 18:
                writer.setTranslationY(source.translationY);
                break;
            case 19:
                writer.setPivot(source.pivot);
                break;
            case 20:
                writer.setTransform(source.transform);
                break;
            default:
                writer.setClip(source.clip);
                break;
        }
    }
}
