/*
 * Exposes a static helper, written in extension style with the intent as the receiver, that points
 * a Custom Tabs intent at the browser package chosen by BrowserPackages.
 */
package es.velvevel.app.util.customtabs;

import android.content.Context;
import android.support.customtabs.CustomTabsIntent;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsBuilderExtensionsKt {
    /**
     * Passes the intent of customTabsIntent to BrowserPackages.applyPackage and returns the same
     * customTabsIntent for chaining.
     */
    public static final CustomTabsIntent applyPreferredBrowser(CustomTabsIntent customTabsIntent,
                                                               Context context) {
        // Both arguments are checked first, so a null one throws before the intent is changed.
        Intrinsics.checkNotNullParameter(customTabsIntent, "$receiver");
        Intrinsics.checkNotNullParameter(context, "context");
        BrowserPackages.applyPackage(context, customTabsIntent.intent);
        return customTabsIntent;
    }
}
