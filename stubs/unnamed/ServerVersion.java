package unnamed;

// Stands in for the server SDK's ServerVersion (org.jellyfin.sdk.model.ServerVersion; the SDK is
// the server maker's own and is not taken from a registry), under the name ServerVersionSerializer
// gives it.

/**
 * The server SDK's ServerVersion (major.minor.patch[.build]) as ServerVersionSerializer reads and
 * writes it. stringParts is how many parts toString shows.
 */
public final class ServerVersion {
    public final int major;
    public final int minor;
    public final int patch;
    public final Integer build;
    public final int stringParts;

    public ServerVersion(int major, int minor, int patch, Integer build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
        this.stringParts = defaultStringParts(major, patch, build);
    }

    /**
     * The serializer's constructor: seen has a bit for each element read (1 major, 2 minor,
     * 4 patch, 8 build, 0x10 stringParts); the three numbers must be there, the others take their
     * defaults when absent.
     */
    public ServerVersion(int seen, int major, int minor, int patch, Integer build, int stringParts) {
        if ((seen & 7) != 7) {
            SerializationErrors.throwMissingFields(seen, 7, ServerVersionSerializer.instance.getDescriptor());
        }
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = (seen & 8) != 0 ? build : null;
        this.stringParts = (seen & 0x10) != 0 ? stringParts : defaultStringParts(major, patch, this.build);
    }

    /** The same rule as ServerVersionSerializer uses to leave stringParts out. */
    static int defaultStringParts(int major, int patch, Integer build) {
        if (major < 12 || patch != 0 || build != null) {
            return build != null ? 4 : 3;
        }
        return 2;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ServerVersion)) {
            return false;
        }
        ServerVersion that = (ServerVersion) other;
        return this.major == that.major && this.minor == that.minor && this.patch == that.patch && java.util.Objects.equals(this.build, that.build) && this.stringParts == that.stringParts;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.major, this.minor, this.patch, this.build, this.stringParts);
    }

    @Override
    public String toString() {
        int[] parts = {this.major, this.minor, this.patch, this.build == null ? 0 : this.build.intValue()};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.stringParts && i < parts.length; i++) {
            if (i > 0) {
                sb.append('.');
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }
}
