/*
 * Builds one service per variant in o: the variant fixed at construction picks the branch, and p0
 * is the scope that dependencies are looked up from. The system-service branches fetch the
 * Application first, and the view-model branch resolves four dependencies. The device branch reads
 * its identifiers from Android settings, with a Build fallback, and unmatched variants fall
 * through to HttpClientOptions.
 */
package unnamed;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Objects;
import kotlin.text.StringsKt;
import org.jellyfin.sdk.api.client.ApiClient;

/**
 * The definitions of DefinitionFactory whose classes are in the build, moved here under the same
 * numbers (DefinitionFactory hands them on): the Android system services, the socket connector,
 * the mpv player integration, Quick Connect's view model, the device's own DeviceInfo and the
 * HTTP options. Quick Connect's definition reads the client factory (xc2), the API client and the
 * sign-in (the view model's parameter types) where DefinitionFactory's copy named them
 * Preferences, dv4 and Repository.
 */
public final class ServiceDefinitions implements xp1 {
    /**
     * Read on every call to o and fixed for the instance's whole life.
     */
    public final byte variant;

    public ServiceDefinitions(byte b) {
        this.variant = b;
    }

    @Override
    public final Object o(Object p0, Object p1) {
            byte b = this.variant;
            switch (b) {
                case 0: {
                    // p0 must be the scope; any other object makes this cast throw
                    // ClassCastException.
                    wn4 scope = (wn4) p0;
                    Context context;
                    // A missing Application definition is reported as a ResolveException whose
                    // message points at androidContext(), not as DefinitionNotFoundException.
                    try {
                        if (false) {
                            throw (DefinitionNotFoundException) null;
                        }
                        context = (Application) scope.e(rc4.a(Application.class), null, null);
                    } catch (DefinitionNotFoundException e) {
                        // The caught exception is not attached as the cause; only the message
                        // reaches the caller.
                        throw new ResolveException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.",
                                (byte) 3);
                    }
                    Object systemService = context.getSystemService(UiModeManager.class);
                    // getSystemService can return null. This fails with a NullPointerException
                    // rather than handing out a null manager.
                    Objects.requireNonNull(systemService);
                    return (UiModeManager) systemService;
                }
                case 1: {
                    wn4 scope = (wn4) p0;
                    Context context;
                    try {
                        if (false) {
                            throw (DefinitionNotFoundException) null;
                        }
                        context = (Application) scope.e(rc4.a(Application.class), null, null);
                    } catch (DefinitionNotFoundException e) {
                        throw new ResolveException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.",
                                (byte) 3);
                    }
                    // Uses the same Application lookup and the same null rule as the UiModeManager
                    // branch.
                    Object systemService = context.getSystemService(AudioManager.class);
                    Objects.requireNonNull(systemService);
                    return (AudioManager) systemService;
                }
                // Variants 14 and 17 look nothing up and build a new object on each call.
                case 14:
                    return new ServiceOne();
                case 17:
                    return new MpvExternalPlayerIntegration();
                case 21: {
                    wn4 scope = (wn4) p0;
                    // The four lookups run in this order, and their results go into the view model
                    // in the same order.
                    xc2 preferences = (xc2) scope.e(rc4.a(xc2.class), null, null);
                    ApiClient apiClient = (ApiClient) scope.e(rc4.a(ApiClient.class), null, null);
                    AuthenticationRepository repository = (AuthenticationRepository) scope.e(rc4.a(AuthenticationRepository.class), null, null);
                    // kz0 is looked up under Dispatchers2.QUALIFIER, not unqualified.
                    ScopeRef qualifier = Dispatchers2.QUALIFIER;
                    // DeviceInfo comes from the definition registered under
                    // Dispatchers2.QUALIFIER, so an unqualified DeviceInfo definition would not
                    // satisfy this lookup.
                    DeviceInfo deviceInfo = (DeviceInfo) scope.e(rc4.a(DeviceInfo.class), null, qualifier);
                    // A new view model is returned on each call.
                    return new QuickConnectViewModel(preferences, apiClient, repository, deviceInfo);
                }
                case 22: {
                    wn4 scope = (wn4) p0;
                    // This branch looks up Context, not Application as variants 0 and 1 do.
                    Context context = (Context) scope.e(rc4.a(Context.class), null, null);
                    // android_id can be null, and the requireNonNull below then throws instead of
                    // building kz0.
                    String deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    // Settings.Global "device_name" exists only from API 25, so older devices
                    // always use the Build fallback.
                    String deviceName;
                    // Without a usable device name, fall back to manufacturer and model
                    if (Build.VERSION.SDK_INT < 25
                            || (deviceName = Settings.Global.getString(context.getContentResolver(), "device_name"))
                            == null || StringsKt.isBlank(deviceName)) {
                        // Reached on API levels below 25, or when device_name is null or only
                        // whitespace.
                        String manufacturer = Build.MANUFACTURER;
                        deviceName = Build.MODEL;
                        // The model gets the manufacturer and a space in front, so "Foo" and
                        // "Bar1" give "Foo Bar1". This is skipped when je5.C holds for the pair or
                        // ce5.O holds for the manufacturer.
                        if (!StringsKt.startsWith(deviceName, manufacturer, false) && !StringsKt.isBlank(manufacturer)) {
                            // The prefix test is case-sensitive: manufacturer "abc" with model
                            // "Abc X1" gives "abc Abc X1". A blank manufacturer leaves the model
                            // alone.
                            deviceName = new StringBuilder(manufacturer).append(' ').append(deviceName).toString();
                        }
                    }
                    return new DeviceInfo(Objects.requireNonNull(deviceId), deviceName);
                }
                // 26, the only other number DefinitionFactory hands on.
                default:
                    // Every variant not matched above lands here, so an unexpected number builds
                    // HttpClientOptions rather than failing.
                    return new HttpClientOptions(0L, 0L, 0L, 31);
            }
    }
}
