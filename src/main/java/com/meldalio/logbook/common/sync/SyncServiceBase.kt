/*
 * Tracks a running sync through one Rx subscription; cancelling unsubscribes it, which makes
 * isSyncing false.
 */
package com.meldalio.logbook.common.sync

import rx.Subscription
import rx.subscriptions.Subscriptions

/**
 * A base implementation for [SyncService]s.
 */
abstract class SyncServiceBase<T : SyncSubject> : SyncService<T> {
    /**
     * Starts unsubscribed, so nothing counts as syncing until it is replaced.
     */
    @Volatile
    var subscription: Subscription = Subscriptions.unsubscribed()

    fun isSyncing(): Boolean {
        return !subscription.isUnsubscribed
    }

    fun cancelSync() {
        subscription.unsubscribe()
    }
}
