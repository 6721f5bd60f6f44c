/*
 * Kodein type token that captures the GroupsPresenter type for injection lookups.
 */
package es.velvevel.app.ui.home.studyplans;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.GroupsPresenter;

public final class GroupsPresenterKey extends TypeReference<GroupsPresenter> {
}
