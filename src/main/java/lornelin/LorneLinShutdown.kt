/*
 * Tears down one session in a fixed order. It announces ShutdownEvent, cancels the session job and
 * runs a suspend block in a write transaction. It then completes every open subscription, runs the
 * DAO host's shutdown block and finally closes the store.
 */
package lornelin

import access.AccessMode
import blocks.SuspendBlock
import com.meldalio.dawn.persistence.DawnDaoHost
import com.quanoto.rmf.dawn.persistence.ShutdownBlock
import events.ShutdownEvent
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import codec.EncodedDataRegistry
import retry.RetryPolicy
import store.DataStore
import subscription.SubscriptionHub
import subscription.SubscriptionSignal
import sync.TimeRangeHolder
import sync.TimeRangeWriter

internal class LorneLinShutdown(
    val daoHost: DawnDaoHost,
    val subscriptionHub: SubscriptionHub,
    val dataStore: DataStore,
    val registry: EncodedDataRegistry,
    val uploadTask: TimeRangeHolder,
    val downloadTask: TimeRangeWriter,
    val retryPolicy: RetryPolicy,
    val configurator: SyncConfigurator,
    scheduledSyncJob: CompletableJob,
    val coordinator: EmitterFunctionAdapter) {

    /**
     * Exposing it as a plain Job lets callers observe or cancel it but not complete it.
     */
    val scheduledSyncJob: Job = scheduledSyncJob

    suspend fun shutdown() {
        coordinator.emit2(ShutdownEvent)
        // Cancellation comes before the store work, so the session's sync coroutines are stopping
        // before the store is shut.
        scheduledSyncJob.cancel(null)
        dataStore.transaction(AccessMode.WRITE, SuspendBlock(this, 7, null))
        // Signal completion to every open subscription
        synchronized(subscriptionHub.subscriptions) {
            for (subscription in subscriptionHub.subscriptions) {
                subscription.events.tryEmit(SubscriptionSignal.COMPLETE)
            }
        }
        daoHost.dataStore.transaction(AccessMode.WRITE, ShutdownBlock(daoHost, null))
        // The store is closed last, after both transactions have run.
        dataStore.close()
    }
}
