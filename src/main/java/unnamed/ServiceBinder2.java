/*
 * Binder that only carries a BoundService, so whoever receives it can reach that service.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder2 extends Binder {
    public final BoundService service;

    public ServiceBinder2(BoundService boundService) {
        this.service = boundService;
    }
}
