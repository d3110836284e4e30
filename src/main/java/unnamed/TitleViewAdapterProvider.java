/*
 * Exposes a Leanback TitleViewAdapter through a single getter.
 */
package unnamed;

import androidx.leanback.widget.TitleViewAdapter;

public interface TitleViewAdapterProvider {
    TitleViewAdapter getTitleViewAdapter();
}
