/*
 * Ignores the item: getPresenter always returns the presenter given to the constructor.
 * getPresenters returns that presenter alone in a new one-element array on each call.
 */
package unnamed;

import androidx.leanback.widget.Presenter;

/**
 * Gives one presenter for every item, as leanback's SinglePresenterSelector does.
 */
public final class FixedPresenterSelector extends PresenterChooser {
    public final Presenter presenter;

    public FixedPresenterSelector(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Presenter getPresenter(Object item) {
        return this.presenter;
    }

    @Override
    public Presenter[] getPresenters() {
        return new Presenter[]{this.presenter};
    }
}
