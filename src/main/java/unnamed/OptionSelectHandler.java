/*
 * Applies a chosen option to a preference, choosing the action by kind. Most kinds cast value to
 * one option type, store it through the ActionConfig in state and then call Preferences.apply.
 * Kinds 0, 10, 14 and 18 hand the work to SortBySelectHandler, LevelSelectHandler or
 * ExternalPlayerSelectHandler and return that result. The first constructor takes kind from the
 * caller; the second always uses 18, with a ResolveInfo as state.
 */
package unnamed;

import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class OptionSelectHandler
implements hp1
{
    /**
     * Must match the runtime type of value. Any kind not listed, such as 20, takes the default
     * branch and casts value to ColorHolder.
     */
    public final byte kind;
    public final Object value;
    public final Object state;
    public final Preferences preferences;

    public OptionSelectHandler(Enum option, Preferences prefs, ActionConfig config, byte kind)
    {
        this.kind = kind;
        value = option;
        preferences = prefs;
        state = config;
    }

    public OptionSelectHandler(ServiceBundle target, ResolveInfo resolveInfo, Preferences pref)
    {
        kind = 18;
        value = target;
        state = resolveInfo;
        preferences = pref;
    }

    @Override
    public final Object a()
    {
        byte b = this.kind;
        Unit invokeResult = vy5.a;
        Preferences pref = preferences;
        Object value = this.value;
        Object state = this.state;

        switch (b)
        {
            // Only the second constructor sets kind 18, so here state holds the ResolveInfo passed
            // to it.
            case 18:
                return new ExternalPlayerSelectHandler((DefaultPlayerResolver) value, (ResolveInfo) state, pref).a();
            case 0:
                return new SortBySelectHandler((SortOrder2) value, pref, (ActionConfig) state).a();
            // Every setter branch ends with Preferences.apply before returning Unit, so no branch
            // stores a value without applying it.
            case 1:
                ((ActionConfig) state).setValue((BackdropBehavior) value);
                pref.apply();
                return invokeResult;
            case 2:
                ((ActionConfig) state).setValue((ClockBehavior) value);
                pref.apply();
                return invokeResult;
            case 3:
                ((ActionConfig) state).setValue((AppTheme) value);
                pref.apply();
                return invokeResult;
            case 4:
                ((ActionConfig) state).setValue((WatchedIndicator) value);
                pref.apply();
                return invokeResult;
            case 5:
                ((ActionConfig) state).setValue((SectionType) value);
                pref.apply();
                return invokeResult;
            case 6:
                ((ActionConfig) state).setValue((GridDirection) value);
                pref.apply();
                return invokeResult;
            case 7:
                ((ActionConfig) state).setValue((PosterSize) value);
                pref.apply();
                return invokeResult;
            case 8:
                ((ActionConfig) state).setValue((ImageType2) value);
                pref.apply();
                return invokeResult;
            // The value is wrapped in a ValueBox, so its value field is stored rather than the box
            // itself.
            case 9:
                ((ActionConfig) state).setValue(((ValueBox) value).value);
                pref.apply();
                return invokeResult;
            // AVC levels here and HEVC levels in kind 14 share LevelSelectHandler, differing only
            // in the level type passed.
            case 10:
                return new LevelSelectHandler((AvcLevel) value, pref, (ActionConfig) state).a();
            case 11:
                ((ActionConfig) state).setValue((AudioBehavior) value);
                pref.apply();
                return invokeResult;
            case 12:
                ((ActionConfig) state).setValue((ImageOptions) value);
                pref.apply();
                return invokeResult;
            case 13:
                ((ActionConfig) state).setValue((BufferLength) value);
                pref.apply();
                return invokeResult;
            case 14:
                return new LevelSelectHandler((HevcLevel) value, pref, (ActionConfig) state).a();
            case 15:
                ((ActionConfig) state).setValue((FocusMode) value);
                pref.apply();
                return invokeResult;
            case 16:
                ((ActionConfig) state).setValue((InactivityPrompt) value);
                pref.apply();
                return invokeResult;
            case 17:
                ((ActionConfig) state).setValue((ButtonHolder) value);
                pref.apply();
                return invokeResult;
            case 19:
                ((ActionConfig) state).setValue((IconHolder) value);
                pref.apply();
                return invokeResult;
            default:
                ((ActionConfig) state).setValue((ColorHolder) value);
                pref.apply();
                return invokeResult;
        }
    }
}
