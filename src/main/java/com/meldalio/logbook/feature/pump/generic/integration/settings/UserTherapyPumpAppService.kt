/*
 * Whenever an authenticated session sees a pump device added, this marks the user's insulin
 * therapy as pump and requests a user-preferences sync. The session flow picks which device stream
 * is watched.
 */
package com.meldalio.logbook.feature.pump.generic.integration.settings

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.onAdded
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.therapy.InsulinTherapyType
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

class UserTherapyPumpAppService(
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val syncCoordinator: SyncCoordinator,
    private val userSessionProvider: UserSessionProvider,
    private val userTherapyStore: UserTherapyStore,
) : AppService {

    /**
     * Runs on the io dispatcher and suspends until the session flow completes.
     */
    override suspend fun start(): Unit = withContext(dispatcherProvider.io) {
        // flatMapLatest cancels the previous device watch on each session change. A logged-out
        // session maps to emptyFlow, so pump additions made then are ignored.
        userSessionProvider.userSession
            .flatMapLatest { if (it.isAuthenticated) deviceStore.onAdded<PumpDevice>() else emptyFlow() }
            .collect {
                // Skips the write and sync when the therapy type is already PUMP, so adding a
                // second pump does nothing.
                if (userTherapyStore.insulinTherapyType != InsulinTherapyType.PUMP) {
                    userTherapyStore.insulinTherapyType = InsulinTherapyType.PUMP
                    // Requested only after the store holds PUMP.
                    syncCoordinator.sync(UserPrefsSyncSubject::class.java)
                }
            }
    }
}
