package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the CentersPresenter binding.
 */
public final class CentersPresenterBindToken extends TypeReference<CentersPresenter> {
}
