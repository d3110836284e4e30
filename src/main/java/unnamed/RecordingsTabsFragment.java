/*
 * Recordings screen: a menu header with two action buttons, followed by recording sections that
 * are each backed by a GetRecordingsRequest. populateRecordings fills recordingItems, hands that
 * list to the given fragment, then launches a coroutine. The coroutine collects a lazily loaded
 * value and dispatches it to an UpcomingTimersRow.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import org.jellyfin.sdk.model.api.request.GetRecordingsRequest;

public class RecordingsTabsFragment extends BaseFragment {
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.titleView.setText(getString(2131886476));
    }

    @Override
    public final void buildModel(FragmentList list) {
        list.items.size();
        String title = getString(2131886628);
        MenuHeader header = new MenuHeader(title, 0);
        RowPresenter presenter = new RowPresenter(0);
        ItemAdapter adapter = new ItemAdapter(presenter);
        String firstAction = getString(2131886560);
        // The two buttons carry IDs 10 and 11, in this order, under one header.
        adapter.add(new ActionButton(firstAction, 10));
        String secondAction = getString(2131886568);
        adapter.add(new ActionButton(secondAction, 11));
        list.add(new MenuDisplayRequest(header, adapter));
    }

    @Override
    public final void populateRecordings(BaseFragment baseFragment) {
        // Set first, so populated is already true even if a later step throws.
        this.populated = true;
        String latestTitle = getString(2131886536);
        // The first section asks for 40 items; the later four each ask for 60 and share the
        // fullFields set.
        GetRecordingsRequest latestRequest = AnimationUtils.defaultRecordingsRequest(40);
        RecordingsSection latestSection = new RecordingsSection(latestTitle, latestRequest, 40);
        ArrayList arrayList = this.recordingItems;
        arrayList.add(latestSection);
        String title2 = getString(2131886481);
        Set fields = ItemFieldSets.fullFields;
        Integer limit = Integer.valueOf(60);
        Boolean enabled = Boolean.TRUE;
        Collection fieldCollection = (Collection) fields;
        // This request is built now but added after the next one, so the list order is latest,
        // title3's section, this one, title4's, then title5's.
        GetRecordingsRequest request2 = new GetRecordingsRequest(null, null, null, limit, null, null, null, enabled, null, null, fieldCollection, null, enabled, null, null, null, null, null, null, 519031, null);
        RecordingsSection section2 = new RecordingsSection(title2, request2, 60);
        String title3 = getString(2131886618);
        GetRecordingsRequest request3 = new GetRecordingsRequest(null, null, null, limit, null, null, null, enabled, null, null, fieldCollection, null, null, enabled, null, null, null, null, null, 514935, null);
        arrayList.add(new RecordingsSection(title3, request3, 60));
        arrayList.add(section2);
        String title4 = getString(2131886589);
        GetRecordingsRequest request4 = new GetRecordingsRequest(null, null, null, limit, null, null, null, enabled, null, null, fieldCollection, null, null, null, null, enabled, null, null, null, 490359, null);
        arrayList.add(new RecordingsSection(title4, request4, 60));
        String title5 = getString(2131886467);
        GetRecordingsRequest request5 = new GetRecordingsRequest(null, null, null, limit, null, null, null, enabled, null, null, fieldCollection, null, null, null, enabled, null, null, null, null, 506743, null);
        arrayList.add(new RecordingsSection(title5, request5, 60));
        // Sections are handed over only after all five have been added.
        baseFragment.setSections(arrayList);
        UpcomingTimersRow dispatchingFunction = new UpcomingTimersRow(this);
        ErrorCallback errorCallback = new ErrorCallback((byte) 4);
        FragmentLambda loader = new FragmentLambda(this, (byte) 2);
        // SYNCHRONIZED mode runs the loader at most once, even when several threads ask for the
        // value.
        LazyValue lazyValue = new LazyValue(LazyThreadSafetyMode.SYNCHRONIZED, loader);
        // Collection runs in a scope taken from viewLifecycleScope, with UpcomingTimersRow and the
        // ErrorCallback passed as its two handlers.
        CoroutineLauncher.launch(Preconditions.lifecycleScope(this.viewLifecycleScope), null, null, new CollectTask(lazyValue, dispatchingFunction, errorCallback, null, (byte) 2), 3);
    }
}
