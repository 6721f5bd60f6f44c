package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the NamesPresenter binding, despite the name.
 */
public final class ListToken extends TypeReference<NamesPresenter> {
}
