/*
 * Routes sync requests to one SyncService per SyncSubject class, indexed at construction by each
 * service's getSyncClass, and passes progress to attached listeners. sync sends STARTED
 * synchronously, then forwards each SyncInfo the service emits and turns an error into a FAILED
 * SyncInfo. A class that was never registered fails through Ensure. Without a network connection,
 * sync returns silently and listeners hear nothing.
 */
package com.meldalio.android.sync

import androidx.collection.ArrayMap

import com.meldalio.android.sync.service.SyncService
import com.meldalio.android.sync.service.SyncServiceStatus
import com.meldalio.android.sync.subject.SyncSubject
import com.meldalio.android.util.ConnectivityUtil
import com.meldalio.android.util.Ensure

import java.util.Collections

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class SyncCoordinatorImpl(syncServices: Iterable<SyncService<out SyncSubject>>, private val connectivityUtil: ConnectivityUtil) : SyncCoordinator {

    private val subjectToServiceMap: ArrayMap<Class<out SyncSubject>, SyncService<out SyncSubject>> = ArrayMap()
    /**
     * Synchronized wrapper so listeners can be attached or removed from other threads.
     */
    private val listeners = Collections.synchronizedList(arrayListOf<SyncListener>())

    init {
        for (s in syncServices) {
            // The map holds one service per key, so a later service with the same sync class
            // replaces an earlier one.
            putService(s.getSyncClass(), s)
        }
    }

    private fun <T : SyncSubject> putService(clazz: Class<out T>, syncService: SyncService<out T>) {
        subjectToServiceMap.put(clazz, syncService)
    }

    override fun attachListener(listener: SyncListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: SyncListener) {
        listeners.remove(listener)
    }

            override fun <T : SyncSubject> sync(clazz: Class<T>) {

        Ensure.condition(subjectToServiceMap.containsKey(clazz), IllegalStateException::class.java, "sync subject not registered")

        if (!connectivityUtil.isConnectedToNetwork()) {
            return
        }

        val syncService = subjectToServiceMap[clazz]!!

        listeners.forEach { it.onSyncStateChange(SyncInfo(clazz, SyncFlag.STARTED, null, null)) }

        // subscribeOn makes the service's Observable subscribe on the main thread; listeners are
        // called on whichever thread emits.
        syncService.sync()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { i -> listeners.forEach { it.onSyncStateChange(i) } },
                        { e -> listeners.forEach { it.onSyncStateChange(SyncInfo(clazz, SyncFlag.FAILED, null, SyncError.createSyncError(e))) } })
    }

    override fun syncAll() {
        subjectToServiceMap.keys.forEach { sync(it) }
    }

    /**
     * A class listed in klasses that is not registered is simply ignored.
     */
    override fun syncAllExcept(vararg klasses: Class<out SyncSubject>) {
        subjectToServiceMap
                .filter { !klasses.contains(it.key) }
                .keys.forEach { sync(it) }
    }

    override fun cancelAll() {
        subjectToServiceMap.values.forEach { it.cancelSync() }
    }

            override fun <T : SyncSubject> getStatus(clazz: Class<T>): SyncServiceStatus {

        Ensure.condition(subjectToServiceMap.containsKey(clazz), IllegalStateException::class.java, "sync subject not registered")
        return subjectToServiceMap[clazz]!!.getStatus()
    }

    /**
     * Blocks the subscribing thread, polling every 100 ms. The Observable emits no items, only
     * onCompleted, and it does not finish while any service reports a status other than COMPLETED.
     */
    override fun waitForCompletion(): Observable<Unit> {
        return Observable.create { s ->
            while (!haveAllCompleted()) {
                Thread.sleep(100)
            }
            if (!s.isUnsubscribed) {
                s.onCompleted()
            }
        }
    }

    private fun haveAllCompleted(): Boolean {
        for (c in subjectToServiceMap.keys) {
            // Keys come from the map itself, so the registration check inside getStatus always
            // passes here.
            if (getStatus(c) != SyncServiceStatus.COMPLETED) {
                return false
            }
        }
        return true
    }
}
