/*
 * Converts one library entry of the parsed licenses JSON into a Metadata. License ids are resolved
 * against the shared map and unknown ones are dropped. Developers, organization, scm, funding and
 * targets are each read when present, and become empty collections or null when absent. uniqueId,
 * the only required top-level string, also stands in for a missing name, and any exception escapes
 * unwrapped through rethrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one library of the licenses resource (an entry of its "libraries" array) into a
 * Metadata, its license ids looked up in the resource's licenses (DispatchingFunction kind 10,
 * which hands on here).
 */
public final class LibraryMetadataReader implements Consumer {
    /**
     * The license map built by LibrariesBuilder, keyed by license id; it is only read here.
     */
    public final LinkedHashMap target;

    public LibraryMetadataReader(LinkedHashMap target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            LinkedHashMap licenseMap = (LinkedHashMap) this.target;
            JSONObject metadataObject = (JSONObject) object;
            // Null check on the JSON object before any field is read.
            metadataObject.getClass();
            // optJSONArray gives null both when the key is absent and when its value is not an
            // array, so either case leaves no licenses.
            JSONArray licenseArray = metadataObject.optJSONArray("licenses");
            List emptyList = kotlin.collections.CollectionsKt.emptyList();
            Iterable licenses;
            if (licenseArray == null) {
              licenses = emptyList;
            } else {
              ArrayList licenseList = new ArrayList<>();
              licenses = licenseList;
              int length = licenseArray.length();
              for (int index = 0; index < length; index++) {
                String licenseId = licenseArray.getString(index);
                licenseId.getClass();
                // A license id with no match in the map adds null; those nulls are dropped by the
                // filter that follows.
                licenseList.add((License) licenseMap.get(licenseId));
              }
            }
            // The resolved licenses without nulls: for example, ids ["mit", "x"] with only "mit"
            // in the map give one license.
            ArrayList filteredLicenses = new ArrayList<>();
            for (License license : (Iterable<License>) licenses) {
              if (license != null) {
                filteredLicenses.add(license);
              }
            }
            // The set is sized from the filtered count, falling back to 12 when that size is not
            // known.
            int capacity = MapUtils.capacity(CollectionSizes.sizeOrDefault(filteredLicenses, 12));
            // The set keeps one copy when two ids resolve to the same License instance.
            HashSet licenseSet = new HashSet<>(capacity);
            CollectionUtils.copyInto(filteredLicenses, licenseSet);
            JSONArray devArray = metadataObject.optJSONArray("developers");
            List developers;
            if (devArray != null) {
              // Developers keep the array's order and are not collapsed into a set, unlike
              // licenses, funding and targets.
              ArrayList developerList = new ArrayList<>();
              int length = devArray.length();
              for (int index = 0; index < length; index++) {
                // getJSONObject throws on a non-object element, and that ends the read of the
                // whole library.
                JSONObject devObject = devArray.getJSONObject(index);
                devObject.getClass();
                String name = MetadataParser.readString("name", devObject);
                String organisationUrl = MetadataParser.readString("organisationUrl", devObject);
                developerList.add(new Developer(name, organisationUrl));
              }
              developers = developerList;
            } else {
              developers = emptyList;
            }
            JSONObject orgObject = metadataObject.optJSONObject("organization");
            Organization organization;
            if (orgObject != null) {
              // optString gives an empty name when the key is absent, so any organization object
              // yields an Organization.
              String orgName = orgObject.optString("name");
              // optString is not expected to give null here, but an empty name is used if it does.
              organization = new Organization(orgName == null ? "" : orgName, MetadataParser.readString("url", orgObject));
            } else {
              organization = null;
            }
            JSONObject scmObject = metadataObject.optJSONObject("scm");
            Scm scm;
            if (scmObject != null) {
              // An scm object yields an Scm even when it is empty, and its three fields are read
              // independently.
              scm = new Scm(MetadataParser.readString("connection", scmObject), MetadataParser.readString("developerConnection", scmObject), MetadataParser.readString("url", scmObject));
            } else {
              scm = null;
            }
            // One funding entry lacking platform or url fails this whole library, not just that
            // entry, because the exception leaves invoke.
            JSONArray fundingArray = metadataObject.optJSONArray("funding");
            Iterable fundingList;
            if (fundingArray == null) {
              fundingList = emptyList;
            } else {
              ArrayList fundings = new ArrayList<>();
              fundingList = fundings;
              int length = fundingArray.length();
              for (int index = 0; index < length; index++) {
                JSONObject fundingObject = fundingArray.getJSONObject(index);
                fundingObject.getClass();
                // platform and url are required for each funding entry; getString throws when either
                // is absent.
                String platform = fundingObject.getString("platform");
                platform.getClass();
                String url = fundingObject.getString("url");
                url.getClass();
                fundings.add(new Funding(platform, url));
              }
            }
            Set fundingSet = CollectionUtils.toSet(fundingList);
            JSONArray targetsArray = metadataObject.optJSONArray("targets");
            List targetsList = emptyList;
            if (targetsArray != null) {
              ArrayList targets = new ArrayList<>();
              targetsList = targets;
              int length = targetsArray.length();
              for (int index = 0; index < length; index++) {
                // Targets are read as strings, and the Set built below holds a repeated target
                // once.
                String targetName = targetsArray.getString(index);
                targetName.getClass();
                targets.add(targetName);
              }
            }
            Set targetsSet = CollectionUtils.toSet(targetsList);
            // uniqueId is the only required top-level field and also the fallback for a missing
            // name.
            String uniqueId = metadataObject.getString("uniqueId");
            // For example, the entry {"uniqueId":"a"} alone gives name "a", empty developers,
            // funding and targets, no organization or scm, and an empty license set.
            return new Metadata(Objects.requireNonNull(uniqueId), MetadataParser.readString("artifactVersion", metadataObject),
                Objects.requireNonNull(metadataObject.optString("name", uniqueId)), MetadataParser.readString("description", metadataObject),
                MetadataParser.readString("website", metadataObject), developers, organization, scm, licenseSet, fundingSet,
                MetadataParser.readString("tag", metadataObject), targetsSet);
        } catch (Throwable throwable) {
            // Every failure, checked or not, reaches the caller as the original Throwable, not wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as those from JSON parsing) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
