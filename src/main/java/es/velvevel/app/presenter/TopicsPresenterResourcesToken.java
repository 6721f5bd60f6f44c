package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when TopicsPresenterProvider builds a TopicsPresenter.
 */
public final class TopicsPresenterResourcesToken extends TypeReference<AppResources> {
}
