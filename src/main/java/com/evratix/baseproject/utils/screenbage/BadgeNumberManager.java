package com.evratix.baseproject.utils.screenbage;

import android.app.Notification;
import android.content.Context;

/**
 * Puts the unread count on the app's launcher icon through the notification that is shown.
 */
public class BadgeNumberManager {

    private BadgeNumberManager() {
    }

    public static BadgeNumberManager from(Context context) {
        return new BadgeNumberManager();
    }

    /**
     * Takes effect only if set before the notification is posted, and only where the launcher
     * reads Notification.number.
     */
    public void setBadgeNumber(Notification notification, int number) {
        notification.number = number;
    }
}
