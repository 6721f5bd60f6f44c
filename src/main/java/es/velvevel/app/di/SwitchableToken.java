package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.Switchable;

/**
 * Switchable type passed to builder.Bind for the ConnectivityReceiver binding.
 */
public final class SwitchableToken extends TypeReference<Switchable> {
}
