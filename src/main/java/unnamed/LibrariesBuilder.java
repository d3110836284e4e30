/*
 * Turns the licenses resource into a Libraries list in two steps: load reads the whole raw
 * resource as UTF-8 text into json, and build parses that text. build first collects every license
 * under its id, then reads each library entry with a LibraryMetadataReader that looks licenses up
 * in that map. build must follow load, since it parses whatever json holds.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The libraries that the program bundles, read from its licenses resource (a raw JSON resource:
 * its "licenses" object, each license under its id, and its "libraries" array, each read by
 * LibraryMetadataReader), as the licenses screen loads them.
 */
public final class LibrariesBuilder {
    public String json;

    /** Takes the resource's text. */
    public static void load(LibrariesBuilder builder, Context context, int resource) {
        try (InputStream in = context.getResources().openRawResource(resource)) {
            builder.json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A read or close failure leaves json unset and reaches the caller unchecked, so load
            // needs no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    public Libraries build() throws JSONException {
        JSONObject root = new JSONObject(json);
        JSONObject licenseObjects = root.getJSONObject("licenses");
        // Keyed by license id in the order the keys iterate; the same map is handed to the reader,
        // so every library can see every license read here.
        LinkedHashMap licenses = new LinkedHashMap();
        for (Iterator<String> ids = licenseObjects.keys(); ids.hasNext(); ) {
            String id = ids.next();
            JSONObject license = licenseObjects.getJSONObject(id);
            // The name is required, since getString throws when it is absent, while the URL goes
            // through MetadataParser.readString.
            licenses.put(id, new License(license.getString("name"), MetadataParser.readString("url", license)));
        }
        JSONArray libraries = root.getJSONArray("libraries");
        LibraryMetadataReader reader = new LibraryMetadataReader(licenses);
        ArrayList items = new ArrayList();
        for (int i = 0; i < libraries.length(); i++) {
            items.add(reader.invoke(libraries.getJSONObject(i)));
        }
        return new Libraries(items);
    }

    /** The libraries read (Metadata), in the resource's order. */
    public static final class Libraries {
        public final java.util.List items;

        Libraries(java.util.List items) {
            this.items = items;
        }
    }
}
