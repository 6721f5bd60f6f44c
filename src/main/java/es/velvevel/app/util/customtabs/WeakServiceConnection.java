/*
 * Forwards Custom Tabs service connect and disconnect callbacks to a CustomTabsServiceListener,
 * such as CustomTabsHelper. Once the listener has been garbage collected, both callbacks are
 * silently dropped.
 */
package es.velvevel.app.util.customtabs;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

/**
 * {@link android.content.ServiceConnection} that notifies of connection/disconnection events.
 * It holds the listener through a {@link WeakReference}.
 */
public class WeakServiceConnection extends android.support.customtabs.CustomTabsServiceConnection {
    private WeakReference<CustomTabsServiceListener> listenerRef;

    public WeakServiceConnection(CustomTabsServiceListener listener) {
        super();
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, android.support.customtabs.CustomTabsClient client) {
        // The reference is read once into a local, so the listener cannot be cleared between the
        // null check and the call.
        CustomTabsServiceListener listener = listenerRef.get();

        if (listener != null) {
            listener.onServiceConnected(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        CustomTabsServiceListener listener = listenerRef.get();

        if (listener != null) {
            listener.onServiceDisconnected();
        }
    }
}
