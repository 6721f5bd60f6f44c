/*
 * Exports bundled asset files for a screen that has nothing to load itself. downloadAsset wraps an
 * AppResources.getAsset call in a Single through applyAsync and tracks the subscription. A
 * resulting file goes to the ExportView navigator's saveToFile with the caller's title, and any
 * failure goes to the view's showDownloadError with that title.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.alerts.presenter.ExportView;
import es.velvevel.app.data.AppResources;
import es.velvevel.app.mvp.NavigationPresenter;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Single;
import rx.functions.Action1;

public final class TicAreaPresenter extends NavigationPresenter<TicAreaView, ExportView> {
    private final AppResources resources;

    /**
     * getAsset runs only when the Single is subscribed, and its IOException arrives as an error
     * signal.
     */
    final class AssetCallable implements Callable<File> {
        private final String assetName;

        AssetCallable(String assetName) {
            this.assetName = assetName;
        }

        @Override
        public File call() throws IOException {
            return TicAreaPresenter.this.resources.getAsset(this.assetName);
        }
    }

    final class SaveFileAction implements Action1 {
        private final CharSequence title;

        SaveFileAction(CharSequence title) {
            this.title = title;
        }

        public final void onFile(File it) {
            ExportView navigator = TicAreaPresenter.this.getNavigator();
            CharSequence charSequence = this.title;
            navigator.saveToFile(charSequence, it);
        }

        @Override
        public void call(Object obj) {
            onFile((File) obj);
        }
    }

    final class DownloadErrorAction implements Action1 {
        private final CharSequence title;

        DownloadErrorAction(CharSequence title) {
            this.title = title;
        }

        /**
         * Only the title reaches the view; the cause is discarded.
         */
        public final void onError(Throwable it) {
            TicAreaPresenter.this.getView().showDownloadError(this.title);
        }

        @Override
        public void call(Object obj) {
            onError((Throwable) obj);
        }
    }

    public TicAreaPresenter(AppResources resources) {
        this.resources = resources;
    }

    /**
     * Static accessor exposing the private resources field.
     */
    public static final AppResources getResources(TicAreaPresenter presenter) {
        return presenter.resources;
    }

    /**
     * Both callbacks receive the same title, pairing a saved file or an error with the request
     * that produced it.
     */
    public final void downloadAsset(CharSequence title, String assetName) {
        trackSubscription(applyAsync(Single.fromCallable(new AssetCallable(assetName)))
                .subscribe((Action1) new SaveFileAction(title), (Action1) new DownloadErrorAction(title)));
    }
}
