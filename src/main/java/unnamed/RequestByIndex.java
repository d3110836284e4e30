/*
 * Maps the stored index to a call of one static method on a request class; indexes 0 to 28 each
 * have their own case, and every other value goes to the default.
 */
package unnamed;

import org.jellyfin.sdk.model.api.request.GetItemsRequest;
import org.jellyfin.sdk.model.api.request.GetLatestChannelItemsRequest;
import org.jellyfin.sdk.model.api.request.GetLatestMediaRequest;
import org.jellyfin.sdk.model.api.request.GetLiveHlsStreamDeprecatedRequest;
import org.jellyfin.sdk.model.api.request.GetLiveHlsStreamRequest;
import org.jellyfin.sdk.model.api.request.GetLiveTvChannelsRequest;
import org.jellyfin.sdk.model.api.request.GetLiveTvProgramsRequest;

/**
 * Returns a value from one of the jellyfin request classes, chosen by a provided index.
 */
public final class RequestByIndex implements Supplier {
  /**
   * As a byte, the index ranges from -128 to 127, but only 0 through 28 are matched explicitly.
   */
  public final byte index;

  public RequestByIndex(byte index) {
    this.index = index;
  }

  @Override
  public final Object create() {
    // Every create call invokes the chosen method again, so the result is whatever that method
    // returns at that time.
    switch(this.index) {
      case 0:
        // Index 0 is the only one that reaches GetItemsRequest.
        return GetItemsRequest.x();
      case 1:
        return GetLatestChannelItemsRequest.b();
      case 2:
        return GetLatestChannelItemsRequest.a();
      case 3:
        return GetLatestChannelItemsRequest.d();
      case 4:
        return GetLatestChannelItemsRequest.c();
      case 5:
        return GetLatestMediaRequest.e();
      case 6:
        return GetLatestMediaRequest.d();
      case 7:
        return GetLatestMediaRequest.c();
      case 8:
        return GetLatestMediaRequest.b();
      case 9:
        return GetLatestMediaRequest.a();
      case 10:
        return GetLiveHlsStreamDeprecatedRequest.a();
      case 11:
        return GetLiveHlsStreamDeprecatedRequest.d();
      case 12:
        return GetLiveHlsStreamDeprecatedRequest.b();
      case 13:
        return GetLiveHlsStreamDeprecatedRequest.c();
      case 14:
        return GetLiveHlsStreamRequest.b();
      case 15:
        return GetLiveHlsStreamRequest.d();
      case 16:
        return GetLiveHlsStreamRequest.a();
      case 17:
        return GetLiveHlsStreamRequest.c();
      case 18:
        return GetLiveTvChannelsRequest.e();
      case 19:
        return GetLiveTvChannelsRequest.a();
      case 20:
        return GetLiveTvChannelsRequest.c();
      case 21:
        return GetLiveTvChannelsRequest.f();
      case 22:
        return GetLiveTvChannelsRequest.b();
      case 23:
        return GetLiveTvChannelsRequest.d();
      case 24:
        return GetLiveTvProgramsRequest.h();
      case 25:
        return GetLiveTvProgramsRequest.f();
      case 26:
        return GetLiveTvProgramsRequest.l();
      case 27:
        return GetLiveTvProgramsRequest.a();
      case 28:
        return GetLiveTvProgramsRequest.j();
      // Covers 29 and above and every negative byte; for example, both -1 and 40 return
      // GetLiveTvProgramsRequest.d().
      default:
        return GetLiveTvProgramsRequest.d();
    }
  }
}
