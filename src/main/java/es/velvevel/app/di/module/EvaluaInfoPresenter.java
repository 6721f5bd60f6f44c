/*
 * Shows the status of one stored evaluation by id and the list of stored ids. Both loads run
 * through applyAsync and trackSubscription and report to EvaluaView.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.model.EvaluaStatusViewModel;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.NavigationPresenter;

import java.util.List;

import rx.functions.Action1;

public final class EvaluaInfoPresenter extends NavigationPresenter<EvaluaView, BrowserNavigator> {
    private final EvaluaInfoUseCase evaluaInfoUseCase;

    public EvaluaInfoPresenter(EvaluaInfoUseCase evaluaInfoUseCase) {
        super();
        this.evaluaInfoUseCase = evaluaInfoUseCase;
    }

    /**
     * A blank id and an "Error" state both arrive from the use case as IllegalArgumentException
     * and show the id error. Any other failure, such as a network error after retries, shows the
     * generic error. On success the requested id is paired with the returned state text.
     */
    public final void loadEvaluaInfo(final String id) {
        getView().showProgress();
        trackSubscription(applyAsync(this.evaluaInfoUseCase.getEvaluaInfo(id)).subscribe(new Action1() {
            @Override
            public final void call(Object obj) {
                EvaluaView view = getView();
                view.showEvaluaInfo(new EvaluaStatusViewModel(id, (String) obj));
            }
        }, new Action1() {
            @Override
            public final void call(Object it) {
                if (it instanceof IllegalArgumentException) {
                    getView().showIdError();
                } else {
                    getView().showGenericError();
                }
            }
        }));
    }

    public final void loadEvaluaList() {
        // No progress indicator is shown for the list load.
        trackSubscription(applyAsync(this.evaluaInfoUseCase.getAllEvaluas()).subscribe(new Action1() {
            @Override
            public final void call(Object obj) {
                EvaluaView view = getView();
                view.showEvaluas((List) obj);
            }
        }));
    }
}
