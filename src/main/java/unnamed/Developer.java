/*
 * Serializable value holding a developer's name and organisation URL, with equality, hashing and
 * printing based on both fields.
 */
package unnamed;

@SerializableModel
public final class Developer {
    public static final DeveloperCompanion Companion = new DeveloperCompanion();
    public final String name;
    public final String organisationUrl;

    // Used by the generated serializer; both fields must be present
    public Developer(int seenFields, String name, String organisationUrl) {
        // Both low bits of the mask must be set. A value of 3 passes, while 1 or 2 means one field
        // was absent, and throwMissingFields is called with the expected mask 3.
        if (3 != (seenFields & 3)) {
            SerializationErrors.throwMissingFields(seenFields, 3, DeveloperSerializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException, which guarantees construction stops even if
            // the helper returns normally.
            throw null;
        }
        this.name = name;
        this.organisationUrl = organisationUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Developer)) {
            return false;
        } else {
            Developer that = (Developer)other;
            if (!MetadataParser.areEqual(this.name, that.name)) {
                return false;
            } else {
                return MetadataParser.areEqual(this.organisationUrl, that.organisationUrl);
            }
        }
    }

    @Override
    public final int hashCode() {
        String value = this.name;
        // A null field contributes 0. For example, with both fields null the hash is 0*31 + 0 = 0.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.organisationUrl;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Developer(name=");
        builder.append(this.name);
        builder.append(", organisationUrl=");
        builder.append(this.organisationUrl);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Direct constructor: unlike the serializer path, it performs no presence check.
     */
    public Developer(String name, String organisationUrl) {
        this.name = name;
        this.organisationUrl = organisationUrl;
    }
}
