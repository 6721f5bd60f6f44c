package es.velvevel.app.ui.home.studyplans;

import com.github.a.a.l;

import es.velvevel.app.presenter.GroupsPresenter;

/**
 * Key under which createPresenter looks up this screen's GroupsPresenter.
 */
public final class StudyPlansViewKey extends l<GroupsPresenter> {
}
