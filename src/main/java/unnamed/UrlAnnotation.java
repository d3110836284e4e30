/*
 * Annotation holding a URL and an optional SpanStyle, with value equality over both; toString
 * shows only the URL.
 */
package unnamed;

public final class UrlAnnotation extends AnnotationBase {
    public final String url;
    public final SpanStyle style;

    public UrlAnnotation(String url, SpanStyle spanStyle) {
        this.url = url;
        this.style = spanStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlAnnotation)) {
            return false;
        }
        UrlAnnotation linkAnnotation = (UrlAnnotation) obj;
        // url is dereferenced directly, so a null url throws here, while style is compared through
        // areEqual.
        return this.url.equals(linkAnnotation.url) && MetadataParser.areEqual(this.style, linkAnnotation.style);
    }

    @Override
    public final int hashCode() {
        int i = this.url.hashCode();
        int hashCode = (i * 31);
        SpanStyle spanStyle = this.style;
        // A null style hashes as 0, and the sum is multiplied by 31 once more.
        return (hashCode + (spanStyle != null ? spanStyle.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return SizeConversions.concat("LinkAnnotation.Url(url=", this.url, ")");
    }
}
