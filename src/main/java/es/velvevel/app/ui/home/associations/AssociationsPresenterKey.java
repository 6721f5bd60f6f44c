/*
 * Type key used to look up the TopicsPresenter for the associations list.
 */
package es.velvevel.app.ui.home.associations;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.TopicsPresenter;

public final class AssociationsPresenterKey extends TypeReference<TopicsPresenter> {
}
