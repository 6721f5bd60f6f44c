package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the ActionPresenter binding.
 */
public final class ActionPresenterBindToken extends TypeReference<ActionPresenter> {
}
