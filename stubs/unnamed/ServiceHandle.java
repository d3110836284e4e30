package unnamed;

import androidx.fragment.app.Fragment;

/** Stand-in for fragment-compose's FragmentState: the fragment that an AndroidFragment call shows, kept across recompositions. */
public final class ServiceHandle {
    public Fragment fragment;
}
