/*
 * A single volatile static slot that the caller writes with a(creator) and ForegroundService reads
 * with b(). Volatile makes a write on one thread visible to a later read on any thread, and a
 * later a call replaces the earlier maker.
 */
package com.alivc.rtc.share;

import android.app.Notification;

/** Holds the notification maker that the SDK's caller registered for the screen-share service. */
public class ScreenShareControl {

    /** Makes the notification that ForegroundService shows; null lets the service show its own. */
    public interface NotificationCreator {
        Notification createNotification();
    }

    private static volatile NotificationCreator notificationCreator;

    /** Registers the caller's maker; null removes it. */
    public static void a(NotificationCreator creator) {
        notificationCreator = creator;
    }

    /** The registered maker, or null. */
    public static NotificationCreator b() {
        return notificationCreator;
    }
}
