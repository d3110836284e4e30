/*
 * Holds a library's repository entry as three strings: the read connection, the developer
 * connection and the web address. All three are set once and never changed.
 */
package unnamed;

/** A library's source repository, as the licenses resource gives it. */
public final class Scm {
    public final String connection;
    public final String developerConnection;
    public final String url;

    public Scm(String connection, String developerConnection, String url) {
        this.connection = connection;
        this.developerConnection = developerConnection;
        this.url = url;
    }
}
