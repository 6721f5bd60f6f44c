package es.velvevel.app.util.customtabs;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import es.velvevel.app.extensions.ResourceUtils;

/**
 * Ignores the URI it receives and opens the URL string captured at construction.
 */
final class ExternalBrowserFallback implements CustomTabsHelper.FallbackListener {
    final String url;

    @Override
    public final void open(Activity activity, Uri uri) {
        ResourceUtils.openWebPage((Context) activity, url);
    }

    ExternalBrowserFallback(String url) {
        super();
        this.url = url;
    }
}
