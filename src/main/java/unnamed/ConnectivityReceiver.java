/*
 * Tracks a constraint by listening for connectivity-change broadcasts through one receiver adapter
 * built per instance, so the same object is registered and later unregistered. register must come
 * before unregister, because Context.unregisterReceiver throws for a receiver that is not
 * registered. Subclasses handle delivered intents in onReceive.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ConnectivityReceiver extends ConstraintTracker {
    public final ReceiverAdapter receiver;

    public ConnectivityReceiver(Context context, ConstraintCallback constraintCallback) {
        super(context, constraintCallback);
        this.receiver = new ReceiverAdapter(this, (byte) 2);
    }

    @Override
    public final void register() {
        Logger2.getInstance().debug(BroadcastReceiverConstraintTracker.TAG, getClass().getSimpleName().concat(": registering receiver"));
        ((Context) this.context).registerReceiver(this.receiver, createFilter());
    }

    @Override
    public final void unregister() {
        Logger2.getInstance().debug(BroadcastReceiverConstraintTracker.TAG, getClass().getSimpleName().concat(": unregistering receiver"));
        ((Context) this.context).unregisterReceiver(this.receiver);
    }

    /**
     * Called on every register, so a subclass override takes effect for each new registration.
     */
    public IntentFilter createFilter() {
        return new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    public abstract void onReceive(Intent intent);
}
