package com.meldalio.async.rx

import java.util.concurrent.TimeUnit
import rx.Scheduler

/**
 * Creates RxTimers that all run on the given scheduler.
 */
class RxTimerFactory(private val scheduler: Scheduler) : TimerFactory {
    override fun create(delay: Long, timeUnit: TimeUnit): Timer = RxTimer(delay, timeUnit, scheduler)
}
