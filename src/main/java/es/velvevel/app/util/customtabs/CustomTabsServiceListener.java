package es.velvevel.app.util.customtabs;

/**
 * Listener for Custom Tabs Service connection events.
 */
public interface CustomTabsServiceListener {
    /**
     * Implemented by CustomTabsHelper. WeakServiceConnection forwards events only while the
     * implementation is still referenced.
     */
    void onServiceConnected(android.support.customtabs.CustomTabsClient client);
    void onServiceDisconnected();
}
