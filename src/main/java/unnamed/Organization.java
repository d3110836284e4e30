/*
 * Holds the name and URL of the organization credited for a licensed library, both as given.
 */
package unnamed;

/** The organization behind a library of the licenses resource: its name and URL. */
public final class Organization {
    public final String name;
    public final String url;

    public Organization(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
