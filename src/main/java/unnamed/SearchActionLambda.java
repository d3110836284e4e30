/*
 * When invoked, runs the field's current query through the view model with a zero delay.
 */
package unnamed;

/**
 * The query field's search action (kind 1) and the end of a voice search (kind 0): the field's
 * text is searched at once, without the debounce.
 */
public final class SearchActionLambda implements Supplier {
    public final SearchViewModel viewModel;
    public final FocusTarget resultsFocus;
    public final ActionConfig queryState;
    public final byte kind;

    public SearchActionLambda(SearchViewModel viewModel, FocusTarget resultsFocus, ActionConfig queryState, byte kind) {
        this.viewModel = viewModel;
        this.resultsFocus = resultsFocus;
        this.queryState = queryState;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The text is read when get runs, not when the lambda is made, so the latest typed query
        // is the one searched. queryState must hold a TextFieldState or the cast throws.
        return viewModel.submitQuery(0L, ((TextFieldState) queryState.getValue()).content.text);
    }
}
