/*
 * A menu filler typed as a Kotlin function from Menu to Unit. It holds the context, the playback
 * state and the kind it was built with, and is called with the menu to fill. Every call returns
 * Unit.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the playback's option menus (PlaybackTrackMenu's other variants) by kind. No file says
 * which options kind 10 lists, so its menu stays empty.
 */
public final class MenuContentBuilder implements Function1<Menu, Unit> {
    public final Context context;
    public final PlaybackState state;
    public final byte kind;

    public MenuContentBuilder(Context context, PlaybackState state, byte kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Menu menu) {
        return Unit.INSTANCE;
    }
}
