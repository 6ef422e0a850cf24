package com.meldalio.async.rx

import rx.Scheduler

/**
 * The RxJava schedulers the app runs work on, injected so tests can replace them.
 */
interface SchedulerProvider {
    val io: Scheduler
    val ui: Scheduler
    val immediate: Scheduler
    val computation: Scheduler
}
