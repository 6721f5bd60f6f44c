/*
 * Key paired with the function building the ConnectivityReceiver singleton from app.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data2.ConnectivityReceiver;

public final class ConnectivityReceiverToken extends TypeReference<ConnectivityReceiver> {
}
