/*
 * Acts on a startup message's button: get writes BUILD_VERSION under Settings.VERSION_KEY in the
 * controller's settings and returns Unit. It does this whatever kind the action was built with.
 */
package unnamed;

import kotlin.Unit;

/**
 * The action of a startup message that StartupWarningController made. Kind 16, the test-version
 * notice's: acknowledging it stores this build, so that the notice shows again only for another
 * build.
 */
public final class MessageAction implements MessageHandler {
    /** The build that the test-version notice is shown for (StartupWarningController's). */
    public static final String BUILD_VERSION = "0.20.0-beta.3";

    public final StartupWarningController controller;
    public final byte kind;

    public MessageAction(StartupWarningController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Pressing again writes the same value, so acknowledging twice changes nothing.
        this.controller.settings.set(Settings.VERSION_KEY, BUILD_VERSION);
        return Unit.INSTANCE;
    }
}
