package unnamed;

import java.util.ArrayList;

/** Compose's FocusRequester: the focus-requester nodes currently attached for it. */
public final class FocusRequester {
    /**
     * No requestFocus here.
     */
    public final ArrayList<FocusRequesterNode> nodes = new ArrayList<>();
}
