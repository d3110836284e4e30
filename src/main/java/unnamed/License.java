/*
 * Immutable pair of a license's name and URL, stored in LibrariesBuilder's map and attached to
 * libraries by id.
 */
package unnamed;

/** A license of the licenses resource (its "licenses" object, under its id): its name and URL. */
public final class License {
    public final String name;
    public final String url;

    public License(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
