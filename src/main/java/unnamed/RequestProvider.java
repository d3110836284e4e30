/*
 * Produces a request object on demand by switching on a byte id fixed at construction. Ids 0 to 28
 * each call one static factory on an HLS segment or instant-mix request class. Every other id
 * calls the music-genre instant-mix factory. The switch runs on each createRequest call, so the
 * provider itself holds no request.
 */
package unnamed;

import org.jellyfin.sdk.model.api.request.GetHlsAudioSegmentDeprecatedRequest;
import org.jellyfin.sdk.model.api.request.GetHlsAudioSegmentRequest;
import org.jellyfin.sdk.model.api.request.GetHlsVideoSegmentDeprecatedRequest;
import org.jellyfin.sdk.model.api.request.GetHlsVideoSegmentRequest;
import org.jellyfin.sdk.model.api.request.GetInstantMixFromAlbumRequest;
import org.jellyfin.sdk.model.api.request.GetInstantMixFromArtists2Request;
import org.jellyfin.sdk.model.api.request.GetInstantMixFromArtistsRequest;
import org.jellyfin.sdk.model.api.request.GetInstantMixFromItemRequest;
import org.jellyfin.sdk.model.api.request.GetInstantMixFromMusicGenreByIdRequest;

public final class RequestProvider implements Supplier {
   /**
    * Chooses which factory createRequest calls; since it is a byte, values above 28 and all
    * negative values reach the default branch.
    */
   public final byte id;

   public RequestProvider(byte id) {
      this.id = id;
   }

   @Override
   public final Object createRequest() {
      switch (this.id) {
         // Ids 0 to 4 use the audio segment request classes, one deprecated call first, then four
         // on the current class.
         case 0:
            return GetHlsAudioSegmentDeprecatedRequest.b();
         case 1:
            return GetHlsAudioSegmentRequest.d();
         case 2:
            return GetHlsAudioSegmentRequest.c();
         case 3:
            return GetHlsAudioSegmentRequest.a();
         case 4:
            return GetHlsAudioSegmentRequest.b();
         // Ids 5 to 12 use the video segment request classes, four ids per class, deprecated
         // first.
         case 5:
            return GetHlsVideoSegmentDeprecatedRequest.b();
         case 6:
            return GetHlsVideoSegmentDeprecatedRequest.a();
         case 7:
            return GetHlsVideoSegmentDeprecatedRequest.d();
         case 8:
            return GetHlsVideoSegmentDeprecatedRequest.c();
         case 9:
            return GetHlsVideoSegmentRequest.c();
         case 10:
            return GetHlsVideoSegmentRequest.b();
         case 11:
            return GetHlsVideoSegmentRequest.a();
         case 12:
            return GetHlsVideoSegmentRequest.d();
         // Ids 13 to 28 step through four instant-mix classes, four ids each: album, artists2,
         // artists, then item.
         case 13:
            return GetInstantMixFromAlbumRequest.d();
         case 14:
            return GetInstantMixFromAlbumRequest.b();
         case 15:
            return GetInstantMixFromAlbumRequest.a();
         case 16:
            return GetInstantMixFromAlbumRequest.c();
         case 17:
            return GetInstantMixFromArtists2Request.b();
         case 18:
            return GetInstantMixFromArtists2Request.a();
         case 19:
            return GetInstantMixFromArtists2Request.d();
         case 20:
            return GetInstantMixFromArtists2Request.c();
         case 21:
            return GetInstantMixFromArtistsRequest.b();
         case 22:
            return GetInstantMixFromArtistsRequest.d();
         case 23:
            return GetInstantMixFromArtistsRequest.a();
         case 24:
            return GetInstantMixFromArtistsRequest.c();
         case 25:
            return GetInstantMixFromItemRequest.c();
         case 26:
            return GetInstantMixFromItemRequest.b();
         case 27:
            return GetInstantMixFromItemRequest.d();
         case 28:
            return GetInstantMixFromItemRequest.a();
         // Covers every id not listed above, including negatives.
         default:
            return GetInstantMixFromMusicGenreByIdRequest.b();
      }
   }
}
