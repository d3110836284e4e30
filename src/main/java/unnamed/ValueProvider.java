/*
 * Supplier whose get switches on a byte kind to return one fixed value. The values are Unit,
 * message strings for network and WebSocket failures, shared singleton values, a list serializer,
 * a retry strategy, a serial descriptor named kotlin.Unit, or results of static factory calls on
 * request model classes. The Marker constructor ignores its argument and selects kind 3.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.internal.ArrayListSerializer;
import org.jellyfin.sdk.model.api.NextItemRequestDto;
import org.jellyfin.sdk.model.api.OpenLiveStreamDto;
import org.jellyfin.sdk.model.api.request.OnPlaybackProgressRequest;
import org.jellyfin.sdk.model.api.request.OnPlaybackStartRequest;
import org.jellyfin.sdk.model.api.request.OnPlaybackStoppedRequest;
import org.jellyfin.sdk.model.api.request.OpenLiveStreamRequest;

/*
 * Returns one of several fixed values, chosen by kind.
 */
public final class ValueProvider implements Supplier {
    /**
     * Kinds 0 through 28 each have an explicit case; any other byte value falls to the default
     * branch.
     */
    public final byte kind;

    public ValueProvider(Marker something){
        this.kind = 3;
    }

    public ValueProvider(byte kind){
        this.kind = kind;
    }

    @Override
    public Object get() {
        Unit context = Unit.INSTANCE;
        switch(this.kind){
            case 0:
                return NextItemRequestDto.a();
            case 1:
                // Each call builds a new serializer instance.
                return new ArrayListSerializer(new FragmentSource((byte) 0));
            case 28:
                return OpenLiveStreamDto.b();
            case 27:
                return OpenLiveStreamDto.a();
            case 26:
                return OpenLiveStreamDto.c();
            case 2:
                // Kinds 2, 4 and 19 all return Unit.INSTANCE.
                return context;
            case 3: {
                // Descriptor for "kotlin.Unit"
                DescriptorKind kind = DescriptorKind.OBJECT;
                Requirement[] typeParameters = new Requirement[0];
                boolean blank = StringChecks.isBlank("kotlin.Unit");
                SimpleDescriptor descriptor = null;
                if (!blank) {
                    if (kind != DescriptorKind.CLASS) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        // The descriptor gets empty metadata, no type parameters and an element
                        // count read from the new builder.
                        builder.metadata = EmptyDefaults.EMPTY;
                        descriptor = new SimpleDescriptor("kotlin.Unit", kind, builder.elements.size(), ArrayHelpers.toList(typeParameters), builder);
                    } else {
                        Checks.failArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    Checks.failArgument("Blank serial names are prohibited");
                }
                return descriptor;
            }
            case 4:
                return context;
            case 5:
                return "HTTP host unreachable";
            case 6:
                return "Connection timed out or was interrupted";
            case 7:
                return "Connection failed";
            case 8:
                return "Serialization failed";
            case 9:
                return "Unknown SSL error occurred";
            case 10:
                return "Unknown IO error occurred!";
            case 11:
                return NullValue.INSTANCE;
            case 12:
                return EmptyValue.INSTANCE;
            case 13:
                // Each call creates a new retry strategy around a fresh backoff policy and default
                // config.
                return new RetryStrategy(new BackoffPolicy(new BackoffConfig()));
            case 14:
                return "Unable to send message: webSocket is null";
            case 15:
                return "Unable to send message: OkHttp returned false";
            case 16:
                return "Disconnecting";
            case 17:
                return "WebSocket has opened";
            case 18:
                return "WebSocket has failed";
            case 19:
                return context;
            case 20:
                return OnPlaybackProgressRequest.a();
            case 21:
                return OnPlaybackProgressRequest.c();
            case 22:
                return OnPlaybackProgressRequest.b();
            case 23:
                return OnPlaybackStartRequest.b();
            case 24:
                return OnPlaybackStartRequest.a();
            case 25:
                return OnPlaybackStoppedRequest.a();
            // Reached for any kind outside 0 to 28, including negative bytes.
            default:
                return OpenLiveStreamRequest.b();
        }
    }
}
