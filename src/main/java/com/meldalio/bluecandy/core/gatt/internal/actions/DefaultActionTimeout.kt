/*
 * Supplies a Timer that hands every call to an RxTimer fixed at thirty seconds, running on the
 * given scheduler, computation by default.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.async.rx.RxTimer
import com.meldalio.async.rx.Timer
import java.util.concurrent.TimeUnit
import rx.Scheduler
import rx.schedulers.Schedulers

class DefaultActionTimeout(
    scheduler: Scheduler = Schedulers.computation()
) : Timer by RxTimer(
    DEFAULT_TIMEOUT_SECONDS,
    TimeUnit.SECONDS,
    scheduler
) {
    companion object {
        const val DEFAULT_TIMEOUT_SECONDS: Long = 30
    }
}
