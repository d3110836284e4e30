/*
 * Returns a value chosen by the kind byte each time get() is called: library instances, fixed log
 * message strings, Unit, null, or a newly built object. Kinds 6, 7 and 10 throw
 * IllegalStateException instead of returning, with a message naming a composition local that has
 * no value. Any kind outside the numbered cases returns MediaSegmentDto.b().
 */
package unnamed;

import android.media.MediaCodecList;

import kotlin.Unit;
import org.jellyfin.sdk.model.api.LiveTvServiceInfo;
import org.jellyfin.sdk.model.api.LiveTvServiceStatus;
import org.jellyfin.sdk.model.api.LocationType;
import org.jellyfin.sdk.model.api.LogFile;
import org.jellyfin.sdk.model.api.LogLevel;
import org.jellyfin.sdk.model.api.LyricDto;
import org.jellyfin.sdk.model.api.LyricLine;
import org.jellyfin.sdk.model.api.MediaProtocol;
import org.jellyfin.sdk.model.api.MediaSegmentDto;

public final class ConstantProvider implements Supplier {
    /**
     * Set at construction, so every call to get() on the same instance takes the same branch.
     */
    public final byte kind;

    public ConstantProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return LiveTvServiceInfo.a();
            case 1:
                return LiveTvServiceInfo.b();
            case 2:
                return LiveTvServiceStatus.a();
            case 3:
                // Kinds 3 and 8 supply null as their value.
                return null;
            case 4:
                return DefaultEqualityDelegate.DEFAULT;
            case 5:
                return FallbackDelegate.INSTANCE;
            case 6:
                // A read that reaches this kind fails with the given message rather than getting a
                // value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 7:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 8:
                return null;
            case 9: {
                LazyAdapter adapter = AdapterRegistry.DEFAULT;
                return OwnerDefaults.DEFAULT_OWNER;
            }
            case 10:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 11:
                // Kinds 11 through 16 return fixed text, and each call returns the same String
                // constant.
                return "Reading reply...";
            case 12:
                return "Unable to receive message";
            case 13:
                return "Unable to deserialize message";
            case 14:
                return "Starting discovery with timeout of 500ms";
            case 15:
                return "Finished sending broadcast, listening for responses";
            case 16:
                return "End";
            case 17:
                return Unit.INSTANCE;
            case 18:
                return LocationType.a();
            case 19:
                return LogFile.b();
            case 20:
                return LogFile.a();
            case 21:
                return LogLevel.a();
            case 22:
                // Kinds 22 and 25 build a new object on every call.
                return new TreeNode(2);
            case 23:
                return LyricDto.a();
            case 24:
                return LyricLine.a();
            case 25:
                return new MediaCodecList(0);
            case 26:
                return MediaProtocol.a();
            case 27:
                return MediaSegmentDto.c();
            case 28:
                return MediaSegmentDto.a();
            // Because kind is a byte, negative values and values above 28 also land here.
            default:
                return MediaSegmentDto.b();
        }
    }
}
