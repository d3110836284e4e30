package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * androidx's ViewModelStore (the view models an owner keeps until it is finished) under the
 * files' name.
 */
public class ModelStore extends ViewModelStore {
}
