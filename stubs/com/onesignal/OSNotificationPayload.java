// Stand-in for the OneSignal push service's notification content.
package com.onesignal;

public class OSNotificationPayload {
    public String notificationID;
    public String title;
    public String body;
    public String largeIcon;
    public String bigPicture;
}
