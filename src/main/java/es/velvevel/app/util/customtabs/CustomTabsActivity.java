/*
 * Base activity that opens web addresses in a Custom Tab through a CustomTabsHelper, and falls
 * back when no preferred browser package is found. onCreate creates the helper, onStart binds it
 * to the browser's service and onStop unbinds it, so the helper methods depend on onCreate having
 * run. Opening a URL builds an intent on the current session, lets the caller configure it, adds a
 * scheme if needed and passes the result to the helper's launch logic.
 */
package es.velvevel.app.util.customtabs;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsSession;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

public class CustomTabsActivity extends AppCompatActivity {

    private CustomTabsHelper helper;
    /**
     * Lazily created map from view id to the view found for that id; see findCachedView.
     */
    private HashMap viewCache;

    private Uri parseUrl(String url) {
        String fixedUrl = StringsKt.startsWith(url, "http", false) ?
                url : "http://" + url;

        Uri uri = Uri.parse(fixedUrl);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(fixedUrl)");
        return uri;
    }

    /**
     * Falls back to ExternalBrowserFallback, which opens the parsed URI.
     */
    public final void openUrl(String url, Function1<? super CustomTabsIntent.Builder, Unit> configure) {
        Intrinsics.checkNotNullParameter(url, "url");
        openUrlWithFallback(url, configure, new ExternalBrowserFallback(url));
    }

    public final void openUrlWithFallback(String url,
                                          Function1<? super CustomTabsIntent.Builder, Unit> configure,
                                          CustomTabsHelper.FallbackListener fallback) {
        Intrinsics.checkNotNullParameter(url, "url");

        Activity context = this;
        // getSession returns null until the service has connected, and the builder then has no
        // session.
        CustomTabsSession session = helper.getSession();
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(session);

        if (configure != null) {
            // The callback may customize the builder before it is built, and its return value is
            // ignored.
            Unit result = configure.invoke(builder);
        }

        CustomTabsHelper.launchUrl(context, builder.build(),
                parseUrl(url), fallback);
    }

    public final boolean mayLaunch(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The address is parsed as given, without the http prefix that openUrl adds.
        return helper.mayLaunchUrl(Uri.parse(url), null, null);
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // A stored null counts as a miss, so an id with no view is looked up again on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View found = findViewById(id);
            view = found;
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Creates the Custom Tabs helper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new CustomTabsHelper();
    }

    /**
     * Initializes connection with the Custom Tabs service.
     */
    @Override
    protected void onStart() {
        super.onStart();
        helper.bindCustomTabsService(this);
    }

    /**
     * Tears down connection with the Custom Tabs service.
     */
    @Override
    protected void onStop() {
        helper.unbindCustomTabsService(this);
        super.onStop();
    }
}
