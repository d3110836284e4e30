package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment whose view is a Compose host built from a ProxyInvoker of kind 24 (the search screen).
 */
public final class ComposeFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return ComposeKt.setContent(this, new ComposableLambda(1240053322, true, new SearchScreen(this)));
    }
}
