/*
 * Receives showLoading and then the mapped school list from CentersPresenter.loadSchools.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.model.SchoolViewModel;

import java.util.List;

/**
 * MVP view listing schools.
 */
public interface CentersView {
    void showSchools(List<SchoolViewModel> schools);

    void showLoading();
}
