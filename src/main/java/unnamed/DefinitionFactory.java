/*
 * Produces one object per call, chosen by the byte given at construction. Many variants cast the
 * first argument to wn4, pass each needed Class through rc4.a to scope.e, cast the results and
 * hand them to a constructor. Other variants set one property on a LayoutNode's view holder or run
 * a composable with a Composer. Several variants delegate to ServiceDefinitions or
 * HomeDefinitions. Any throwable raised on the way is rethrown as is through sneakyThrow.
 */
package unnamed;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class DefinitionFactory implements xp1 {
    /**
     * Selects the branch in o. Any byte not named in the switch, including every negative one,
     * falls into default and builds an x51.
     */
    public final byte variant;

    public DefinitionFactory(byte b) {
        this.variant = b;
    }

    /**
     * The int argument is not stored, so both constructors give the same behavior for the same
     * byte.
     */
    public DefinitionFactory(int ignored, byte b) {
        this.variant = b;
    }

    // Each variant is a separate factory sharing this class.
    @Override
    public final Object o(Object p0, Object p1) {
        // A failed cast, lookup or constructor lands in the catch below, which rethrows the same
        // throwable without wrapping it.
        try {
            byte b = this.variant;
            // Only case 3 uses direction: it stays 0 for ordinal 0 and becomes 1 for ordinal 1,
            // and that value goes to View.setLayoutDirection.
            int direction = 0;
            // The setter and composable cases return this shared value rather than null.
            Unit unit = vy5.a;
            switch (b) {
                case 0:
                case 1:
                    // The definitions whose classes are in the build run in ServiceDefinitions.
                    return new ServiceDefinitions(b).o(p0, p1);
                case 2: {
                    wn4 scope = (wn4) p0;
                    return ContextProvider.create((Context) scope.e(rc4.a(Context.class), null, null));
                }
                case 3: {
                    LayoutNode node = (LayoutNode) p0;
                    LayoutDirectionEnum layoutDirection = (LayoutDirectionEnum) p1;
                    View view = NodeViews.viewHolderOf(node);
                    int ordinal = layoutDirection.ordinal();
                    // An ordinal other than 0 or 1 calls Failures.noBranch and returns null
                    // without touching the view. For example, ordinal 1 leads to
                    // setLayoutDirection(1).
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Failures.noBranch();
                            return null;
                        }
                        direction = 1;
                    }
                    view.setLayoutDirection(direction);
                    return unit;
                }
                case 4: {
                    LayoutNode node = (LayoutNode) p0;
                    jp1 block = (jp1) p1;
                    // Cases 4 to 9 each cast the second argument to a single property type, pass
                    // it to the node's view holder and return unit.
                    NodeViews.viewHolderOf(node).setUpdateBlock(block);
                    return unit;
                }
                case 5: {
                    LayoutNode node = (LayoutNode) p0;
                    jp1 block = (jp1) p1;
                    NodeViews.viewHolderOf(node).setReleaseBlock(block);
                    return unit;
                }
                case 6: {
                    LayoutNode node = (LayoutNode) p0;
                    Modifier modifier = (Modifier) p1;
                    NodeViews.viewHolderOf(node).setModifier(modifier);
                    return unit;
                }
                case 7: {
                    LayoutNode node = (LayoutNode) p0;
                    Density density = (Density) p1;
                    NodeViews.viewHolderOf(node).setDensity(density);
                    return unit;
                }
                case 8: {
                    LayoutNode node = (LayoutNode) p0;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) p1;
                    NodeViews.viewHolderOf(node).setLifecycleOwner(lifecycleOwner);
                    return unit;
                }
                case 9: {
                    LayoutNode node = (LayoutNode) p0;
                    SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner) p1;
                    NodeViews.viewHolderOf(node).setSavedStateRegistryOwner(registryOwner);
                    return unit;
                }
                case 10: {
                    Composer composer = (Composer) p0;
                    // Cases 10 and 11 ignore the second argument and call their composable with
                    // the flags from updateChangedFlags(1).
                    Icon.BackgroundTransition(ComposeUtils.updateChangedFlags(1), composer);
                    return unit;
                }
                case 11: {
                    Composer composer = (Composer) p0;
                    Icon.ThemeBackground(ComposeUtils.updateChangedFlags(1), composer);
                    return unit;
                }
                case 12: {
                    wn4 scope = (wn4) p0;
                    Context2 context2 = (Context2) scope.e(rc4.a(Context2.class), null, null);
                    Dispatcher2 dispatcher = (Dispatcher2) scope.e(rc4.a(Dispatcher2.class), null, null);
                    return new ViewModelCore(dispatcher, context2);
                }
                case 13: {
                    wn4 scope = (wn4) p0;
                    Context2 context2 = (Context2) scope.e(rc4.a(Context2.class), null, null);
                    // The ArrayList from scope.b for ExternalPlayer becomes the plugin list. The
                    // ServiceSix value is passed separately as an ExternalPlayer.
                    ArrayList plugins = scope.b(rc4.a(ExternalPlayer.class));
                    ExternalPlayer defaultPlugin = (ExternalPlayer) scope.e(rc4.a(ServiceSix.class), null, null);
                    return new DefaultPlayerResolver(context2, plugins, defaultPlugin);
                }
                // Variants 0, 1, 14, 17, 21, 22 and 26 all build a ServiceDefinitions with this
                // same byte and forward both arguments to it.
                case 14:
                    return new ServiceDefinitions(b).o(p0, p1);
                // Variants 15, 16, 18 and 19 take no dependencies and return a new instance on
                // each call.
                case 15:
                    return new ServiceTwo();
                case 16:
                    return new ServiceThree();
                case 18:
                    return new ServiceFive();
                case 19:
                    return new ServiceSix();
                case 20: {
                    wn4 scope = (wn4) p0;
                    dv4 apiClient = (dv4) scope.e(rc4.a(dv4.class), null, null);
                    ServerInfo serverInfo = (ServerInfo) scope.e(rc4.a(ServerInfo.class), null, null);
                    Repository repository = (Repository) scope.e(rc4.a(Repository.class), null, null);
                    Storage storage = (Storage) scope.e(rc4.a(Storage.class), null, null);
                    return new AboutViewModel(apiClient, serverInfo, repository, storage);
                }
                // A switch does not depend on case order, so 17 can sit here beside the other
                // delegating values.
                case 17:
                case 21:
                case 22:
                    return new ServiceDefinitions(b).o(p0, p1);
                case 23: {
                    wn4 scope = (wn4) p0;
                    dv4 apiClient = (dv4) scope.e(rc4.a(dv4.class), null, null);
                    return new ServiceEight(apiClient);
                }
                case 24: {
                    wn4 scope = (wn4) p0;
                    Context context = (Context) scope.e(rc4.a(Context.class), null, null);
                    Dispatcher2 dispatcher = (Dispatcher2) scope.e(rc4.a(Dispatcher2.class), null, null);
                    Context2 context2 = (Context2) scope.e(rc4.a(Context2.class), null, null);
                    return new ServiceNine(context, dispatcher, context2);
                }
                case 25: {
                    wn4 scope = (wn4) p0;
                    Context context = (Context) scope.e(rc4.a(Context.class), null, null);
                    Dispatcher2 dispatcher = (Dispatcher2) scope.e(rc4.a(Dispatcher2.class), null, null);
                    Context2 context2 = (Context2) scope.e(rc4.a(Context2.class), null, null);
                    Logger3 logger = (Logger3) scope.e(rc4.a(Logger3.class), null, null);
                    return new ServiceTen(context, dispatcher, context2, logger);
                }
                case 26:
                    return new ServiceDefinitions(b).o(p0, p1);
                case 27:
                    // Variant 27 passes the fixed byte 8 to HomeDefinitions rather than b.
                    return new HomeDefinitions((byte) 8).o(p0, p1);
                case 28: {
                    wn4 scope = (wn4) p0;
                    long initial = SearchViewModel.defaultValue;
                    ServiceThirteen service = (ServiceThirteen) scope.e(rc4.a(ServiceThirteen.class), null, null);
                    return new SearchViewModel(service);
                }
                default: {
                    wn4 scope = (wn4) p0;
                    // Default fetches five values in this order and passes them to the x51
                    // constructor in the same order.
                    Dispatcher2 dispatcher = (Dispatcher2) scope.e(rc4.a(Dispatcher2.class), null, null);
                    p32 httpClient = (p32) scope.e(rc4.a(p32.class), null, null);
                    Context context = (Context) scope.e(rc4.a(Context.class), null, null);
                    Session session = (Session) scope.e(rc4.a(Session.class), null, null);
                    Context2 context2 = (Context2) scope.e(rc4.a(Context2.class), null, null);
                    return new x51(dispatcher, httpClient, context, session, context2);
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns normally, so this throw is never reached. Writing it as a
            // throw only satisfies Java's rule that o must return or throw on every path.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged, even a
     * checked one that o does not declare.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
