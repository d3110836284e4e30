/*
 * Inflates the Quick Connect code view and starts the Quick Connect flow on it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.jellyfin.androidtv.ui.startup.StartupActivity;

/**
 * The sign-in screen's Quick Connect form: the code to authorize on the server, which signs in
 * once a signed-in user has authorized it.
 */
public final class PhoneLoginFragment extends Fragment {
    @Override
    public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root must be a TextView or the cast throws; attachToRoot is false, so the
        // view is returned unattached and the caller decides where it goes.
        TextView code = (TextView) inflater.inflate(R.layout.fragment_login_quick_connect, container, false);
        StartupScreensKt.startQuickConnect((StartupActivity) requireActivity(), this, code);
        return code;
    }
}
