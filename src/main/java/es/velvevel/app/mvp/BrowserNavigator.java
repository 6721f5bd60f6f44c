package es.velvevel.app.mvp;

public interface BrowserNavigator extends com.github.a.a.c.c_2 {

    boolean shouldOverrideUrl(String url);

    /**
     * NavigationPresenter forwards loadUrl and shouldOverrideUrl here with the URL unchanged.
     */
    void loadUrl(String url);

    public final static class CoreNavigatorAdapter {
        public static com.github.a.a.d_2 toCoreNavigator(BrowserNavigator $this) {
            return com.github.a.a.c.c_2.a_2.a((com.github.a.a.c.c_2) $this);
        }
    }
}
