/*
 * Composes the search screen as one column: the toolbar, then a row with an optional speech button
 * and the query field, then the results list. It resolves the view model from the store owner and
 * the Koin scope, and injects the results holder with parameters built from the fragment. It keeps
 * the query in saveable state and two focus targets in slots, and launches SearchEffect. Every
 * callback handed down is remembered and rebuilt only when the values it closes over change.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The search screen's content (ProxyInvoker kind 24, which hands on here): the toolbar on its
 * search tab, the query field with the speech button where the device has touch, and the results
 * list, over the fragment's SearchViewModel.
 */
public final class SearchScreen implements CoroutineLambda {
    /**
     * Holds the fragment as Object; invoke casts it back.
     */
    public final Object target;

    public SearchScreen(ComposeFragment fragment) {
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
                ComposeFragment fragment = (ComposeFragment) this.target;
                Composer composer = (Composer) p1;
                // The changed bits from the caller; only the low two bits are tested below.
                int intValue = (Integer) p2;
                Unit aResult = Unit.INSTANCE;
                // The empty marker: a slot equal to it has never been filled.
                Base64Encoder empty = DefaultHolder.DEFAULT;

                // Every rememberedValue call below reads the next slot in sequence. The calls must
                // keep the same order and count on every recomposition, or values land in the
                // wrong slots.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    StoreOwner storeOwner = LocalStoreOwner.current(composer);
                    // Without a store owner, illegalState is reported and the branch returns null
                    // instead of Unit.
                    if (storeOwner != null) {
                        ViewModelExtras extras = AuthenticateMethod.defaultExtras(storeOwner);
                        KoinScope scope = KoinCompose.currentScope(composer);
                        // Resolved on every composition from the owner's store, the default extras
                        // and the current Koin scope, and never kept in a slot.
                        SearchViewModel searchViewModel = (SearchViewModel) CoroutineFlows.resolveViewModel(Reflection.classOf(SearchViewModel.class), storeOwner.getStore(), extras, scope);
                        boolean fragmentChanged = composer.changedInstance(fragment);
                        Object factorySlot = composer.rememberedValue();
                        // The parameters factory is rebuilt only when a different fragment
                        // instance is passed.
                        if (fragmentChanged || factorySlot == empty) {
                            factorySlot = new FragmentLambda(fragment, (byte) 1);
                            composer.updateRememberedValue(factorySlot);
                        }
                        Supplier paramsFactory = (Supplier) factorySlot;
                        KoinScope injectScope = KoinCompose.currentScope(composer);
                        // get runs on every composition, producing the parameters that are
                        // compared below.
                        ParametersHolder params = (ParametersHolder) paramsFactory.get();
                        // The holder is injected again when the scope or the parameters change.
                        // Otherwise the remembered holder is reused.
                        boolean injectChanged = composer.changed(null) | composer.changed(injectScope) | composer.changed(params);
                        Object holderSlot = composer.rememberedValue();
                        ViewModelHolder holder = (ViewModelHolder) (injectChanged || holderSlot == empty
                                ? StringFormat.inject(ViewModelHolder.class, injectScope, null, params, composer)
                                : holderSlot);

                        Object[] inputs = new Object[0];
                        Object stateFactorySlot = composer.rememberedValue();
                        // Remembered once, with no keys, so the same factory lives for the
                        // lifetime of this slot.
                        if (stateFactorySlot == empty) {
                            stateFactorySlot = new StateFactoryLambda((byte) 19);
                            composer.updateRememberedValue(stateFactorySlot);
                        }
                        Supplier stateFactory = (Supplier) stateFactorySlot;
                        Object[] inputsCopy = Arrays.copyOf(inputs, 0);
                        SaverSaveLambda saveLambda = new SaverSaveLambda((byte) 22);
                        SaverRestoreLambda restoreLambda = new SaverRestoreLambda((byte) 15);
                        // The input array is empty, so the saved query state depends only on its
                        // position in the composition.
                        ActionConfig queryState = (ActionConfig) SaveableState.rememberSaveable(inputsCopy, new SaverPair(saveLambda, restoreLambda, (byte) 10), stateFactory, composer, 3456);
                        Object focusSlot = composer.rememberedValue();
                        // Both focus targets are created once and never replaced.
                        if (focusSlot == empty) {
                            focusSlot = new FocusTarget();
                            composer.updateRememberedValue(focusSlot);
                        }
                        // fieldFocus goes to the query field's modifier and to the effect.
                        FocusTarget fieldFocus = (FocusTarget) focusSlot;
                        Object resultsFocusSlot = composer.rememberedValue();
                        if (resultsFocusSlot == empty) {
                            resultsFocusSlot = new FocusTarget();
                            composer.updateRememberedValue(resultsFocusSlot);
                        }
                        // resultsFocus goes to the results list's modifier and to both search
                        // actions.
                        FocusTarget resultsFocus = (FocusTarget) resultsFocusSlot;
                        // Read on every composition, so the row's branch can switch from one
                        // composition to the next.
                        boolean showSpeech = DeviceInput.hasTouch(null, composer, 1);
                        boolean effectChanged = composer.changedInstance(fragment) | composer.changed(queryState) | composer.changedInstance(searchViewModel) | composer.changedInstance(holder);
                        Object effectSlot = composer.rememberedValue();
                        // The effect is relaunched when the fragment, the query state, the view
                        // model or the holder changes.
                        if (effectChanged || effectSlot == empty) {
                            effectSlot = new SearchEffect(fragment, searchViewModel, resultsFocus, fieldFocus, queryState, holder, null);
                            composer.updateRememberedValue(effectSlot);
                        }
                        // aResult is still Unit at this point and serves as the effect's key.
                        Effects.launchedEffect((CoroutineLambda) effectSlot, composer, aResult);
                        // This one base modifier starts the chains of the column, the row and the
                        // list.
                        ComposeLambdaHandler0 modifier = ComposeLambdaHandler0.INSTANCE;
                        // The column's children run from top to bottom, aligned to the start.
                        ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, SharedKeys.START, composer, 0);
                        long keyHash = composer.compoundKeyHash;
                        // Folds the 64-bit key hash into an int by XOR-ing its halves. For
                        // example, 0x0000000500000003 gives 5 ^ 3 = 6.
                        int compositionId = (int) (keyHash ^ keyHash >>> 32);
                        LocalMap locals = composer.currentLocals();
                        Modifier columnModifier = AuthenticateMethod.materialize(composer, modifier);
                        LayoutNodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
                        // A new layout node is created while inserting; otherwise the existing
                        // node is reused. The setters that follow run in both cases.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in this order: measure policy, locals, key hash,
                        // initialize, then modifier. The row below sets its policy, locals, key
                        // hash and modifier in the same order.
                        NodeSetter setPolicy = JobKey.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = JobKey.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer boxedCompositionId = compositionId;
                        NodeSetter setKeyHash = JobKey.SET_KEY_HASH;
                        // The folded key hash is boxed as an Integer for its setter.
                        NodeUpdater.set(setKeyHash, composer, boxedCompositionId);
                        NodeUpdater.initialize(composer);
                        NodeSetter setModifier = JobKey.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        // The toolbar, on its search tab, is the column's first child.
                        MainToolbar.toolbar(HomeTab.Search, composer, 6);
                        // The row's children are 12 apart and centred vertically.
                        SpacedArrangement spacing = new SpacedArrangement(12.0f, true, new AlignmentLambda((byte) 23));
                        VerticalAlignment centerVertically = SharedKeys.CENTER_VERTICALLY;
                        // fillMaxWidth returns its argument unchanged, so the row's chain is the
                        // focus group plus a symmetric padding with values 48 and 0.
                        Modifier rowModifier = Padding.symmetric(SearchLayout.fillMaxWidth(UiComponents.focusGroup(modifier, FocusTarget.DEFAULT)), 48.0f, 0.0f, 2);
                        RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(spacing, centerVertically, composer, 54);
                        long rowKeyHash = composer.compoundKeyHash;
                        // Folded the same way as the column's key hash above.
                        int rowCompositionId = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        LocalMap rowLocals = composer.currentLocals();
                        Modifier materializedRow = AuthenticateMethod.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        // The row sets its key hash through StringFormat.setKeyHash, using the
                        // same setter.
                        StringFormat.setKeyHash(rowCompositionId, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, materializedRow);
                        // The speech button is shown only when hasTouch returns true. Both
                        // branches use distinct group keys.
                        if (showSpeech) {
                            composer.startReplaceGroup(-201059718);
                            boolean queryChanged = composer.changed(queryState);
                            Object queryUpdaterSlot = composer.rememberedValue();
                            if (queryChanged || queryUpdaterSlot == empty) {
                                // Rebuilt only when a different query state is passed.
                                queryUpdaterSlot = new StateUpdateLambda(queryState, (byte) 9);
                                composer.updateRememberedValue(queryUpdaterSlot);
                            }
                            Consumer queryUpdater = (Consumer) queryUpdaterSlot;
                            boolean submitChanged = composer.changedInstance(searchViewModel) | composer.changed(queryState);
                            Object submitSlot = composer.rememberedValue();
                            if (submitChanged || submitSlot == empty) {
                                // Kind 0 is the end of a voice search, so the spoken query is
                                // searched at once.
                                submitSlot = new SearchActionLambda(searchViewModel, resultsFocus, queryState, (byte) 0);
                                composer.updateRememberedValue(submitSlot);
                            }
                            // Placed before the field, so the button comes first in the row.
                            ItemImageUtils.speechButton(queryUpdater, (Supplier) submitSlot, null, composer, 0);
                            // end(false) closes the replace group; no node was opened inside it.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-200852142);
                            composer.end(false);
                        }
                        // Read on each composition and passed down. searchField writes it into the
                        // view only when it differs from what the view shows.
                        String queryText = ((TextFieldState) queryState.getValue()).content.text;
                        boolean changeChanged = composer.changed(queryState) | composer.changedInstance(searchViewModel);
                        Object changeSlot = composer.rememberedValue();
                        if (changeChanged || changeSlot == empty) {
                            // Rebuilt when the query state or the view model changes; this is the
                            // field's onQueryChange.
                            changeSlot = new StateBindingLambda(searchViewModel, queryState, (byte) 11);
                            composer.updateRememberedValue(changeSlot);
                        }
                        Consumer onQueryChange = (Consumer) changeSlot;
                        boolean actionChanged = composer.changedInstance(searchViewModel) | composer.changed(queryState);
                        Object actionSlot = composer.rememberedValue();
                        if (actionChanged || actionSlot == empty) {
                            // Kind 1 is the field's keyboard search action.
                            actionSlot = new SearchActionLambda(searchViewModel, resultsFocus, queryState, (byte) 1);
                            composer.updateRememberedValue(actionSlot);
                        }
                        // Weight 1 makes the field take the row's width left over after the
                        // button. fieldFocus lets focus be moved to the field.
                        SearchLayout.searchField(queryText, onQueryChange, (Supplier) actionSlot, ImageTransform.focusRequester(new WeightModifier(1.0f, true), fieldFocus), composer, 0);
                        // Closes the row node opened above. The end(true) at the end of this block
                        // closes the column.
                        composer.end(true);
                        Object focusedStateSlot = composer.rememberedValue();
                        if (focusedStateSlot == empty) {
                            // Starts as null; the focus listener below is bound to it.
                            focusedStateSlot = DateFormatting.mutableStateOf(null);
                            composer.updateRememberedValue(focusedStateSlot);
                        }
                        ActionConfig focusedState = (ActionConfig) focusedStateSlot;
                        Modifier resultsModifier = ImageTransform.focusRequester(SearchLayout.fillMaxWidth(modifier), resultsFocus);
                        Object focusListenerSlot = composer.rememberedValue();
                        if (focusListenerSlot == empty) {
                            // Remembered once with no keys, because focusedState itself never
                            // changes.
                            focusListenerSlot = new StateUpdateLambda(focusedState, (byte) 10);
                            composer.updateRememberedValue(focusListenerSlot);
                        }
                        // The list's focus changes reach focusedState through the listener, and
                        // the list's height comes from fillHeight with 1.0.
                        Modifier listModifier = Sizing.fillHeight(Padding.each(CoroutineUtils.onFocusChanged(resultsModifier, (Consumer) focusListenerSlot), 0.0f, 5.0f, 0.0f, 13), 1.0f);
                        boolean holderChanged = composer.changedInstance(holder);
                        Object focusedChangeSlot = composer.rememberedValue();
                        if (holderChanged || focusedChangeSlot == empty) {
                            // Rebuilt when the holder instance changes, so focus updates always
                            // reach the current holder.
                            focusedChangeSlot = new StateBindingLambda(holder, focusedState, (byte) 12);
                            composer.updateRememberedValue(focusedChangeSlot);
                        }
                        Consumer onFocusedChange = (Consumer) focusedChangeSlot;
                        ServiceHandle service = ServiceLocator.rememberService(composer);
                        Bundle bundle = Bundle.EMPTY;
                        // The list hosts the SearchResultRow fragment and passes it an empty
                        // bundle.
                        Class<SearchResultRow> rowClass = SearchResultRow.class;
                        // Collecting the lifecycle state makes the results list recompose whenever
                        // the lifecycle state changes.
                        Lifecycle lifecycle = ((LifecycleOwner) composer.consume(AndroidLocals.LIFECYCLE_OWNER)).getLifecycle();
                        boolean lifecycleChanged = composer.changedInstance(lifecycle);
                        Object lifecycleSlot = composer.rememberedValue();
                        if (lifecycleChanged || lifecycleSlot == empty) {
                            // A new state source is made only when the lifecycle instance changes.
                            lifecycleSlot = ItemImageUtils.toStateSource(lifecycle);
                            composer.updateRememberedValue(lifecycleSlot);
                        }
                        StateFlow lifecycleState = (StateFlow) lifecycleSlot;
                        // The current value seeds the state, so the first composition already has
                        // a lifecycle state.
                        SwitchTheme.resultsList(rowClass, listModifier, service, (androidx.lifecycle.Lifecycle.State) StateCollection.collectAsState(lifecycleState, lifecycleState.getValue(), composer, 0, 0).getValue(), onFocusedChange, composer, 0);
                        composer.end(true);
                    } else {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        aResult = null;
                    }
                } else {
                    // When the body is skipped, aResult stays Unit.
                    composer.skipToGroupEnd();
                }

                // Returns Unit normally, and null only when no store owner was found.
                return aResult;
    }
}
