/*
 * Sets the user's insulin therapy type to pump when a pump device is added during an authenticated
 * session, then syncs user preferences. Each session value swaps the flow being watched, so
 * nothing is observed while signed out.
 */
package com.meldalio.logbook.feature.pump.generic.integration.settings

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.UserServiceStart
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
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest

class UserTherapyPumpUserService(
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val syncCoordinator: SyncCoordinator,
    private val userSessionProvider: UserSessionProvider,
    private val userTherapyStore: UserTherapyStore,
) : UserServiceStart {

    override suspend fun start() {
        withContext(dispatcherProvider.io) {
            userSessionProvider
                .userSession
                .flatMapLatest { userSession ->
                    if (userSession.isAuthenticated) {
                        // Empty emissions are dropped, so an update with no added pumps never
                        // changes the therapy type.
                        deviceStore.onAdded<PumpDevice>().filter { it.isNotEmpty() }
                    } else {
                        emptyFlow()
                    }
                }
                .collect { pump ->
                    if (userTherapyStore.insulinTherapyType != InsulinTherapyType.PUMP) {
                        userTherapyStore.insulinTherapyType = InsulinTherapyType.PUMP
                        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
                    }
                }
        }
    }
}
