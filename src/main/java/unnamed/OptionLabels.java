/*
 * Turns a settings row's label into composable text. Each instance holds either a string resource
 * id or a literal string. When Compose calls invoke with a composer and change flags, it makes a
 * single Text call with that label. The static constants are pre-built labels, so a row can pass
 * the same object on every composition instead of building a new one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A settings row's label: a text, given as a string resource (the titles and summaries that the
 * rows name, whose ids no file gives: their strings are the program's own, named as the rows name
 * them) or as the text itself (an option's name).
 */
public final class OptionLabels implements Function2 {
    public static final OptionLabels lastUserTitle = new OptionLabels(R.string.auto_sign_in_last_user);
    public static final OptionLabels lastUserSummary = new OptionLabels(R.string.auto_sign_in_last_user_summary);
    public static final OptionLabels disableTitle = new OptionLabels(R.string.auto_sign_in_disable);
    public static final OptionLabels disableSummary = new OptionLabels(R.string.auto_sign_in_disable_summary);
    public static final OptionLabels alwaysAuthenticateTitle = new OptionLabels(R.string.always_authenticate);
    public static final OptionLabels alwaysAuthenticateSummary = new OptionLabels(R.string.always_authenticate_summary);
    public static final OptionLabels SORT_BY_TITLE = new OptionLabels(R.string.lbl_sort_by);
    public static final OptionLabels AVC_LEVEL_TITLE = new OptionLabels(R.string.avc_level);
    public static final OptionLabels HEVC_LEVEL_TITLE = new OptionLabels(R.string.hevc_level);
    public static final OptionLabels avcAutoTitle = new OptionLabels(R.string.codec_level_auto);
    /**
     * The HEVC auto label is the very same instance as the AVC one, so both rows show the same
     * string and compare equal by reference.
     */
    public static final OptionLabels hevcAutoTitle = avcAutoTitle;

    public final int resource;
    public final String text;

    public OptionLabels(int resource) {
        this.resource = resource;
        this.text = null;
    }

    public OptionLabels(String text) {
        this.resource = 0;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // A non-null text wins; otherwise the id is looked up through the Resources the
            // composer provides, which is why the text constructor leaves resource at 0.
            String label = text != null ? text : ((android.content.res.Resources) c.consume(AndroidLocals.RESOURCES)).getString(resource);
            TextKt.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
