// Stand-in for the OneSignal push service (not rebuilt here): keeps the handlers, the tags and the
// settings that the app gives it; a run or a test delivers a notification or an open through
// deliver(..) and open(..).
package com.onesignal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class OneSignal {
    private static NotificationReceivedHandler receivedHandler;
    private static NotificationOpenedHandler openedHandler;
    private static final Map<String, String> tags = new HashMap<>();
    private static boolean subscribed = true;
    private static boolean sound = true;
    private static boolean vibrate = true;

    private OneSignal() {
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void sendTag(String key, String value) {
        // Kept only in this map. The real call sends the tag to the service.
        tags.put(key, value);
    }

    public static void setSubscription(boolean enable) {
        subscribed = enable;
    }

    public static void enableSound(boolean enable) {
        sound = enable;
    }

    public static void enableVibrate(boolean enable) {
        vibrate = enable;
    }

    /** Delivers a notification to the received handler, as the service does when one arrives. */
    public static void deliver(OSNotification notification) {
        if (receivedHandler != null) {
            receivedHandler.notificationReceived(notification);
        }
    }

    /** Reports an opened notification to the opened handler. */
    public static void open(OSNotificationOpenResult result) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(result);
        }
    }

    /**
     * Returns a copy at once, while the real getTags hands the tags to a callback.
     */
    public static Map<String, String> getTags() {
        return new HashMap<>(tags);
    }

    public static boolean isSubscribed() {
        return subscribed;
    }

    public static boolean isSoundEnabled() {
        return sound;
    }

    public static boolean isVibrateEnabled() {
        return vibrate;
    }

    public static final class Builder {
        private NotificationReceivedHandler received;
        private NotificationOpenedHandler opened;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            received = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            opened = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            // The option is ignored. In OneSignal it sets how a notification shows while the app
            // is in focus.
            return this;
        }

        public void init() {
            receivedHandler = received;
            openedHandler = opened;
        }
    }
}
