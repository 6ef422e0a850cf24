/*
 * Wraps a title, a message and a BleDeviceSyncNotificationFactory into a one-argument Kotlin
 * function that takes NotificationData and passes all four on to a static method of that factory.
 */
package com.meldalio.logbook.feature.sync.device.service;

import com.meldalio.notification.api.NotificationData;

import kotlin.jvm.functions.Function1;

// Captured lambda function
public final class BleDeviceSyncNotificationAdapter implements Function1 {

	public final int $external$kind;
	public final String $external$title;
	public final String $external$message;
	public final BleDeviceSyncNotificationFactory $external$notificationFactory;

	// Captured lambda function
	public BleDeviceSyncNotificationAdapter(String str, String str2,
                                            BleDeviceSyncNotificationFactory bleDeviceSyncNotificationFactory, int i) {
		// The kind picks which static method invoke calls and stays fixed after construction.
		this.$external$kind = i;
		this.$external$title = str;
		this.$external$message = str2;
		this.$external$notificationFactory = bleDeviceSyncNotificationFactory;
	}

	@Override
	public final Object invoke(Object obj) {
		int id = $external$kind;
		// Kind 0 calls d and every other kind calls a; both receive the same title, message and
		// factory, and the argument must be NotificationData or the cast throws
		// ClassCastException.
		switch (id) {
			case 0:
			{
				BleDeviceSyncNotificationFactory notificationFactory = $external$notificationFactory;
				NotificationData notificationData = (NotificationData) obj;
				return BleDeviceSyncNotificationFactory.d($external$title, $external$message, notificationFactory, notificationData);
			}
			default:
			{
				BleDeviceSyncNotificationFactory notificationFactory = $external$notificationFactory;
				NotificationData notificationData2 = (NotificationData) obj;
				return BleDeviceSyncNotificationFactory.a($external$title, $external$message, notificationFactory, notificationData2);
			}
		}
	}
}
