/*
 * Home screen browse fragment that builds its rows, wires selection and click handling, and keeps
 * an audio queue row in step with playback. onCreate installs the adapter and listeners, launches
 * startup coroutines in the lifecycle scope, collects session changes only while resumed, and
 * registers with the playback manager; onDestroy unregisters it. Services and helpers are resolved
 * lazily on their first getValue. onResume drops the current item when it matches a cached item
 * id, reloads rows except on the first resume, and rebuilds the audio queue row, which queue
 * status events also rebuild.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;

import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.jellyfin.sdk.model.api.BaseItemDto;
import kotlinx.coroutines.flow.StateFlow;

public final class HomeFragment extends BrowseRowsFragment implements AudioEventListener, View.OnKeyListener {
    public final LazyValue2 apiClient;
    public final LazyValue audioQueueSource;
    public final LazyValue audioQueueUpdater;
    public final LazyValue2 displayPreferences;
    public final LazyValue2 eventBus;
    public final LazyValue2 imageLoader;
    public final LazyValue2 itemRepository;
    public final LazyValue2 keyHandler;
    public RowItem currentItem;
    public final LazyValue2 lastItemIdHolder;
    public MenuDisplayRequest queueManager;
    public final LazyValue2 navigationRouter;
    public final LazyValue2 playbackReporter;
    public final LazyValue2 refreshService;
    public final LazyValue2 serverConfig;
    public final LazyValue2 sessionInfo;
    public final LazyValue sidebarHelperState;
    public boolean skipNextResume;
    public final LazyValue2 userSettings;
    public final LazyValue2 userViewsProvider;

    /**
     * Each service field wraps a ServiceSupplier of a distinct kind in a synchronized lazy value,
     * so nothing is resolved until its first getValue. The three helper values use HomeLazyFactory
     * kinds 0 to 2 instead.
     */
    public HomeFragment() {
        final ServiceSupplier serviceSupplier = new ServiceSupplier(this, (byte)5);
        final LazyThreadSafetyMode h = LazyThreadSafetyMode.SYNCHRONIZED;
        this.refreshService = new LazyValue(h, serviceSupplier);
        this.userViewsProvider = new LazyValue(h, new ServiceSupplier(this, (byte)6));
        this.itemRepository = new LazyValue(h, new ServiceSupplier(this, (byte)7));
        this.eventBus = new LazyValue(h, new ServiceSupplier(this, (byte)8));
        this.playbackReporter = new LazyValue(h, new ServiceSupplier(this, (byte)9));
        this.imageLoader = new LazyValue(h, new ServiceSupplier(this, (byte)10));
        this.serverConfig = new LazyValue(h, new ServiceSupplier(this, (byte)11));
        this.displayPreferences = new LazyValue(h, new ServiceSupplier(this, (byte)12));
        this.navigationRouter = new LazyValue(h, new ServiceSupplier(this, (byte)13));
        this.lastItemIdHolder = new LazyValue(h, new ServiceSupplier(this, (byte)0));
        this.sessionInfo = new LazyValue(h, new ServiceSupplier(this, (byte)1));
        this.apiClient = new LazyValue(h, new ServiceSupplier(this, (byte)2));
        this.userSettings = new LazyValue(h, new ServiceSupplier(this, (byte)3));
        this.keyHandler = new LazyValue(h, new ServiceSupplier(this, (byte)4));
        final HomeLazyFactory factory1 = new HomeLazyFactory(this, (byte)0);
        this.sidebarHelperState = new LazyValue(factory1);
        // Starts true, so the first onResume only clears the flag instead of refreshing and
        // reloading; every later resume does both.
        this.skipNextResume = true;
        final HomeLazyFactory factory2 = new HomeLazyFactory(this, (byte)1);
        this.audioQueueSource = new LazyValue(factory2);
        final HomeLazyFactory factory3 = new HomeLazyFactory(this, (byte)2);
        this.audioQueueUpdater = new LazyValue(factory3);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The rowsAdapter set here is what onResume and onQueueStatusChanged later cast to
        // FragmentList for the audio queue row.
        this.setAdapter(new FragmentList(new RowSelectionPresenter(null)));
        final CoroutineScope scope = LifecycleScopes.scopeOf(this.lifecycleRegistry);
        final CoroutineDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        CoroutineLaunchers.launch(scope, DispatcherHolder.main, null, new HomeInitTask(this), 2);
        // Selection events fan out through a listener group in order: first the fragment's own
        // kind-5 listener, then a forwarder to the audio queue source.
        final SelectionListenerGroup selectionListener = new SelectionListenerGroup();
        final SelectionListenerGroup homeSelectionListener = new SelectionListenerGroup(this, (byte)5);
        final ArrayList listeners = (ArrayList) selectionListener.listeners;
        listeners.add(homeSelectionListener);
        // Reading audioQueueSource here forces its lazy factory to run during onCreate.
        final SelectionConsumer selectionConsumer = (SelectionConsumer)this.audioQueueSource.getValue();
        listeners.add(new SelectionForwarder(selectionConsumer));
        this.setSelectionListener(selectionListener);
        final SelectionListenerGroup clickListener = new SelectionListenerGroup();
        final HomeSelectionListener homeClickListener = new HomeSelectionListener(this);
        ((ArrayList) clickListener.listeners).add(homeClickListener);
        this.setClickListener(clickListener);
        // Session state is collected only while the lifecycle is at least RESUMED;
        // flowWithLifecycle stops collecting below that state and restarts on the next resume, so
        // SessionChangeHandler does not run while the fragment is paused.
        final StateFlow sessionState = MetadataParser.asStateSource(((ValueHolder3)this.sessionInfo.getValue()).flow);
        final Lifecycle lifecycle = this.lifecycleRegistry;
        lifecycle.getClass();
        final Flow resumedFlow = FlowExtKt.flowWithLifecycle(sessionState, lifecycle, androidx.lifecycle.Lifecycle.State.RESUMED);
        final SessionChangeHandler handler = new SessionChangeHandler(this);
        FlowKt.launchIn(FlowKt.onEach(resumedFlow, handler), LifecycleScopes.scopeOf(this.lifecycleRegistry));
        CoroutineLaunchers.launch(LifecycleScopes.scopeOf(this.lifecycleRegistry), null, null, new HomeStartupTask(this), 3);
        ((PlaybackManager)this.eventBus.getValue()).addListener(this);
    }

    @Override
    public final void onDestroy() {
        // androidx's Fragment checks that its own onDestroy ran (its private mCalled flag).
        super.onDestroy();
        ((PlaybackManager)this.eventBus.getValue()).removeListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The current item is removed only when a row with an adapter exists and the item's id
        // equals the cached last item id. Both references are then cleared, so the removal happens
        // once. Example: cached id X and current item X means the item leaves that row's adapter
        // and currentItem and the cached id become null.
        if (this.queueManager != null) {
            final RowItem currentItem = this.currentItem;
            if (currentItem != null) {
                final BaseItemDto e = currentItem.baseItem;
                if (e != null) {
                    e.getClass();
                    if (MetadataParser.areEqual(e.getId(), ((CachedItem)this.lastItemIdHolder.getValue()).itemId)) {
                        this.queueManager.getClass();
                        final PresenterAdapter b = this.queueManager.adapter;
                        b.getClass();
                        ((MutableItemAdapter)b).remove(this.currentItem);
                        this.currentItem = null;
                        ((CachedItem)this.lastItemIdHolder.getValue()).itemId = null;
                    }
                }
            }
        }
        // After the first resume, the current item is refreshed in place and then the rows are
        // reloaded with loadItems(false, true).
        if (!this.skipNextResume) {
            this.refreshCurrentItem();
            this.loadItems(false, true);
        }
        else {
            this.skipNextResume = false;
        }
        // The audio queue row is rebuilt on every resume, including the first, against the current
        // FragmentList.
        LivePlaybackLogger.instance.log("Updating audio queue in HomeFragment (onResume)", new Object[0]);
        final AudioQueueRowUpdater updater = (AudioQueueRowUpdater)this.audioQueueUpdater.getValue();
        final Context context = this.requireContext();
        final PresenterAdapter adapter = this.rowsAdapter;
        adapter.getClass();
        updater.update(context, (FragmentList)adapter);
    }

    /**
     * Progress, playback-state and queue-replacement events are ignored here; only
     * onQueueStatusChanged updates the audio row.
     */
    @Override
    public final void onProgress(final long n, final long n2) {
    }

    @Override
    public final void onPlaybackStateChange(final PlayerState2 playerState2, final BaseItemDto baseItemDto) {
    }

    @Override
    public final void onQueueReplaced() {
    }

    /**
     * Launches a DelayedItemToggler on the main dispatcher in the lifecycle scope. The toggler
     * takes the second flag first, then the fragment, then the first flag.
     */
    public final void loadItems(final boolean b, final boolean b2) {
        final CoroutineScope scope = LifecycleScopes.scopeOf(this.lifecycleRegistry);
        final CoroutineDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        CoroutineLaunchers.launch(scope, DispatcherHolder.main, null, new DelayedItemToggler(b2, this, b), 2);
    }

    @Override
    public final void onQueueStatusChanged(final boolean b) {
        // Skips the update when the fragment is detached or the activity is finishing, since
        // requireContext throws when there is no host.
        if (this.getActivity() != null && !this.requireActivity().isFinishing()) {
            LivePlaybackLogger.instance.log("Updating audio queue in HomeFragment (onQueueStatusChanged)", new Object[0]);
            final AudioQueueRowUpdater updater = (AudioQueueRowUpdater)this.audioQueueUpdater.getValue();
            final Context context = this.requireContext();
            final PresenterAdapter adapter = this.rowsAdapter;
            adapter.getClass();
            updater.update(context, (FragmentList)adapter);
        }
    }

    @Override
    public final boolean onKey(final View view, final int n, final KeyEvent keyEvent) {
        // Only key-up events (action 1) reach the context-menu helper, together with the key code,
        // the current item and the activity. A null event or a key-down returns false, so the key
        // is not consumed.
        return keyEvent != null && keyEvent.getAction() == 1 && ((ItemContextMenuHelper)this.keyHandler.getValue()).handleMenuKey(n, this.currentItem, this.getActivity());
    }

    /**
     * Refreshes only when the current row's adapter is a MutableItemAdapter and an item is
     * current; otherwise it does nothing. The refresh goes through ItemRefresher with the refresh
     * service and a kind-20 callback.
     */
    public final void refreshCurrentItem() {
        final MenuDisplayRequest queueManager = this.queueManager;
        MutableItemAdapter itemAdapter = null;
        PresenterAdapter b;
        if (queueManager != null) {
            b = queueManager.adapter;
        } else {
            b = null;
        }
        if (b instanceof MutableItemAdapter) {
            itemAdapter = (MutableItemAdapter)b;
        }
        if (itemAdapter != null) {
            final RowItem currentItem = this.currentItem;
            if (currentItem != null) {
                LivePlaybackLogger.instance.log(TextJoiner.join("Refresh item ", currentItem.getDisplayName(this.requireContext())), new Object[0]);
                ItemRefresher.refreshItem(itemAdapter, (Dispatcher2)this.refreshService.getValue(), this, currentItem, new ItemRefreshCallback((byte)20));
                return;
            }
        }
    }

    /**
     * Returns the HomeLazyFactory kind-0 value, creating it on the first call.
     */
    public final MediaResumeHelper getSidebarHelper() {
        return (MediaResumeHelper)this.sidebarHelperState.getValue();
    }
}
