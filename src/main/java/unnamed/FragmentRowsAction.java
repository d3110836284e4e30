/*
 * Invoking this hands the fragment's rows, read at that moment rather than at construction, to
 * host.submitRows and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** kind 5 (the only one the files build): once the live TV rows' client is ready, the screen's named rows go to the host. */
public final class FragmentRowsAction implements Function1 {
    public final BaseFragment fragment;
    public final BaseFragment host;
    public final byte kind;

    public FragmentRowsAction(BaseFragment fragment, BaseFragment host, byte kind) {
        this.fragment = fragment;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object client) {
        host.submitRows(fragment.rows);
        return Unit.INSTANCE;
    }
}
