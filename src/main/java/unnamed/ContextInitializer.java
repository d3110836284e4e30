package unnamed;

import android.content.Context;

public interface ContextInitializer {
    /**
     * Called with a context, the card presenter of the rows and the rows list, to put its rows on the list.
     */
    void initialize(Context context, DimensionSpec cardPresenter, FragmentList fragmentList);
}
