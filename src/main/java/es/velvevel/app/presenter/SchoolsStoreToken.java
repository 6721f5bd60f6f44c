package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the DetailPresenter binding, despite the name.
 */
public final class SchoolsStoreToken extends TypeReference<DetailPresenter> {
}
