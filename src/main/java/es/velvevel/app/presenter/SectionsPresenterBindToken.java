package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the SectionsPresenter binding.
 */
public final class SectionsPresenterBindToken extends TypeReference<SectionsPresenter> {
}
