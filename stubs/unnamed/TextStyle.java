package unnamed;

/**
 * Stand-in for Compose text's TextForegroundStyle: a text's colour and alpha (or brush), merged
 * with another style and replaced by a default when unspecified (takeOrElse). Each implementing
 * file gave the members its own names, so each name hands on round its ring to the one that the
 * implementer wrote.
 */
public interface TextStyle {
    /** The style's colour (packed), Color.Unspecified for a brush. */
    default long getColor() {
        return getValue();
    }

    default long getValue() {
        return getSizeKey();
    }

    default long getSizeKey() {
        return getColor();
    }

    default float getAlpha() {
        return getWeight();
    }

    default float getWeight() {
        return getAlpha();
    }

    /** This style followed by other. */
    default TextStyle merge(TextStyle other) {
        return then(other);
    }

    default TextStyle then(TextStyle other) {
        return merge(other);
    }

    /** This style, or the default's when this one is unspecified. */
    default TextStyle resolve(Supplier defaultStyle) {
        return resolve((Thunk) defaultStyle::invoke);
    }

    default TextStyle resolve(Thunk defaultStyle) {
        return resolve(new Supplier() {
            @Override
            public Object get() {
                return defaultStyle.invoke();
            }
        });
    }
}
