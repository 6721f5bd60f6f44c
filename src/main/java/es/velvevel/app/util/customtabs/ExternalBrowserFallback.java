package es.velvevel.app.util.customtabs;

import android.app.Activity;
import android.net.Uri;

import es.velvevel.app.extensions.ResourceUtils;

/**
 * Opens the URI it receives, the address with its scheme fixed, in the external browser.
 */
final class ExternalBrowserFallback implements CustomTabsHelper.FallbackListener {
    final String url;

    @Override
    public final void open(Activity activity, Uri uri) {
        ResourceUtils.openWebPage(activity, uri.toString());
    }

    ExternalBrowserFallback(String url) {
        super();
        this.url = url;
    }
}
