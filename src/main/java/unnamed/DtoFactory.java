package unnamed;

import org.jellyfin.sdk.model.api.LibraryOptionsResultDto;
import org.jellyfin.sdk.model.api.LibraryStorageDto;
import org.jellyfin.sdk.model.api.LibraryTypeOptionsDto;
import org.jellyfin.sdk.model.api.LibraryUpdateInfo;
import org.jellyfin.sdk.model.api.ListingsProviderInfo;
import org.jellyfin.sdk.model.api.LiveTvInfo;
import org.jellyfin.sdk.model.api.LiveTvOptions;

/**
 * Supplier whose kind byte, fixed at construction, selects one of 30 branches. Each branch calls a
 * static method on a Jellyfin SDK model class or builds a ByteKindedState, and a given instance
 * always takes the same branch.
 */
public final class DtoFactory implements Supplier {
    /**
     * Values 0 to 28 pick the matching case. Any other value, including a negative one, falls to
     * the default LiveTvOptions.a call.
     */
    public final byte kind;

    public DtoFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Each call re-runs the chosen method; kind 5, for example, calls LibraryStorageDto.b() on
        // every get.
        switch (this.kind) {
            case 0:
                return LibraryOptionsResultDto.c();
            case 1:
                return LibraryOptionsResultDto.a();
            case 2:
                return LibraryOptionsResultDto.d();
            case 3:
                return LibraryOptionsResultDto.f();
            case 4:
                return LibraryOptionsResultDto.b();
            case 5:
                return LibraryStorageDto.b();
            case 6:
                return LibraryStorageDto.a();
            case 7:
                return LibraryTypeOptionsDto.c();
            case 8:
                return LibraryTypeOptionsDto.d();
            case 9:
                return LibraryTypeOptionsDto.b();
            case 10:
                return LibraryTypeOptionsDto.a();
            case 11:
                return LibraryUpdateInfo.c();
            case 12:
                return LibraryUpdateInfo.d();
            case 13:
                return LibraryUpdateInfo.b();
            case 14:
                return LibraryUpdateInfo.a();
            case 15:
                return LibraryUpdateInfo.f();
            case 16:
                return LibraryUpdateInfo.e();
            case 17:
                // Kinds 17 and 18 are the only branches that don't call into the SDK. Each creates
                // a new ByteKindedState around the INSTANCE of ItemTypes or CollectionTypes, with
                // byte 0 or 2.
                return new ByteKindedState(ItemTypes.INSTANCE, (byte) 0);
            case 18:
                return new ByteKindedState(CollectionTypes.INSTANCE, (byte) 2);
            case 19:
                return ListingsProviderInfo.f();
            case 20:
                return ListingsProviderInfo.b();
            case 21:
                return ListingsProviderInfo.d();
            case 22:
                return ListingsProviderInfo.e();
            case 23:
                return ListingsProviderInfo.c();
            case 24:
                return ListingsProviderInfo.a();
            case 25:
                return LiveTvInfo.a();
            case 26:
                return LiveTvInfo.b();
            case 27:
                return LiveTvOptions.c();
            case 28:
                return LiveTvOptions.b();
            default:
                return LiveTvOptions.a();
        }
    }
}
