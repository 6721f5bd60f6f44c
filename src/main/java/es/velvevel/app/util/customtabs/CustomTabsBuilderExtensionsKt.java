package es.velvevel.app.util.customtabs;

import android.content.Context;
import android.support.customtabs.CustomTabsIntent;

import c.e.b.j;

public final class CustomTabsBuilderExtensionsKt {
    /**
     * Passes the builder's a to BrowserPackages.applyPackage and returns the same builder for
     * chaining.
     */
    public static final CustomTabsIntent applyPreferredBrowser(CustomTabsIntent $receiver,
                                                               Context context) {
        j.b($receiver, "$receiver");
        j.b(context, "context");
        BrowserPackages.applyPackage(context, $receiver.intent);
        return $receiver;
    }
}
