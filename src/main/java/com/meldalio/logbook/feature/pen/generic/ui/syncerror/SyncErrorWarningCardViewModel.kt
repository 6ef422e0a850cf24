/*
 * Finds the pen that the sync error card refers to and opens the pen screen for it. init runs the
 * device lookup on the IO dispatcher inside the card's scope. onPrimaryButtonClicked reads the
 * stored result, so a click before the lookup finishes does nothing.
 */
package com.meldalio.logbook.feature.pen.generic.ui.syncerror

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SyncErrorWarningCardViewModel @Inject constructor(
    private val deviceStore: DeviceStore,
    private val mainNavigator: MainNavigator,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Stays null until init finds a pen whose syncError is DETECTED or HANDLED.
     */
    private var penDevice: PenDevice? = null

    fun init(scope: CoroutineScope) {
        scope.launch {
            penDevice = withContext(dispatcherProvider.io) {
                deviceStore.devices()
                    .filterIsInstance<PenDevice>()
                    .firstOrNull { it.syncError == PenError.DETECTED || it.syncError == PenError.HANDLED }
            } ?: run {
                // When no pen matches, the coroutine returns before the assignment, so penDevice
                // keeps whatever value it had before.
                return@launch
            }
        }
    }

    fun onPrimaryButtonClicked() {
        // Navigates with the SyncError message type and the matched pen's storeId.
        penDevice?.let { mainNavigator.goToPenUi(PenMessageType.SyncError, it.storeId) }
    }
}
