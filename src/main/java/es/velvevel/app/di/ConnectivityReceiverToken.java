package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.data2.ConnectivityReceiver;

/**
 * Key paired with the function building ConnectivityReceiver on app.
 */
public final class ConnectivityReceiverToken extends l<ConnectivityReceiver> {
}
