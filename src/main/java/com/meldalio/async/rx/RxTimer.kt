/*
 * Runs a callback once after a fixed delay on the given scheduler by using Observable.timer. start
 * restarts the countdown and stop cancels it.
 */
package com.meldalio.async.rx

import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.subscriptions.Subscriptions

@Deprecated("RxJava should not be used anymore, use Flow instead")
class RxTimer(
    private val delay: Long,
    private val timeUnit: TimeUnit,
    private val scheduler : Scheduler
) : Timer {

    /**
     * It starts out already unsubscribed, so stop is a no-op before any timer exists.
     */
    private var subscription: Subscription = Subscriptions.unsubscribed()

    override fun start(finishAction: () -> Unit) {
        // Any pending timer is cancelled first, so only the newest countdown fires. For example,
        // with a 5 s delay, calling start at 0 s and again at 2 s fires once, at 7 s.
        subscription.unsubscribe()
        subscription = Observable.timer(delay, timeUnit, scheduler).subscribe { finishAction() }
    }

    override fun stop() {
        subscription.unsubscribe()
    }

}
