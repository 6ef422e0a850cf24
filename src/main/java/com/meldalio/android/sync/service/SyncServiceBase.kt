/*
 * Shares cancel and status logic for sync services, where status depends only on whether the
 * current subscription is unsubscribed.
 */
package com.meldalio.android.sync.service

import com.meldalio.android.sync.subject.SyncSubject
import rx.Subscription
import rx.subscriptions.Subscriptions

abstract class SyncServiceBase<T : SyncSubject> : SyncService<T> {

    /**
     * Starts unsubscribed, so status reads COMPLETED before any sync; volatile so other threads
     * see subclass updates.
     */
    @Volatile
    protected var subscription: Subscription = Subscriptions.unsubscribed()

    override fun cancelSync() {
        subscription.unsubscribe()
    }

    override fun getStatus(): SyncServiceStatus {
        return if (subscription.isUnsubscribed)
            SyncServiceStatus.COMPLETED
        else
            SyncServiceStatus.RUNNING
    }
}
