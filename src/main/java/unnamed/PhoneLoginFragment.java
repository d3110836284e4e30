package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The sign-in screen's Quick Connect form: the code to authorize on the server.
 */
public final class PhoneLoginFragment extends Fragment {
    @Override
    public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_quick_connect, container, false);
    }
}
