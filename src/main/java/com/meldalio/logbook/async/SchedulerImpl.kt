/*
 * Supplies RxJava's shared I/O scheduler and the Android main-thread scheduler for the Scheduler
 * interface.
 */
package com.meldalio.logbook.async

import rx.Scheduler as RxScheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SchedulerImpl: Scheduler {

    override val io: RxScheduler = Schedulers.io()
    override val mainThread: RxScheduler = AndroidSchedulers.mainThread()
}
