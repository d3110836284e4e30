/*
 * Relays one value from the search screen into its state, choosing by kind between the query field
 * and the results list; target is cast to the view model or holder that the kind needs.
 */
package unnamed;

import kotlin.Unit;

/**
 * The search screen's two bindings: kind 11, a text typed into the query field becomes the field's
 * text and is searched after the view model's debounce; kind 12, the results list, once shown, is
 * given the holder's rows.
 */
public final class StateBindingLambda implements Consumer {
    public final Object target;
    public final ActionConfig state;
    public final byte kind;

    public StateBindingLambda(Object target, ActionConfig state, byte kind) {
        this.target = target;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Every kind other than 11 takes the list branch, so its value must be a SearchResultRow.
        if (kind == 11) {
            String text = (String) value;
            state.setValue(new TextFieldState(text));
            // The debounce is a Kotlin Duration, whose raw form under this size is its nanoseconds
            // shifted left by one; the view model takes milliseconds.
            ((SearchViewModel) target).submitQuery((SearchViewModel.DEBOUNCE_DURATION >> 1) / 1000000L, text);
        } else {
            ((ViewModelHolder) target).bind((SearchResultRow) value, state);
        }
        return Unit.INSTANCE;
    }
}
