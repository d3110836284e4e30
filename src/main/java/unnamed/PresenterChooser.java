package unnamed;

import androidx.leanback.widget.PresenterSelector;

/**
 * leanback's PresenterSelector (picks the presenter for an item) under the files' name.
 */
public abstract class PresenterChooser extends PresenterSelector {
}
