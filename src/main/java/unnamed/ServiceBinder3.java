/*
 * Binder that carries a BoundService so code receiving it can reach the service.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder3 extends Binder {
    public final BoundService service;

    public ServiceBinder3(BoundService boundService) {
        super();
        this.service = boundService;
    }
}
