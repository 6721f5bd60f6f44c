/*
 * Callbacks for the evaluation status screen: one status result, the stored id list, progress, and
 * separate id and generic errors.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.model.EvaluaStatusViewModel;

import java.util.List;

public interface EvaluaView {
    void showEvaluaInfo(EvaluaStatusViewModel evaluaStatusViewModel);
    void showEvaluas(List<String> list);
    void showGenericError();
    void showIdError();
    void showProgress();
}
