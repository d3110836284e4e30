/*
 * Holds one bundled library's description as final fields, all set once by the constructor, so a
 * reader builds the whole record in one call and nothing here changes it afterwards.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A library that the program bundles, as the licenses resource describes it (LibraryMetadataReader
 * reads one): its id, version, name, description, website, developers, organization, source
 * repository, licenses, funding, tag and targets.
 */
public final class Metadata {
    public final String uniqueId;
    public final String artifactVersion;
    public final String name;
    public final String description;
    public final String website;
    public final List developers;
    public final Organization organization;
    public final Scm scm;
    /**
     * licenses, funding and targets are sets, so an entry appears in each at most once under
     * equals.
     */
    public final Set licenses;
    public final Set funding;
    public final String tag;
    public final Set targets;

    /**
     * Keeps the given list and sets themselves rather than copies, so later changes made through
     * the caller's references show here; no argument is checked for null.
     */
    public Metadata(String uniqueId, String artifactVersion, String name, String description, String website, List developers, Organization organization, Scm scm,
            Set licenses, Set funding, String tag, Set targets) {
        this.uniqueId = uniqueId;
        this.artifactVersion = artifactVersion;
        this.name = name;
        this.description = description;
        this.website = website;
        this.developers = developers;
        this.organization = organization;
        this.scm = scm;
        this.licenses = licenses;
        this.funding = funding;
        this.tag = tag;
        this.targets = targets;
    }
}
