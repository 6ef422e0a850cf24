/*
 * Disconnects a RalneNex pen after finding it in the device store by id. A pen that
 * cannotSyncAnymore is removed at once. Any other pen gets an alert dialog that offers either to
 * sync and then disconnect, or to disconnect without syncing.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.device.cannotSyncAnymore
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun RalneNexConnectionCoordinator.goToDisconnectAsync(deviceIdToDisconnect: DeviceId) {
    // The store query is limited to RalneNex devices whose storeId matches the id being
    // disconnected.
    val penDeviceFilter = DeviceTraitOperation(
        deviceStore,
        traitClass = RalneNex::class.java,
        filter = DeviceStoreIdFilter(deviceIdToDisconnect),
    )
    val pen = penDeviceFilter.get().first()

    // Both the no-prompt path and the dialog's second choice use this: it removes the pen, then
    // goes backward to the device overview.
    val disconnectWithoutPrompt = {
        ralneNexDeviceRemover.remove(deviceIdToDisconnect)
        goToDeviceOverview(Animation.BACKWARD, false)
    }

    if (pen.cannotSyncAnymore()) {
        disconnectWithoutPrompt()
    } else {
        // The prompt is shown from the UI context.
        withContext(uiCoroutineScope.coroutineContext) {
            goToTrackedIgnoringNfc(navigator, AlertDialog, "DisconnectDevicePrompt", false, nfcScanner) {
                ralneNexUiResourceProvider.createDisconnectBottomSheetArgs(
                    {
                        // The sync choice starts goToSyncAndDisconnect in the location's active
                        // scope instead of running it inline.
                        this@goToDisconnectAsync.location.activeScope.launch {
                            goToSyncAndDisconnect(deviceIdToDisconnect)
                        }
                    },
                    { disconnectWithoutPrompt() },
                )
            }
        }
    }
}
