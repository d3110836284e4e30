/*
 * Keeps a back stack of FragmentState destinations and publishes each navigation as an event on a
 * shared flow, which collectors read through currentState. navigate pushes or replaces the top
 * entry, navigateBack pops, and reset clears history. Each of these emits a matching event.
 */
package unnamed;

import java.util.Stack;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class Navigator implements NavigationController {
    public final Stack backStack;
    public final SharedFlow currentState;
    public final MutableSharedFlow navigationEvents;
    public final FragmentState startDestination;

    public Navigator(FragmentState destination) {
        destination.getClass();
        this.startDestination = destination;
        this.backStack = new Stack();
        // There is no replay and the buffer holds two events with DROP_OLDEST, so tryEmit does not
        // fail for lack of space. A slow collector loses older events once a third arrives.
        MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 2, BufferOverflow.DROP_OLDEST);
        this.navigationEvents = channel;
        this.currentState = FlowKt.asSharedFlow(channel);
    }

    public final boolean canGoBack() {
        return !this.backStack.isEmpty();
    }

    public final boolean navigateBack() {
        Stack stack = this.backStack;
        if (stack.empty()) {
            return false;
        }
        AppLogger.logger.log("Navigating back", new Object[0]);
        stack.pop();
        this.navigationEvents.tryEmit(NavigateBackEvent.INSTANCE);
        return true;
    }

    public final void navigate(FragmentState destination) {
        destination.getClass();
        navigateInternal(destination, false);
    }

    public final void navigateInternal(FragmentState destination, boolean z) {
        destination.getClass();
        AppLogger.logger.log("Navigating to " + destination + " (via navigate function)", new Object[0]);
        NavigateFragment event = new NavigateFragment(destination, z, false);
        Stack stack = this.backStack;
        // Example: with stack [A, B], replace mode on C gives [A, C] and normal mode gives [A, B,
        // C]. On an empty stack replace mode also pushes.
        if (!z || stack.isEmpty()) {
            stack.push(destination);
        } else {
            stack.set(stack.size() - 1, destination);
        }
        this.navigationEvents.tryEmit(event);
    }

    public final void reset(FragmentState destination, boolean z) {
        // The new destination is not pushed, so canGoBack is false right after reset. A null
        // destination falls back to startDestination.
        this.backStack.clear();
        if (destination == null) {
            destination = this.startDestination;
        }
        NavigateFragment event = new NavigateFragment(destination, false, z);
        this.navigationEvents.tryEmit(event);
        AppLogger.logger.log("Navigating to " + destination + " (via reset, clearHistory=" + z + ")", new Object[0]);
    }
}
