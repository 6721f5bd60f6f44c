/*
 * Keeps a connected flag for the device's active network. The constructor reads it once. toggle()
 * registers or unregisters this receiver for connectivity broadcasts, and each broadcast rereads
 * the flag. While registered, isEnabled() answers from the cached flag; otherwise it asks the
 * system directly.
 */
package es.velvevel.app.data2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import es.velvevel.app.alerts.Switchable;

/**
 * Tells whether the device is connected. Once toggled on, it follows the connectivity broadcasts;
 * toggled again, it stops.
 */
public final class ConnectivityReceiver extends BroadcastReceiver implements Switchable {
    private final Context context;
    private boolean registered;
    private boolean connected;

    public ConnectivityReceiver(Context context) {
        // Keeping the application context means registerReceiver and unregisterReceiver always go
        // through the same context, whatever context the caller passed.
        this.context = context.getApplicationContext();
        this.connected = readConnected();
    }

    @Override
    public void toggle() {
        if (registered) {
            context.unregisterReceiver(this);
        } else {
            context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // Flipped only after the register or unregister call, so if that call throws, registered
        // keeps its old value.
        registered = !registered;
    }

    @Override
    public boolean isEnabled() {
        return registered ? connected : readConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        connected = readConnected();
    }

    private boolean readConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        // A missing connectivity service and no active network both count as not connected.
        return network != null && network.isConnected();
    }
}
