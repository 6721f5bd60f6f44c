package es.velvevel.app.util.customtabs;

import android.content.Context;
import android.support.customtabs.CustomTabsIntent;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsBuilderExtensionsKt {
    /**
     * Passes the builder's a to BrowserPackages.applyPackage and returns the same builder for
     * chaining.
     */
    public static final CustomTabsIntent applyPreferredBrowser(CustomTabsIntent $receiver,
                                                               Context context) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(context, "context");
        BrowserPackages.applyPackage(context, $receiver.intent);
        return $receiver;
    }
}
