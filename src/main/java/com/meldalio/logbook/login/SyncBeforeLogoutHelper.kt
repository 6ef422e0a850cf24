/*
 * Runs a full sync ahead of logout, calls a given action once that sync has finished or failed,
 * and tells callers whether any local data still awaits upload. Its dependencies are injected from
 * the app component while the object is constructed, so they are ready before any method runs. A
 * caller can check hasUnsyncedChanges first and then call initiateSync with the action to run once
 * the sync settles.
 */
package com.meldalio.logbook.login

import android.content.Context

import com.meldalio.android.database.DataService
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.preferences.PreferencesHelperCore
import com.meldalio.android.sync.SyncCoordinator
import com.meldalio.android.util.MLog
import com.meldalio.logbook.objectgraph.Injector

import javax.inject.Inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

/**
 * Handler for the sync before logout process
 *
 * After the sync is complete, or has failed, the given callback is invoked
 */
class SyncBeforeLogoutHelper(private val context: Context) {

    @Inject lateinit var dataService: DataService
    @Inject lateinit var syncCoordinator: SyncCoordinator
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var userSettings: UserSettings

    /**
     * Starts as an already-unsubscribed placeholder so the field is never null before the first
     * sync.
     */
    private var syncSubscription: Subscription = Subscriptions.unsubscribed()
    private var onSyncComplete: () -> Unit = {}

    companion object {
        val TAG = SyncBeforeLogoutHelper::class.java.simpleName
    }

    init {
        Injector.appComponent.inject(this)
    }

    fun initiateSync(syncCompleteAction: () -> Unit) {
        // The action is kept in a field, so a second call replaces the action of an earlier one.
        onSyncComplete = syncCompleteAction

        syncCoordinator.syncAll()

        // Progress items are ignored; the error and completion paths both run the stored action on
        // the main thread, so the caller is told the sync has settled either way.
        syncSubscription =
                syncCoordinator.waitForCompletion()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { },
                                {
                                    onSyncComplete()
                                    syncSubscription.unsubscribe()
                                    // The failure is logged only after the action has run, so a
                                    // failed sync does not hold the action back.
                                    MLog.e(TAG, it.message, Exception(it))
                                },
                                {
                                    onSyncComplete()
                                    syncSubscription.unsubscribe()
                                }
                        )
    }

    private fun hasUnsyncedTherapySettings(): Boolean {
        return userPreferences.hasUnsavedChanges()
    }

    private fun hasUnsyncedLogEntries(): Boolean {
        // Any nonzero count of unsaved entries, for example 3, makes this true.
        return dataService.logEntriesDao.unsavedLogEntriesCount != 0L
    }

    private fun hasUnsavedAvatar(): Boolean {
        return PreferencesHelperCore.getUserAvatarUploadPending(context)
    }

    /**
     * Returns true if we have any unsynced changes
     */
    fun hasUnsyncedChanges(): Boolean {
        return hasUnsyncedLogEntries() || hasUnsyncedTherapySettings() || hasUnsavedAvatar()
    }
}
