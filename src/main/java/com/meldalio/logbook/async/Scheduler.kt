/*
 * Declares the pair of Rx schedulers used for I/O and main-thread work.
 */
package com.meldalio.logbook.async

import rx.Scheduler as RxScheduler

interface Scheduler {

    val io: RxScheduler
    val mainThread: RxScheduler
}
