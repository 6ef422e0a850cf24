/*
 * Builds the arguments for a full-screen warning shown when a pen's data transfer was interrupted,
 * with numbered reconnect instructions and an image. The OK button and closing the screen both run
 * the same handler. That handler launches an IO coroutine to find the matching device in the
 * store, mark its sync error handled and save it. The screen finishes right away without waiting
 * for that save.
 */
package com.meldalio.logbook.feature.pen.lillytsb.ui.views.syncerror

import com.meldalio.architecture.navigation.location.Location
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsb
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs
import kotlinx.coroutines.launch

fun createSyncErrorWarning(
    affectedDeviceId: DeviceId,
    resourceProvider: ResourceProvider,
    deviceStore: DeviceStore,
    ioCoroutineScope: IoCoroutineScope,
    parentLocation: Location
): MessageViewArgs {
    // Marks the sync error of the affected pen as handled and closes the warning.
    val onClick = {
        ioCoroutineScope.launch {
            // Filters stored devices with the LillyTsb trait by storeId equal to affectedDeviceId,
            // and only the first match is updated; if none matches, nothing is saved but the
            // screen still finishes.
            val lillyTsb = DeviceTraitOperation(
                deviceStore,
                traitClass = LillyTsb::class.java,
                predicate = { it: LillyTsb -> it.storeId == affectedDeviceId }
            ).get().firstOrNull()
            if (lillyTsb != null) {
                lillyTsb.syncError = PenError.HANDLED
                deviceStore.save(lillyTsb)
            }
        }
        parentLocation.finish()
    }

    return buildMessageViewArgs {
        warningType(com.meldalio.logbook.common.resources.styles.R.style.Spring_FullScreenDialogTheme_Warning)
        toolbarWithBackIcon(resourceProvider.getString(R.string.warning_title))
        track("TempoSmartButtonSyncFailedWarning")
        content {
            headline(resourceProvider.getString(R.string.injectionsMissingDataTransferInterrupted))
            primaryBody("")
            instructions(
                numberedBulletInstructionsOf(
                    true,
                    resourceProvider.getMarkdown(R.string.placeYourDeviceWithinThreeMeters),
                    resourceProvider.getMarkdown(R.string.makeSureMobileBluetoothEnabled),
                    resourceProvider.getMarkdown(R.string.withDoseAtZeroPressAndHold)
                )
            )
            image(com.meldalio.logbook.feature.pen.lillytsb.R.drawable.lilly_tsb_press_5_seconds)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(R.string.ok))
                onSingleClick(onClick)
            }
            // Reuses the OK handler, so dismissing the screen through its close action also marks
            // the error handled, just as pressing OK does.
            onClose(onClick)
        }
    }
}
