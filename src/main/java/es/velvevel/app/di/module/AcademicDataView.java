/*
 * Callbacks driven by the academic-data presenter: progress, the school, study and subject lists,
 * API availability, and three outcomes for a submitted evaluation (success, invalid id and generic
 * error).
 */
package es.velvevel.app.di.module;

import es.velvevel.app.model.EvaluaSchool;
import es.velvevel.app.model.EvaluaStudy;
import es.velvevel.app.model.EvaluaSubject;

import java.util.List;

public interface AcademicDataView {
    void showApiStatus(boolean isAvailable);
    void showEvaluaError();
    void showEvaluaIdError();
    void showEvaluaSuccess();
    void showProgress();
    void showSchools(List<EvaluaSchool> list);
    void showStudies(List<EvaluaStudy> list);
    void showSubjects(List<EvaluaSubject> list);
}
