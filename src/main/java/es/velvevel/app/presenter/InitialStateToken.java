package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the ActionPresenter binding, despite the name.
 */
public final class InitialStateToken extends TypeReference<ActionPresenter> {
}
