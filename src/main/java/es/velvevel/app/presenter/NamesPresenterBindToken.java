package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the NamesPresenter binding.
 */
public final class NamesPresenterBindToken extends TypeReference<NamesPresenter> {
}
