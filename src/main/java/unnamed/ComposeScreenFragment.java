/*
 * Fragment whose overridden H builds its view with ComposeKt.setContent and the shared
 * SettingsStateHelper.content, so it declares no layout of its own.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ComposeScreenFragment extends Fragment {
    @Override
    public final View H(LayoutInflater inflater, ViewGroup parent, Bundle b) {
        return ComposeKt.setContent(this, SettingsStateHelper.content);
    }
}
