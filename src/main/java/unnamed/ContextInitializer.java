package unnamed;

import android.content.Context;

public interface ContextInitializer {
    /**
     * Called with a context and the config and fragment holders used for setup.
     */
    void initialize(Context context, ConfigHolder configHolder, FragmentList fragmentList);
}
