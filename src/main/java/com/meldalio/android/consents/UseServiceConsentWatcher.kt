/*
 * Watches finished syncs and, after each successful user settings sync, checks in the background
 * whether use-service consent is missing, posting a UseServiceBlockEvent if so. The watcher
 * attaches itself to the sync coordinator when constructed, so it hears state changes for the
 * singleton's lifetime. onActivityResumed re-posts the event from the stored blocked flag without
 * running a new check.
 */
package com.meldalio.android.consents

import com.meldalio.android.events.UseServiceBlockEvent
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.consent.CheckUseServiceConsentMissingResult
import com.meldalio.logbook.common.consent.CheckUseServiceConsentMissingUseCase
import com.meldalio.logbook.common.consent.UseServiceConsentStore
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class UseServiceConsentWatcher @Inject constructor(
    private val eventBus: EventBus,
    private val checkUseServiceConsentMissing: CheckUseServiceConsentMissingUseCase,
    private val ioCoroutineScope: IoCoroutineScope,
    private val useServiceConsentStore: UseServiceConsentStore,
    syncCoordinator: SyncCoordinator,
) : SyncListener {

    /**
     * Holds the latest background check so that a newer sync result cancels one still running.
     */
    private var checkConsentJob: Job? = null

    init {
        syncCoordinator.attachListener(this)
    }

    private fun checkPrivacyPolicyConsentGiven() {
        checkConsentJob?.cancel()
        checkConsentJob = ioCoroutineScope.launch {
            val result = checkUseServiceConsentMissing()
            // Only a ConsentMissing result posts the event; any other result does nothing, so
            // nothing here lifts a block.
            if (result is CheckUseServiceConsentMissingResult.ConsentMissing) eventBus.post(UseServiceBlockEvent())
        }
    }

    /**
     * When the app comes to the foreground, check if the user is blocked - if so
     * post the block event again.
     */
    fun onActivityResumed() {
        if (useServiceConsentStore.isServiceBlocked) eventBus.post(UseServiceBlockEvent())
    }

    override fun onSyncStateChange(syncInfo: SyncInfo) {
        // re-check the consent after each successful user settings sync
        if (syncInfo.syncSubjectClass == UserSettingsSyncSubject::class.java && syncInfo is SyncInfo.Finished.Success) {
            checkPrivacyPolicyConsentGiven()
        }
    }
}
