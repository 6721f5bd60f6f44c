package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.alerts.Switchable;

/**
 * Switchable type passed to builder.a for the ConnectivityReceiver binding.
 */
public final class SwitchableToken extends l<Switchable> {
}
