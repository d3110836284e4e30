/*
 * Supplies one of a fixed set of values from static calls on SDK request and command classes,
 * chosen by a byte code given at construction. The class keeps no other state, so each call to get
 * runs the switch again and returns whatever the selected static method returns at that moment.
 */
package unnamed;

import org.jellyfin.sdk.model.api.GeneralCommandMessage;
import org.jellyfin.sdk.model.api.GeneralCommandType;
import org.jellyfin.sdk.model.api.request.GetAlbumArtistsRequest;
import org.jellyfin.sdk.model.api.request.GetArtistImageRequest;
import org.jellyfin.sdk.model.api.request.GetArtistsRequest;

public final class ApiRequestFactory implements ValueSupplier {
    /**
     * Chooses the branch in get: codes 0 through 28 each map to one call, and every other value,
     * including negative bytes, falls through to the default.
     */
    public final byte requestType;

    public ApiRequestFactory(byte requestType) {
        this.requestType = requestType;
    }

    @Override
    public final Object get() {
        // The code picks only which static method runs; two codes never share a call, and the
        // shown cases do not depend on any other field.
        switch (requestType) {
            case 0:
                return GeneralCommandMessage.b();
            case 1:
                return GeneralCommandMessage.a();
            case 2:
                return GeneralCommandType.a();
            case 3:
                return GetAlbumArtistsRequest.r();
            case 4:
                return GetAlbumArtistsRequest.l();
            case 5:
                return GetAlbumArtistsRequest.i();
            case 6:
                return GetAlbumArtistsRequest.d();
            case 7:
                return GetAlbumArtistsRequest.o();
            case 8:
                return GetAlbumArtistsRequest.n();
            case 9:
                return GetAlbumArtistsRequest.e();
            case 10:
                return GetAlbumArtistsRequest.k();
            case 11:
                return GetAlbumArtistsRequest.b();
            case 12:
                return GetAlbumArtistsRequest.c();
            case 13:
                return GetAlbumArtistsRequest.p();
            case 14:
                return GetAlbumArtistsRequest.s();
            case 15:
                return GetAlbumArtistsRequest.j();
            case 16:
                return GetAlbumArtistsRequest.g();
            case 17:
                return GetAlbumArtistsRequest.m();
            case 18:
                return GetAlbumArtistsRequest.f();
            case 19:
                return GetAlbumArtistsRequest.h();
            case 20:
                return GetAlbumArtistsRequest.a();
            case 21:
                return GetAlbumArtistsRequest.q();
            case 22:
                return GetArtistImageRequest.b();
            case 23:
                return GetArtistImageRequest.a();
            case 24:
                return GetArtistsRequest.q();
            case 25:
                return GetArtistsRequest.l();
            case 26:
                return GetArtistsRequest.m();
            case 27:
                return GetArtistsRequest.g();
            case 28:
                return GetArtistsRequest.s();
        }
        // Reached for any code outside 0..28, so an unexpected value quietly yields this result
        // rather than throwing.
        return GetArtistsRequest.i();
    }
}
