/*
 * Returns a value chosen by the byte kind that is fixed at construction. Each call to a() runs one
 * branch of the switch, so one instance always gives the same branch. Kinds 0 to 22 return the
 * result of a static method of a Jellyfin SDK model class, vy5.a, a fixed message string, a number
 * from z74.q.b, or a new UUID string. Kinds 23 to 27 call u7.a with a name and then throw. Any
 * other kind returns a new UUID object.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.AccessSchedule;
import org.jellyfin.sdk.model.api.ActivityLogEntry;
import org.jellyfin.sdk.model.api.ActivityLogEntryMessage;
import org.jellyfin.sdk.model.api.ActivityLogEntryQueryResult;
import org.jellyfin.sdk.model.api.ActivityLogEntryStartMessage;
import org.jellyfin.sdk.model.api.ActivityLogEntryStopMessage;
import org.jellyfin.sdk.model.api.AlbumInfo;
import org.jellyfin.sdk.model.api.AlbumInfoRemoteSearchQuery;

public final class ApiDefaultFactory implements hp1 {
    /**
     * Selects the branch of a(). Any value outside 0 to 27 falls to the default branch.
     */
    public final byte kind;

    public ApiDefaultFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return AccessSchedule.b();
            case 1:
                return AccessSchedule.a();
            case 2:
                return ActivityLogEntry.c();
            case 3:
                return ActivityLogEntry.a();
            case 4:
                return ActivityLogEntry.b();
            case 5:
                return ActivityLogEntryMessage.a();
            case 6:
                return ActivityLogEntryMessage.c();
            case 7:
                return ActivityLogEntryMessage.b();
            case 8:
                return ActivityLogEntryQueryResult.a();
            case 9:
                return ActivityLogEntryStartMessage.a();
            case 10:
                return ActivityLogEntryStopMessage.a();
            case 11:
                // 2147418112 + 65536 is 2147483648, so the sum stays within int range only when b
                // returns less than its argument.
                return z74.q.b(2147418112) + 65536;
            case 12:
                // Builds a new string on every call, whereas the default branch returns the UUID
                // object itself.
                return UUID.randomUUID().toString();
            case 13:
                return "Adding common candidates";
            case 14:
                return "Adding protocol candidates";
            case 15:
                return "Adding port candidates";
            case 16:
                return vy5.a;
            case 17:
                return AlbumInfo.e();
            case 18:
                return AlbumInfo.c();
            case 19:
                return AlbumInfo.d();
            case 20:
                return AlbumInfo.a();
            case 21:
                return AlbumInfo.b();
            case 22:
                return AlbumInfoRemoteSearchQuery.a();
            case 23:
                // If u7.a returns normally, the following throw null raises a
                // NullPointerException, so kinds 23 to 27 never produce a value.
                u7.a("LocalConfiguration");
                throw null;
            case 24:
                u7.a("LocalContext");
                throw null;
            case 25:
                u7.a("LocalImageVectorCache");
                throw null;
            case 26:
                u7.a("LocalResourceIdCache");
                throw null;
            case 27:
                u7.a("LocalView");
                throw null;
            default:
                // Kind 28 and every higher value, as well as negative bytes, land here.
                return UUID.randomUUID();
        }
    }
}
