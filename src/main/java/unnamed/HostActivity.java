package unnamed;

import androidx.fragment.app.FragmentActivity;

/** The activity that the live TV guide and its program popups show in. */
public class HostActivity extends FragmentActivity {
}
