/*
 * Contract for an object that decides whether a URL needs special handling and can load URLs; it
 * also reaches the global Kodein container.
 */
package es.velvevel.app.mvp;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.conf.KodeinGlobalAware;

public interface BrowserNavigator extends KodeinGlobalAware {

    boolean shouldOverrideUrl(String url);

    void loadUrl(String url);

    public final static class CoreNavigatorAdapter {
        public static Kodein toCoreNavigator(BrowserNavigator navigator) {
            return KodeinGlobalAware.DefaultImpls.getKodein(navigator);
        }
    }
}
