/*
 * Key made of a name, an optional title and a url, compared on all three. equals needs the exact
 * same class and treats a null title as equal only to another null title. hashCode mixes the name
 * through LongHasher.combine with the title hash, 0 when null, and the url hash. toString shows
 * only the name and url.
 */
package unnamed;

import java.util.Objects;

public final class StreamSourceKey extends NamedKey {
    public final String title;
    public final String url;

    public StreamSourceKey(String name, String title, String url) {
        super(name);
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class otherClass = obj.getClass();
                // An exact class match means an instance of any other NamedKey type is never
                // equal, even with the same name.
                if (StreamSourceKey.class == otherClass) {
                    StreamSourceKey other = (StreamSourceKey)obj;
                    if (this.name.equals(other.name) && Objects.equals(this.title, other.title) && this.url.equals(other.url)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The seed is 17 + 510 = 527, with 31 passed as the multiplier.
        int nameHash = LongHasher.combine(17 + 510, 31, this.name);
        String title = this.title;
        int result = 0;
        if (title != null) {
            result = title.hashCode();
        }

        // With a null title this reduces to nameHash * 31 + url.hashCode().
        result = (nameHash + result) * 31;
        return result + this.url.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(this.name);
        return builder.append(": url=").append(this.url).toString();
    }
}
