/*
 * A Supplier whose behaviour is fixed by kind at construction. Kind 0 runs a frame-reading loop
 * until the reader is exhausted. The other kinds build an instance of a fixed class from a store,
 * extras and scope, issue a navigation to a route with arguments, or delegate to another Supplier.
 * The fields first and second hold the inputs, and each branch casts them to its own types, so
 * kind must match the objects given or run throws ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import androidx.lifecycle.ViewModelStore;
import kotlin.Unit;
import org.jellyfin.sdk.model.api.MediaSegmentType;

public final class DispatchTask implements Supplier {
    /**
     * Selects the branch in run; 0 through 12 have their own cases, and any other value falls to
     * the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind to 0, the frame-reading branch.
     */
    public DispatchTask(ProtocolSettings settings, FrameReader reader) {
        kind = 0;
        first = settings;
        second = reader;
    }

    /**
     * In this parameter list, second comes before first.
     */
    public DispatchTask(Object second, Object first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                ProtocolSettings connection = (ProtocolSettings) first;
                FrameReader reader = (FrameReader) second;
                // Both codes start as INTERNAL_ERROR, so an unchecked exception thrown inside the
                // try still closes the connection with these codes when the finally block runs.
                ErrorCode errorCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode streamCode = ErrorCode.INTERNAL_ERROR;
                IOException exception = null;
                try {
                    // The first call, with true, must succeed, or reading stops at once with an
                    // IOException about the missing settings preface.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Each call handles one frame, with this task passed along; the loop ends when
                    // nextFrame returns false.
                    while (reader.nextFrame(false, this)) {
                    }
                    // A clean end closes with NO_ERROR and CANCEL; an IOException gives
                    // PROTOCOL_ERROR for both and hands the exception to close.
                    errorCode = ErrorCode.NO_ERROR;
                    streamCode = ErrorCode.CANCEL;
                } catch (IOException e) {
                    exception = e;
                    errorCode = ErrorCode.PROTOCOL_ERROR;
                    streamCode = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // Runs on every exit path, so the connection and the reader are closed even
                    // when the preface check fails.
                    connection.close(errorCode, streamCode, exception);
                    ResourceUtils.closeQuietly(reader);
                }
                break;
            case 1:
                ViewModelFactory factory1 = (ViewModelFactory) first;
                StoreFragment fragment1 = (StoreFragment) second;
                // The store comes from the factory's owner, but the extras and the scope come from
                // the fragment in second.
                ViewModelStore store1 = ((StoreFragment) factory1.owner).getStore();
                CopiedHeaderMap args1 = fragment1.getExtras();
                return LogHelper.createViewModel(ClassReferences.createKotlinClass(ItemCarouselViewModel.class), store1, args1, ScopeLookup.scopeOf(fragment1));
            case 2:
                ServiceResolverFactory factory2 = (ServiceResolverFactory) first;
                ExtrasOwner fragment2 = (ExtrasOwner) second;
                // Here the store and the extras both come from the factory's scope owner; only the
                // scope uses second.
                StoreOwner owner2 = factory2.scope.getOwner();
                ViewModelStore store2 = owner2.getStore();
                CopiedHeaderMap args2 = owner2.getExtras();
                return LogHelper.createViewModel(ClassReferences.createKotlinClass(Logger3.class), store2, args2, ScopeLookup.scopeOf(fragment2));
            case 3:
                // Kinds 3 and 10 hand second and first, in that order, to a new Supplier and
                // return the result of its run.
                return new AboutViewModelLookup(second, first).run();
            case 4:
                ViewModelFactory factory4 = (ViewModelFactory) first;
                ServiceHost host4 = (ServiceHost) second;
                ViewModelStore store4 = ((ServiceHost) factory4.owner).getStore();
                CopiedHeaderMap args4 = host4.getExtras();
                return LogHelper.createViewModel(ClassReferences.createKotlinClass(ServiceEight.class), store4, args4, ScopeLookup.scopeOf(host4));
            case 5:
                ServiceLookup lookup5 = (ServiceLookup) first;
                AboutHost host5 = (AboutHost) second;
                StoreOwner owner5 = lookup5.owner.getOwner();
                ViewModelStore store5 = owner5.getStore();
                CopiedHeaderMap args5 = owner5.getExtras();
                return LogHelper.createViewModel(ClassReferences.createKotlinClass(AboutViewModel.class), store5, args5, ScopeLookup.scopeOf(host5));
            case 6:
                QuickConnectItem quickConnectItem = (QuickConnectItem) first;
                Preferences preferences6 = (Preferences) second;
                // The map key matches the placeholder name in the route string, and the value is
                // the item's id as text.
                Map<String, String> arguments = Collections.singletonMap("serverId", quickConnectItem.id.toString());
                arguments.getClass();
                preferences6.navigate("/authentication/server/{serverId}", arguments);
                return Unit.INSTANCE;
            case 7:
                ServerUserPair serverUserPair = (ServerUserPair) first;
                Preferences preferences7 = (Preferences) second;
                // The route has two placeholders, so two entries are built through
                // ImmutableLists.mapOf.
                preferences7.navigate("/authentication/server/{serverId}/user/{userId}", ImmutableLists.mapOf(new SizeEntry("serverId", serverUserPair.serverId.toString()), new SizeEntry("userId", serverUserPair.userId.toString())));
                return Unit.INSTANCE;
            case 8:
                LicenseArtifact artifact = (LicenseArtifact) first;
                Preferences preferences8 = (Preferences) second;
                String artifactId = artifact.getArtifactId();
                Map<String, String> licenseRoute = Collections.singletonMap("artifactId", artifactId);
                licenseRoute.getClass();
                preferences8.navigate("/license/{artifactId}", licenseRoute);
                return Unit.INSTANCE;
            case 9:
                HdrFormat format = (HdrFormat) first;
                Preferences prefs = (Preferences) second;
                // The constant's name() becomes the route argument.
                String formatName = format.name();
                Map<String, String> routeArgs = Collections.singletonMap("format", formatName);
                routeArgs.getClass();
                prefs.navigate("/playback/hdr-overrides/{format}", routeArgs);
                return Unit.INSTANCE;
            case 10:
                return new SegmentTypeNavigation(second, first).run();
            case 11:
                ViewModelFactory factory = (ViewModelFactory) first;
                QuickConnectFragment fragment = (QuickConnectFragment) second;
                StoreOwner owner = ((QuickConnectFragment) factory.owner).getOwner();
                ViewModelStore store = owner.getStore();
                CopiedHeaderMap extras = owner.getExtras();
                return LogHelper.createViewModel(ClassReferences.createKotlinClass(QuickConnectViewModel.class), store, extras, ScopeLookup.scopeOf(fragment));
            case 12:
                DependencyResolver resolver = (DependencyResolver) first;
                ServerAuthFragment authFragment = (ServerAuthFragment) second;
                StoreOwner owner12 = resolver.owner.getOwner();
                ViewModelStore store12 = owner12.getStore();
                CopiedHeaderMap extras12 = owner12.getExtras();
                return LogHelper.createViewModel(ClassReferences.createKotlinClass(QuickConnectViewModel.class), store12, extras12, ScopeLookup.scopeOf(authFragment));
            // Any kind outside 0 to 12 lands here and builds the same class as kinds 11 and 12,
            // with the store and extras taken from the sheet's owner.
            default:
                ViewModelFactory factory13 = (ViewModelFactory) first;
                QuickConnectSheet sheet = (QuickConnectSheet) second;
                StoreOwner owner13 = ((QuickConnectSheet) factory13.owner).getOwner();
                ViewModelStore store13 = owner13.getStore();
                CopiedHeaderMap extras13 = owner13.getExtras();
                return LogHelper.createViewModel(ClassReferences.createKotlinClass(QuickConnectViewModel.class), store13, extras13, ScopeLookup.scopeOf(sheet));
        }
        // Reached only from kind 0 after its break, since every other branch returns directly.
        return Unit.INSTANCE;
    }
}
