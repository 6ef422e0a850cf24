/*
 * Binds each SchedulerProvider slot to an RxJava 1 scheduler: io, computation and immediate come
 * from Schedulers, and ui is the Android main thread.
 */
package com.meldalio.async.rx

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AndroidSchedulerProvider : SchedulerProvider {
    override val io: Scheduler = Schedulers.io()
    override val ui: Scheduler = AndroidSchedulers.mainThread()
    override val immediate: Scheduler = Schedulers.immediate()
    override val computation: Scheduler = Schedulers.computation()
}
