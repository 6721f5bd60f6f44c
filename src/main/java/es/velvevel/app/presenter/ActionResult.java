package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when ActionProvider builds a TopicsPresenter.
 */
public final class ActionResult extends TypeReference<AppResources> {
}
