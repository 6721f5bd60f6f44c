/*
 * Presenter that also holds a navigator and forwards URL checks and loads to it; unbind releases
 * the view, the subscriptions and the navigator.
 */
package es.velvevel.app.mvp;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationPresenter<V, N extends BrowserNavigator> extends BasePresenter<V> implements ViewPresenter<V, N> {

    private N navigator;

    @Override
    public void unbind() {
        // Base cleanup runs first and cancels the subscriptions before the navigator is dropped.
        super.unbind();
        this.navigator = null;
    }

    public void setNavigator(N navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    public final boolean shouldOverrideUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return this.getNavigator().shouldOverrideUrl(url);
    }

    public N getNavigator() {
        // Throws until setNavigator is called, and again after unbind.
        N it = navigator;
        if (it == null) {
            throw new IllegalStateException("bindView was not called.");
        } else {
            return it;
        }
    }

    public final void loadUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.getNavigator().loadUrl(url);
    }

}
