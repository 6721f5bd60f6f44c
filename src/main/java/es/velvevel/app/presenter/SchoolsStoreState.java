package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with SchoolsStoreProvider to bind DetailPresenter in MapStoreConfigurator.
 */
public final class SchoolsStoreState extends TypeReference<DetailPresenter> {
}
