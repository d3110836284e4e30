/*
 * Creates one span per call, with the span type chosen by the kind fixed at construction. Most
 * kinds wrap the owner's context. Kinds 3 and 7 take no context. Kinds 4 to 6 read values from the
 * registry through SpanKeys.
 */
package unnamed;

public final class ElementFactory {
    public ElementFactory(byte kind) {
        this.kind = kind;
    }

    public final Object create(MarkdownConfiguration owner, SerializerRegistry registry) {
        Object span;
        // Kinds 0 and 8 (or any unlisted value) share BlockMarginSpan but differ by its byte
        // variant. Kinds 2, 3 and 7 likewise reuse the text style spans with different variants.
        switch (kind) {
            case 0:
                span = new BlockMarginSpan((SpanContext) owner.context, (byte) 0);
                break;
            case 1:
                span = new QuoteSpan((SpanContext) owner.context);
                break;
            case 2:
                span = new TextStyleSpan((SpanContext) owner.context, (byte) 0);
                break;
            case 3:
                span = new TextStyleSpan2((byte) 0);
                break;
            case 4:
                span = new ColorSpan((SpanContext) owner.context, (Integer) SpanKeys.colorKey.read(registry));
                break;
            case 5:
                span = new LinkSpan((SpanContext) owner.context, (String) SpanKeys.linkKey.read(registry), (ResultError) owner.error);
                break;
            case 6:
                Object listType = SpanKeys.listTypeKey.read(registry);
                // This is a reference comparison. Any other list type read from the registry,
                // including null, produces a numbered span.
                if (ListType.BULLET == listType) {
                    span = new BulletSpan((SpanContext) owner.context, (Integer) SpanKeys.startIndexKey.read(registry));
                } else {
                    // The number is turned into text and followed by a period and a non-breaking
                    // space. For example, 3 becomes "3." plus that space, and a null number
                    // becomes "null.".
                    span = new NumberedSpan((SpanContext) owner.context, String.valueOf(SpanKeys.numberKey.read(registry)).concat(".\u00A0"));
                }
                break;
            case 7:
                span = new TextStyleSpan2((byte) 1);
                break;
            default:
                span = new BlockMarginSpan((SpanContext) owner.context, (byte) 1);
                break;
        }
        return span;
    }
    public final byte kind;
}
