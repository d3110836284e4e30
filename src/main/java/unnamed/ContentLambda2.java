/*
 * Function2 that calls AuthenticateMethod.LyricsTimedColumn again with the captured list and three
 * long values, using the Composer it receives as its first argument.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final ArrayList itemList;
    public final int $$changed;
    public final long maxYears;
    public final long minimumDate;
    public final long unionYears;

    public ContentLambda2(ArrayList arrayList, long y0, long y1, long y2, int i) {
        this.itemList = arrayList;
        this.minimumDate = y0;
        this.maxYears = y1;
        this.unionYears = y2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored changed flags are ORed with 1 before ComposeUtils.updateChangedFlags adjusts
        // them.
        AuthenticateMethod.LyricsTimedColumn(this.itemList, this.minimumDate, this.maxYears, this.unionYears, (Composer) obj, ComposeUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
