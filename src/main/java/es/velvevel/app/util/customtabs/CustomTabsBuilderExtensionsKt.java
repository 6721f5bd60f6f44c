package es.velvevel.app.util.customtabs;

import android.content.Context;

import c.e.b.j;

public final class CustomTabsBuilderExtensionsKt {
    /**
     * Passes the builder's a to BrowserPackages.applyPackage and returns the same builder for
     * chaining.
     */
    public static final android.support.b.c_2 applyPreferredBrowser(android.support.b.c_2 $receiver,
                                                               Context context) {
        j.b($receiver, "$receiver");
        j.b(context, "context");
        BrowserPackages.applyPackage(context, $receiver.a);
        return $receiver;
    }
}
