/*
 * Presenter for the academic-data screen. Each load method asks the use case for a Single and
 * hands the subscription to trackSubscription. Results go to the matching AcademicDataView
 * callback. Every load except loadApiStatus first calls showProgress. Most loads get their
 * threading from applyAsync, but loadSchools sets its io and UI schedulers itself.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.model.EvaluaSchool;
import es.velvevel.app.model.Evaluation;
import es.velvevel.app.model.School;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.NavigationPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class AcademicDataPresenter extends NavigationPresenter<AcademicDataView, BrowserNavigator> {
    private final AcademicDataUseCase evaluasUseCase;

    /**
     * Converts the School list from getSchoolFilters into EvaluaSchool items by copying id, name
     * and shortname. Order and count are kept, and an empty list maps to an empty list.
     */
    static final class SchoolItemMapper implements Func1 {
        public static final SchoolItemMapper INSTANCE = new SchoolItemMapper();

        SchoolItemMapper() {
        }

        @Override
        public final Object call(Object obj) {
            Iterable<School> iterable = (List) obj;
            // collectionSizeOrDefault presizes to the source size when it is a Collection, and to
            // 10 otherwise.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (School school : iterable) {
                arrayList.add(new EvaluaSchool(school.getId(), school.getName(), school.getShortname()));
            }
            return (List) arrayList;
        }
    }

    public AcademicDataPresenter(AcademicDataUseCase academicDataUseCase) {
        super();
        this.evaluasUseCase = academicDataUseCase;
    }

    /**
     * The use case throws InvalidEvaluationException when validation fails, and that case gets its
     * own id-error callback. Any other failure shows the generic evalua error, including a send
     * that still fails after its retries or a reply that is not a success.
     */
    public final void loadEvalua(Evaluation evaluation) {
        getView().showProgress();
        trackSubscription(applyAsync(this.evaluasUseCase.loadEvalua(evaluation)).subscribe(new Action1() {
            @Override
            public final void call(Object obj) {
                getView().showEvaluaSuccess();
            }
        }, new Action1() {
            @Override
            public final void call(Object it) {
                if (it instanceof InvalidEvaluationException) {
                    getView().showEvaluaIdError();
                } else {
                    getView().showEvaluaError();
                }
            }
        }));
    }

    public final void loadStudies(String schoolId) {
        getView().showProgress();
        trackSubscription(applyAsync(this.evaluasUseCase.getStudies(schoolId)).subscribe(new Action1() {
            @Override
            public final void call(Object obj) {
                AcademicDataView view = getView();
                view.showStudies((List) obj);
            }
        }, new Action1() {
            @Override
            public final void call(Object obj) {
                // A failed studies fetch is reported as the API being unavailable, not through a
                // dedicated error callback.
                getView().showApiStatus(false);
            }
        }));
    }

    public final void loadSubjects(String studyId) {
        getView().showProgress();
        trackSubscription(applyAsync(this.evaluasUseCase.getSubjects(studyId)).subscribe(new Action1() {
            @Override
            public final void call(Object obj) {
                AcademicDataView view = getView();
                view.showSubjects((List) obj);
            }
        }, new Action1() {
            @Override
            public final void call(Object obj) {
                // Subject load failures are reported the same way as study failures, as an
                // unavailable API.
                getView().showApiStatus(false);
            }
        }));
    }

    /**
     * No progress is shown here, and only a success callback is given. The use case already turns
     * any failure into false, so the view receives false instead of an error.
     */
    public final void loadApiStatus() {
        trackSubscription(applyAsync(this.evaluasUseCase.checkApiStatus()).subscribe(new Action1() {
            @Override
            public final void call(Object obj) {
                AcademicDataView view = getView();
                view.showApiStatus(((Boolean) obj).booleanValue());
            }
        }));
    }

    public final void loadSchools() {
        getView().showProgress();
        // The schedulers are set by hand here so that the EvaluaSchool mapping runs on io, before
        // observeOn moves delivery to the UI scheduler.
        trackSubscription(this.evaluasUseCase.getSchoolFilters().subscribeOn(Schedulers.io()).map(SchoolItemMapper.INSTANCE).observeOn(getUiScheduler()).subscribe(new Action1() {
            @Override
            public final void call(Object obj) {
                AcademicDataView view = getView();
                view.showSchools((List) obj);
            }
        }));
    }
}
