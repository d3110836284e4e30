/*
 * A coroutine block that reloads the home fragment's items when a server message arrives. Kind 0
 * handles UserDataChangedMessage, and any other kind handles LibraryChangedMessage; both call
 * fragment.loadItems(true, false).
 */
package unnamed;

import kotlin.Unit;
import org.jellyfin.sdk.model.api.LibraryChangedMessage;
import org.jellyfin.sdk.model.api.UserDataChangedMessage;

public final class LibraryMessageHandler extends hh5
implements CoroutineLambda
{
    public final byte kind;
    public final HomeFragment fragment;

    public LibraryMessageHandler(HomeFragment homeFragment, CompletionContinuation completionContinuation, byte kind) {
        super(2, completionContinuation);
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final CompletionContinuation q(CompletionContinuation continuation, Object obj) {
        byte kind = this.kind;
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return new LibraryMessageHandler(fragment, continuation, (byte) 0);

            default:
                return new LibraryMessageHandler(fragment, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = vy5.a;
        switch (kind) {
            case 0: {
                UserDataChangedMessage message = (UserDataChangedMessage) obj;
                LibraryMessageHandler handler = (LibraryMessageHandler) q(
                        (CompletionContinuation) obj2,
                        message);
                handler.u(unit);
                return unit;
            }

            default: {
                LibraryChangedMessage message = (LibraryChangedMessage) obj;
                LibraryMessageHandler handler = (LibraryMessageHandler) q(
                        (CompletionContinuation) obj2,
                        message);
                handler.u(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object u(Object obj) {
        byte kind = this.kind;
        Unit unit = vy5.a;
        HomeFragment fragment = this.fragment;

        switch (kind) {
            case 0: {
                // kq0.E is applied to the incoming result before the reload.
                kq0.E(obj);
                fragment.loadItems(true, false);
                return unit;
            }

            default: {
                kq0.E(obj);
                fragment.loadItems(true, false);
                return unit;
            }
        }
    }
}
