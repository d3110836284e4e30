/*
 * Resume state for ItemLoader.load: invokeSuspend saves the result, sets label's sign bit, and
 * calls load again with null, false and this continuation so load can continue from it.
 */
package unnamed;

import java.util.UUID;

public final class ItemContinuation extends ContinuationBase {
    public UUID L$0;
    public LoadRequest L$1;
    public Object result;
    public int label;
    public final ItemLoader this$0;

    public ItemContinuation(ItemLoader mv, ContinuationBase wk) {
        super(wk);
        this.this$0 = mv;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, false, this);
    }
}
