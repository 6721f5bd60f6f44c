/*
 * View contract for a single study plan and its loading state.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.model.DegreeStudyPlan;

public interface ItemView {
    void showItem(DegreeStudyPlan degreeStudyPlan);

    void showLoading();
}
