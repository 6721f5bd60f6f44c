/*
 * Picks the package of an installed browser that can serve Custom Tabs and points an intent at it.
 * Browsers are found as handlers of a plain http view intent. Each one is kept only if it also
 * answers the Custom Tabs service action.
 */
package es.velvevel.app.util.customtabs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.customtabs.CustomTabsService;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the installed browser that Custom Tabs should use.
 */
public final class BrowserPackages {
    private BrowserPackages() {
    }

    /**
     * The default browser when it serves Custom Tabs, else the first browser that does; null when
     * none does.
     */
    public static String getPreferredPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        // With no default browser chosen, this resolves to the system chooser; its package is not
        // in the list, so the first supporting browser wins.
        ResolveInfo defaultBrowser = packageManager.resolveActivity(browse, 0);
        List<String> supporting = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(browse, 0)) {
            Intent service = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                    .setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(service, 0) != null) {
                supporting.add(info.activityInfo.packageName);
            }
        }
        if (supporting.isEmpty()) {
            return null;
        }
        if (defaultBrowser != null && supporting.contains(defaultBrowser.activityInfo.packageName)) {
            return defaultBrowser.activityInfo.packageName;
        }
        return supporting.get(0);
    }

    /** Points the intent at the preferred browser, when there is one. */
    public static void applyPackage(Context context, Intent intent) {
        // The lookup runs on every call, so browsers installed or removed since the last call are
        // seen. On null the intent is left for the system to resolve.
        String packageName = getPreferredPackage(context);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
    }
}
