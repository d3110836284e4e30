package unnamed;

import java.util.UUID;
import kotlin.Unit;

/**
 * Issues one display-preferences call; variant picks the grid, image-type or image-size path.
 */
public final class DisplayPreferencesRequest implements hp1 {
    public final oh4 api;
    public final UUID itemId;
    public final String displayPreferencesId;
    public final byte variant;

    @Override
    public final Object a() {
        String idText;
        byte kind = this.variant;
        Unit result = vy5.a;
        String displayPreferencesId = this.displayPreferencesId;
        UUID itemId = this.itemId;
        oh4 api = this.api;
        // 0 selects grid, 1 image-type, and every other value image-size.
        switch (kind) {
            case 0:
                idText = itemId.toString();
                api.b("/libraries/display/{itemId}/{displayPreferencesId}/grid", MapFactory.of(new SizeEntry("itemId", idText), new SizeEntry("displayPreferencesId", displayPreferencesId)));
                break;
            case 1:
                idText = itemId.toString();
                api.b("/libraries/display/{itemId}/{displayPreferencesId}/image-type", MapFactory.of(new SizeEntry("itemId", idText), new SizeEntry("displayPreferencesId", displayPreferencesId)));
                break;
            default:
                idText = itemId.toString();
                api.b("/libraries/display/{itemId}/{displayPreferencesId}/image-size", MapFactory.of(new SizeEntry("itemId", idText), new SizeEntry("displayPreferencesId", displayPreferencesId)));
                break;
        }

        // The call result is not returned; a fixed value comes back instead.
        return result;
    }

    public DisplayPreferencesRequest(oh4 api, UUID itemId, String displayPreferencesId, byte variant) {
        this.variant = variant;
        this.api = api;
        this.itemId = itemId;
        this.displayPreferencesId = displayPreferencesId;
    }
}
