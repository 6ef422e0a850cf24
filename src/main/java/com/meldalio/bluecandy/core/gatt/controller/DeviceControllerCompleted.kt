package com.meldalio.bluecandy.core.gatt.controller

import rx.Completable
import rx.subjects.PublishSubject

/**
 * Use this singleton to be notified when a device controller has completed.
 */
object DeviceControllerCompleted : DeviceControllerFinishedSignal, DeviceControllerCompletedObserver {

    private val subject = PublishSubject.create<Any>()

    override fun done() {
        // Shared by all controllers. The first done completes it for good, and later calls do
        // nothing.
        subject.onCompleted()
    }

    override val onDeviceControllerCompleted: Completable = subject.toCompletable()
}
