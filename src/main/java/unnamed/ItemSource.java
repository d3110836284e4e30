package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner that also exposes its fragment manager.
 */
public interface ItemSource extends LifecycleOwner {
    FragmentManager getItems();
}
