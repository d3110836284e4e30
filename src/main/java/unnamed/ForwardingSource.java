/*
 * Keeps the View passed to the GridItemData constructor in its own field named source.
 */
package unnamed;

import android.view.View;

public final class ForwardingSource extends GridItemData {

  public final View source;

  public ForwardingSource(View mediaSource) {
    super(mediaSource);
    source = mediaSource;
  }
}
