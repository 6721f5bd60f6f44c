/*
 * Loads the English titles from AppResources and shows them in a NamesView. It shows the loading
 * state first, then passes the titles observable through applyAsync before subscribing. The titles
 * list reaches showNames without mapping.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.mvp.BasePresenter;

import java.util.List;

import rx.functions.Action1;

public final class NamesPresenter extends BasePresenter<NamesView> {

    private final AppResources resources;

    public NamesPresenter(AppResources resources) {
        super();
        this.resources = resources;
    }

    public final void loadNames() {
        getView().showLoading();
        // Unlike the other presenters, no mapping or explicit scheduler is set here; applyAsync
        // wraps the source.
        trackSubscription(applyAsync(this.resources.getEnglishTitles())
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public final void call(List<String> list) {
                        NamesView view = NamesPresenter.this.getView();
                        view.showNames(list);
                    }
                }));
    }
}
