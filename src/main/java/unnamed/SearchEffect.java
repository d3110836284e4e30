/*
 * Runs as a launched effect. It first applies an optional query argument, then suspends while
 * collecting the view model's results and passes each list on to the holder.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The search screen's effect: a "query" argument given to the screen becomes the field's text and
 * is searched at once; then every result the view model publishes is shown in the results holder.
 */
public final class SearchEffect implements CoroutineLambda {
    public final ComposeFragment fragment;
    public final SearchViewModel viewModel;
    public final FocusTarget resultsFocus;
    public final FocusTarget fieldFocus;
    public final ActionConfig queryState;
    public final ViewModelHolder holder;

    public SearchEffect(ComposeFragment fragment, SearchViewModel viewModel, FocusTarget resultsFocus, FocusTarget fieldFocus, ActionConfig queryState, ViewModelHolder holder, Continuation continuation) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.resultsFocus = resultsFocus;
        this.fieldFocus = fieldFocus;
        this.queryState = queryState;
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object scope, Object continuation) {
        // When there are no arguments, or no "query" key, both the field and the search are left
        // untouched.
        String query = fragment.getArguments() != null ? fragment.getArguments().getString("query") : null;
        if (query != null) {
            // The field state is set before the search runs, so the field shows the same text that
            // was searched.
            queryState.setValue(new TextFieldState(query));
            viewModel.submitQuery(0L, query);
        }
        // Collecting suspends for the life of the effect. Each emission must be a list of
        // SearchResultGroup.
        return viewModel.resultsState.collect((FlowCollector) (results, c) -> {
            holder.showResults((List<SearchResultGroup>) results);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
