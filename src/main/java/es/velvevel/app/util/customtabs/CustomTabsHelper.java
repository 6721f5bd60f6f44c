/*
 * Manages the connection to a browser's Custom Tabs service and launches URLs through it.
 * bindCustomTabsService starts a connection whose callbacks arrive through onServiceConnected and
 * onServiceDisconnected, which set or clear the client. getSession and mayLaunchUrl depend on that
 * client, and unbindCustomTabsService releases all of the connection state. launchUrl is static
 * and needs no connection.
 */
package es.velvevel.app.util.customtabs;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsSession;

import java.util.List;

/**
 * Helper class for Custom Tabs.
 */
public class CustomTabsHelper implements CustomTabsServiceListener {
    private CustomTabsClient client;
    private CustomTabsSession session;
    private CustomTabsServiceConnection connection;
    private ConnectionListener listener;

    public static void launchUrl(Activity context, CustomTabsIntent customTabsIntent, Uri uri, FallbackListener fallback) {
        // With no preferred browser package, the fallback opens the URI; if the fallback is null,
        // nothing is opened.
        String packageName = BrowserPackages.getPreferredPackage(context);

        if (packageName == null) {
            if (fallback != null) {
                fallback.open(context, uri);
            }
        }
        else {
            // Pins the intent to the preferred package and replaces any package set earlier.
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(context, uri);
        }
    }

    public CustomTabsSession getSession() {
        if (client == null) {
            session = null;
        }
        else if (session == null) {
            // The session is created once per client and reused until the client or the connection
            // is cleared.
            session = client.newSession(null);
        }

        return session;
    }

    public void unbindCustomTabsService(Activity activity) {
        if (connection != null) {
            activity.unbindService(connection);
            client = null;
            session = null;
            connection = null;
        }
    }

    @Override
    public void onServiceConnected(CustomTabsClient client) {
        this.client = client;

        this.client.warmup(0L);

        if (listener != null) {
            listener.onConnected();
        }
    }

    public void bindCustomTabsService(Activity context) {
        // Returns early when a client is already connected or no preferred package is found, and
        // the connection is left unchanged.
        if (client != null) return;

        String packageName = BrowserPackages.getPreferredPackage(context);
        if (packageName == null) return;

        // The connection holds this helper only weakly, so it does not keep the helper reachable.
        connection = new WeakServiceConnection(this);
        CustomTabsClient.bindCustomTabsService(context, packageName, connection);
    }

    public interface ConnectionListener {
        void onConnected();
        void onDisconnected();
    }

    public interface FallbackListener {
        void open(Activity context, Uri uri);
    }

    public boolean mayLaunchUrl(Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) {
        // Returns false instead of throwing when there is no client or no session.
        if (client == null) return false;

        CustomTabsSession session = getSession();
        if (session == null) return false;

        return session.mayLaunchUrl(uri, extras, otherLikelyBundles);
    }

    @Override
    public void onServiceDisconnected() {
        client = null;
        session = null;

        if (listener != null) {
            listener.onDisconnected();
        }
    }
}
