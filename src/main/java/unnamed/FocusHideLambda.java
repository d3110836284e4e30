/*
 * Hides a player overlay when focus moves up, and also installs that behaviour. Mode 0 handles a
 * FocusMoveEvent. Any other mode receives a FocusSetup and registers a new mode-0 instance bound
 * to the same PlayerOverlayVisibilityState.
 */
package unnamed;

import kotlin.Unit;

public final class FocusHideLambda implements Consumer {
    public final byte mode;
    public final PlayerOverlayVisibilityState owner;

    public FocusHideLambda(PlayerOverlayVisibilityState playerOverlayVisibilityState, byte b) {
        this.mode = b;
        this.owner = playerOverlayVisibilityState;
    }

    @Override // unnamed.Consumer
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        PlayerOverlayVisibilityState playerOverlayVisibilityState = this.owner;
        switch (b) {
            case 0:
                FocusMoveEvent event = (FocusMoveEvent) obj;
                // Only direction 5, which is logged as moving up, triggers the hide; the event is
                // then flagged as canceled. Other directions pass through untouched.
                if (event.direction == 5) {
                    AppLogger.logger.info("Hide reason: focus moved up", new Object[0]);
                    playerOverlayVisibilityState.hide.run();
                    event.canceled = true;
                }
                break;
            default:
                FocusSetup focusSetup = (FocusSetup) obj;
                // The setup path never hides anything itself; it only hands over the mode-0
                // handler.
                focusSetup.configure(new FocusHideLambda(playerOverlayVisibilityState, (byte) 0));
        }
        return unit;
    }
}
