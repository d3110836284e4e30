/*
 * Extends vy0 so that d acts only on its first call. That call sets j, stores the value in g, and
 * calls a on each qy0 in k, passing the dependent itself. The constructor sets e to 2 for a wz1
 * run and to 3 otherwise.
 */
package unnamed;

import java.util.ArrayList;

public class NotifyingState extends vy0 {
    public int pendingCount;

    // Resolves only once, then notifies every dependent.
    @Override
    public final void d(int value) {
        if (this.j) {
            return;
        }
        this.j = true;
        this.g = value;
        ArrayList dependents = this.k;
        int size = dependents.size();
        int i = 0;
        while (i < size) {
            qy0 dependent = (qy0) dependents.get(i);
            i++;
            dependent.a(dependent);
        }
    }

    public NotifyingState(q86 run) {
        super(run);
        if (run instanceof wz1) {
            this.e = 2;
        } else {
            this.e = 3;
        }
    }
}
