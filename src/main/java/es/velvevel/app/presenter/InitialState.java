package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with InitialStateProvider to bind ActionPresenter in MapStoreConfigurator.
 */
public final class InitialState extends TypeReference<ActionPresenter> {
}
