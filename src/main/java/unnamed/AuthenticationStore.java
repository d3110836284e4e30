/*
 * Keeps server records and their per-user credentials in a map that is read lazily and saved as
 * JSON in the app's private files directory. Reads go through getServers; putServer and putUser
 * change that same map and then call save, which rewrites the whole file. The saved file is an
 * object with a version entry and a servers entry that holds the map keyed by UUID. A null UUID
 * argument throws NullPointerException before any lookup.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class AuthenticationStore {
    public final Context context;
    public final Json json;
    /**
     * The put methods change the map this yields, and save reads it again. Changes are only
     * persisted if it returns the same mutable map each time.
     */
    public final LazyValue lazyServers;

    public AuthenticationStore(Context context) {
        this.context = context;
        this.json = JsonFactory.create(new StoreJsonSettings());
        StoredServersReader servers = new StoredServersReader(this);
        this.lazyServers = new LazyValue(servers);
    }

    public final ServerRecord getServer(UUID uuid) {
        // getClass is used as a null check, so a null uuid throws NullPointerException here.
        uuid.getClass();
        return (ServerRecord) getServers().get(uuid);
    }

    public final Map getServers() {
        return (Map) this.lazyServers.getValue();
    }

    /**
     * Resolves the fixed name against the files directory. A name with a root prefix would be
     * returned as it stands; otherwise the name is appended to the base. This name has no
     * separator or colon, so the prefix stays 0 and the joined path is used.
     */
    public final File getStoreFile() {
        File filesDir = this.context.getFilesDir();
        filesDir.getClass();
        File innerFile = new File("authentication_store.json");
        String path = innerFile.getPath();
        path.getClass();
        char separatorChar = File.separatorChar;
        // Length of the root prefix of the path; a rooted path is used as is
        int prefixLength = 0;
        int firstSeparator = PathUtils.indexOf(separatorChar, 0, 4, path);
        if (firstSeparator == 0) {
            // Two leading separators start a network-style root that runs past the third
            // separator. For "//host/share/x" the separators fall at 0, 6 and 12, which gives the
            // 13-character prefix "//host/share/".
            if (path.length() > 1 && path.charAt(1) == separatorChar) {
                int secondSeparator = PathUtils.indexOf(separatorChar, 2, 4, path);
                if (secondSeparator >= 0) {
                    int thirdSeparator = PathUtils.indexOf(separatorChar, secondSeparator + 1, 4, path);
                    prefixLength = thirdSeparator >= 0 ? thirdSeparator + 1 : path.length();
                } else {
                    prefixLength = 1;
                }
            } else {
                prefixLength = 1;
            }
        } else if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
            prefixLength = firstSeparator + 1;
        } else if (firstSeparator == -1 && PathUtils.endsWith(path, ':')) {
            prefixLength = path.length();
        }
        if (prefixLength > 0) {
            return innerFile;
        }
        // For example, a base of /d/files gives /d/files/authentication_store.json.
        String base = filesDir.toString();
        base.getClass();
        // The base is joined without an added separator when it is empty or already ends with one.
        if (base.length() == 0 || PathUtils.endsWith(base, separatorChar)) {
            return new File(new StringBuilder(base).append(innerFile).toString());
        }
        return new File(new StringBuilder(base).append(separatorChar).append(innerFile).toString());
    }

    /**
     * Returns null when the server is unknown, its credentials map is null, or the user has no
     * entry.
     */
    public final AuthenticationStoreUser getUser(UUID uuid, UUID uuid2) {
        Map map;
        uuid.getClass();
        uuid2.getClass();

        ServerRecord serverRecord = getServer(uuid);
        if (serverRecord != null) {
            map = serverRecord.credentials;
        } else {
            map = null;
        }
        if (map != null) {
            return (AuthenticationStoreUser) map.get(uuid2);
        }
        return null;
    }

    public final void putServer(UUID uuid, ServerRecord serverRecord) {
        uuid.getClass();
        serverRecord.getClass();
        getServers().put(uuid, serverRecord);
        save();
    }

    /**
     * Returns false, without saving or creating the server, when uuid has no record.
     * credentialRecord is stored as given, with no null check.
     */
    public final boolean putUser(UUID uuid, UUID uuid2, AuthenticationStoreUser credentialRecord) {
        uuid.getClass();
        uuid2.getClass();

        ServerRecord server = (ServerRecord) getServers().get(uuid);
        if (server == null) {
            return false;
        }

        Map map2 = getServers();
        // The user is added to a mutable map made from the record's credentials. A rebuilt record
        // holding that map then goes under the same server key.
        LinkedHashMap map = MapUtils.toMutableMap(server.credentials);
        map.put(uuid2, credentialRecord);

        ServerRecord server2 = ServerRecord.copy(server, null, null, null, null, false, false, 0L, 0L, map, 255);
        map2.put(uuid, server2);

        save();
        return true;
    }

    /**
     * Encoding and writing run on the caller's thread, and any failure in either step propagates
     * as an exception.
     */
    public final void save() {
        Map map = getServers();

        BaseText version = new ValueText(2, false, null);
        SizeEntry pair = new SizeEntry("version", version);

        Json jsonInstance = this.json;
        MediaSerializersModule mediaSerializersModule = jsonInstance.serializersModule;
        TypeKey typeKey = TypeKeys.of(UUID.class);
        mediaSerializersModule.getClass();

        // Encoding the keys needs a contextual serializer for UUID in the Json module; without one
        // this throws before anything is written.
        KSerializer serializer = MediaSerializersModule.getContextualSerializer(mediaSerializersModule, typeKey);
        if (serializer == null) {
            SerializationErrors.serializerNotFound(typeKey);
            throw null;
        }

        KSerializer serializer2 = ServerRecord.Companion.serializer();
        // The map is first encoded to a JSON tree, collected into ref, so that it can be nested as
        // the servers entry.
        MapSerializer mapSerializer = new MapSerializer(serializer, serializer2, (byte) 1);

        MutableRef ref = new MutableRef();
        Collector collector = new Collector(ref, (byte) 5);
        new JsonTreeEncoder(jsonInstance, collector, (byte) 1).encode(mapSerializer, map);

        Object obj = ref.value;
        if (obj == null) {
            MetadataParser.throwUninitialized("result");
            throw null;
        }
        JsonElementBase jsonElement = (JsonElementBase) obj;

        Map map2 = MapUtils.mapOf(pair, new SizeEntry("servers", jsonElement));
        StoreFile storeFile = new StoreFile(map2);

        FilesKt.writeText(getStoreFile(), jsonInstance.encodeToString((KSerializer) StoreFile.Companion.serializer(), storeFile), Charsets.UTF_8);
    }
}
