/*
 * Wraps one of two static BleDeviceSyncNotificationFactory methods as a Function1 over
 * NotificationData. It passes along a title, a text and a factory captured at construction. The
 * classId set once in the constructor picks the method for every invoke.
 */
package com.meldalio.logbook.feature.sync.device.service;

import kotlin.jvm.functions.Function1;

import com.meldalio.notification.api.NotificationData;

public final class BleDeviceSyncNotificationFunction implements Function1 {
    public final int classId;
    public final String title;
    public final String text;
    public final BleDeviceSyncNotificationFactory factory;

    /**
     * The int comes last in the argument list but is stored first; it selects the variant and
     * cannot change afterwards because the field is final.
     */
    public BleDeviceSyncNotificationFunction(String str, String str2, BleDeviceSyncNotificationFactory bleDeviceSyncNotificationFactory, int i) {
        this.classId = i;
        this.title = str;
        this.text = str2;
        this.factory = bleDeviceSyncNotificationFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The argument must be a NotificationData, or the cast throws ClassCastException.
                return BleDeviceSyncNotificationFactory.configureSyncNotification(this.title, this.text, this.factory, (NotificationData) obj);
            default:
                return BleDeviceSyncNotificationFactory.configureSyncFinishedNotification(this.title, this.text, this.factory, (NotificationData) obj);
        }
    }
}
