package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the DetailPresenter binding.
 */
public final class DetailPresenterBindToken extends TypeReference<DetailPresenter> {
}
