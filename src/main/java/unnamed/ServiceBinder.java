/*
 * Binder object holding a reference to a ServiceImpl; the static version is fixed at 0.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public static final int version;
    public final ServiceImpl service;

    static {
        version = 0;
    }

    public ServiceBinder(ServiceImpl service) {
        super();
        this.service = service;
    }
}
