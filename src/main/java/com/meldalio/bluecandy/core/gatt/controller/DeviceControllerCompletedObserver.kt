/*
 * Exposes a Completable that finishes when a device controller has completed.
 */
package com.meldalio.bluecandy.core.gatt.controller

import rx.Completable

interface DeviceControllerCompletedObserver {

    val onDeviceControllerCompleted: Completable
}
