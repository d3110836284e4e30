/*
 * Builds the list of startup messages in a MutableFlow. At construction it may queue a
 * string-resource message, unless the device is a TV or the stored suppress setting is true. It
 * may then queue a beta message with a MessageAction, when the built-in version string contains
 * "beta" and differs from the stored version. showMessage wraps text and a handler into a
 * StartupMessage and replaces the flow's value with a collection that includes it.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.Locale;

public final class StartupWarningController {
    public final Context context;
    public StartupMessage dialog;
    public final MutableFlow messageFlow;
    public final Settings settings;

    public StartupWarningController(Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
        this.messageFlow = FlowUtils.create(SerializerContext.EMPTY);
        boolean booleanValue = ((Boolean) settings.get(Settings.SUPPRESS_KEY)).booleanValue();
        if (!FloatFormat.isDeviceTv(context) && !booleanValue) {
            String string = context.getString(2131886126);
            string.getClass();
            showMessage(this, string, null, 4);
        }
        String str = (String) settings.get(Settings.VERSION_KEY);
        // Locale.ROOT keeps the lowercase conversion independent of the device language.
        String str2 = "0.20.0-beta.3".toLowerCase(Locale.ROOT);
        str2.getClass();
        if (StringUtils.contains(str2, "beta", false) && !"0.20.0-beta.3".equals(str)) {
            String string2 = context.getString(2131886125, "0.20.0-beta.3");
            string2.getClass();
            showMessage(this, string2, new MessageAction(this, (byte) 16), 2);
        }
    }

    public static StartupMessage showMessage(StartupWarningController startupWarningController, String str, MessageAction action, int i) {
        boolean z;
        // Flag bit 2 sets the boolean to false, and bit 4 puts MessageHandler.NONE in place of the
        // action. So the first message (flags 4) gets true with no handler, and the beta message
        // (flags 2) gets false with its action.
        if ((i & 2) == 0) {
            z = true;
        } else {
            z = false;
        }
        MessageHandler handler;
        if ((i & 4) != 0) {
            // The default does nothing (it was ValueProvider kind 2, which gives Unit).
            handler = MessageHandler.NONE;
        } else {
            handler = action;
        }
        StartupMessage message = new StartupMessage(handler, str, z);
        MutableFlow flow = startupWarningController.messageFlow;
        flow.update(null, ListOps.plus(message, (Collection) flow.getValue()));
        return message;
    }
}
