package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when ActionProvider builds a TopicsPresenter.
 */
public final class ActionResult extends com.github.a.a.l<AppResources> {
}
