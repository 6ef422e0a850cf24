/*
 * Coordinates a set of sync services, keyed by the subject class each one reports, and relays
 * their progress to registered listeners. sync looks up the service for a class and reports
 * OFFLINE when there is no connectivity and the service is idle. It skips a service that is
 * already syncing; otherwise it subscribes to the service's stream, announcing STARTED and then
 * forwarding each SyncInfo, or a FAILED record, on the ui scheduler. syncAll, syncAllExcept and
 * cancelAll fan out over the map, and waitForCompletion polls isSyncing until every service is
 * idle.
 */
package com.meldalio.logbook.common.sync.android

import androidx.collection.ArrayMap
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncError
import com.meldalio.logbook.common.sync.SyncFlag
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.common.sync.SyncSubject
import java.util.concurrent.CopyOnWriteArrayList
import rx.Completable
import rx.Observable
import rx.Scheduler

class SyncCoordinatorImpl(
        syncServices: Iterable<SyncService<out SyncSubject>>,
        private val connectivityStateProvider: ConnectivityStateProvider,
        private val schedulerProvider: SchedulerProvider,
        private val currentThreadChecker: CurrentThreadChecker
) : SyncCoordinator {

    /**
     * Keyed by each service's syncClass; if two services report the same class, the one iterated
     * later replaces the earlier.
     */
    private val subjectToServiceMap = ArrayMap<Class<out SyncSubject>, SyncService<out SyncSubject>>(syncServices.count())
    /**
     * Copy-on-write iteration works on a snapshot, so a listener can attach or detach itself while
     * notifyListeners is looping.
     */
    private val listeners = CopyOnWriteArrayList<SyncListener>()

    /**
     * Re-evaluated on every access: the immediate scheduler when called on the main looper, the ui
     * scheduler otherwise.
     */
    private val subscribeOnScheduler: Scheduler
        get() = if (currentThreadChecker.isCurrentThreadMainLooper) {
            schedulerProvider.immediate
        } else schedulerProvider.ui

    init {
        syncServices.forEach { putService(it.syncClass, it) }
    }

    private fun <T : SyncSubject> putService(clazz: Class<out T>, syncService: SyncService<out T>) {
        subjectToServiceMap[clazz] = syncService
    }

    override fun attachListener(listener: SyncListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: SyncListener) {
        listeners.remove(listener)
    }

    override fun <T : SyncSubject> sync(clazz: Class<T>) {

        if (!subjectToServiceMap.containsKey(clazz)) {
            throw IllegalStateException("sync subject not registered")
        }
        // OFFLINE is sent only when the device is disconnected and the service is idle. A
        // disconnected but running service falls through and returns at the isSyncing check below,
        // with no notification.
        if (!connectivityStateProvider.connectivityState.value.isConnected && !subjectToServiceMap[clazz]!!.isSyncing) {
            Completable.fromCallable { this.notifyListeners(SyncInfo(clazz, SyncFlag.OFFLINE, null, null)) }
                    .subscribeOn(subscribeOnScheduler)
                    .subscribe()
            return
        }

        val syncService = subjectToServiceMap[clazz]

        if (syncService!!.isSyncing) {
            return
        }

        // STARTED is sent when the chain is subscribed, before anything from the service. Each
        // emitted SyncInfo is forwarded unchanged, and an error becomes a FAILED record carrying a
        // SyncError built from the throwable.
        syncService.sync()
                .subscribeOn(subscribeOnScheduler)
                .doOnSubscribe { notifyListeners(SyncInfo(clazz, SyncFlag.STARTED, null, null)) }
                .observeOn(schedulerProvider.ui)
                .subscribe({ this.notifyListeners(it) }) { e -> notifyListeners(SyncInfo(clazz, SyncFlag.FAILED, null, SyncError.createSyncError(e))) }
    }

    override fun syncAll() {
        for (key in subjectToServiceMap.keys) {
            sync(key)
        }
    }

    override fun syncAllExcept(vararg klasses: Class<out SyncSubject>) {
        // The filter builds a new map, so sync never runs while the live map is being iterated;
        // with no arguments, every registered class is synced.
        val filteredEntries = subjectToServiceMap.filter { !klasses.contains(it.key) }
        filteredEntries.keys.forEach { sync(it) }
    }

    override fun cancelAll() {
        subjectToServiceMap.values.forEach { it.cancelSync() }
    }

    /**
     * Throws for an unregistered class, as sync does.
     */
    override fun <T : SyncSubject> isSyncing(clazz: Class<T>): Boolean {
        if (!subjectToServiceMap.containsKey(clazz)) {
            throw IllegalStateException("sync subject not registered")
        }
        return subjectToServiceMap[clazz]!!.isSyncing
    }

    /**
     * The create block blocks whichever thread subscribes, checking every 100 ms. For example, a
     * last service that stops after 250 ms completes the observable at about the 300 ms check. It
     * emits no items, and unsubscribing ends the loop without onCompleted.
     */
    override fun waitForCompletion(): Observable<Unit> {
        return Observable.create { subscriber ->
            var completed = haveAllCompleted()
            while (completed.not()) {
                if (subscriber.isUnsubscribed) {
                    break
                }
                Thread.sleep(100)
                completed = haveAllCompleted()
            }

            if (!subscriber.isUnsubscribed) {
                subscriber.onCompleted()
            }
        }
    }

    /**
     * Returns false at the first running service, and true for an empty map.
     */
    private fun haveAllCompleted(): Boolean {
        subjectToServiceMap.keys.forEach {
            if (isSyncing(it)) {
                return false
            }
        }
        return true
    }


    /**
     * Listeners run on the calling thread, in registration order.
     */
    private fun notifyListeners(syncInfo: SyncInfo) {
        for (listener in listeners) {
            listener.onSyncStateChange(syncInfo)
        }
    }
}
