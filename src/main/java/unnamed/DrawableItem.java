/*
 * Base for MultiStateDrawable items that hold a context and a DrawableProvider; subclasses bind
 * them to playback state and a view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class DrawableItem extends MultiStateDrawable {
    public final Context context;
    public final DrawableProvider provider;

    public DrawableItem(Context context, DrawableProvider provider) {
        context.getClass();
        provider.getClass();
        this.context = context;
        this.provider = provider;
    }

    /**
     * Loads the resource through the context and makes it the only state, selecting index 0. An
     * unknown id throws from getDrawable.
     */
    public final void setDrawable(int resId) {
        Drawable drawable = this.context.getDrawable(resId);
        this.drawables = new Drawable[]{drawable};
        this.drawable = drawable;
        setSelectedIndex(0);
    }

    public abstract void bind(PlaybackState playbackState, PlayerActionContext repo, Context context, View view);
}
