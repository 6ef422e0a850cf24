/*
 * Builds the arguments for a full-screen warning message about a LillyTsb pen and wires its OK
 * button and close event to one shared handler. That handler starts a coroutine on the IO scope
 * that looks up the pen by store id, sets its battery-low error to handled and saves it. It then
 * finishes the parent location right away, without waiting for that coroutine to finish the lookup
 * or the save.
 */
package com.meldalio.logbook.feature.pen.lillytsb.ui.views.batterydrainingevent

import com.meldalio.architecture.navigation.location.Location
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.resources.styles.R as StylesR
import com.meldalio.logbook.common.strings.R.string as CStrings
import com.meldalio.logbook.feature.pen.lillytsb.R as LillyTsbR
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsb
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs
import kotlinx.coroutines.launch

fun createBatteryDrainingEventWarning(
    affectedDeviceId: DeviceId,
    resourceProvider: ResourceProvider,
    deviceStore: DeviceStore,
    ioCoroutineScope: IoCoroutineScope,
    parentLocation: Location
): MessageViewArgs {
    // Marks the battery draining event of the affected pen as handled and closes the warning.
    val onClick: () -> Unit = {
        ioCoroutineScope.launch {
            // Selects stored devices with the LillyTsb trait whose store id equals the affected
            // id; firstOrNull yields null when none match, and then nothing is changed or saved.
            val lillyTsb = DeviceTraitOperation(
                deviceStore,
                traitClass = LillyTsb::class.java,
                predicate = { device: LillyTsb ->
                    device.storeId == affectedDeviceId
                }
            ).get()
                .firstOrNull()
            if (lillyTsb != null) {
                // The device store keeps the battery-draining event as the pen's battery-low error
                // (see LillyTsbConnectionManager).
                lillyTsb.batteryLow = PenError.HANDLED
                deviceStore.save(lillyTsb)
            }
        }
        parentLocation.finish()
    }

    return buildMessageViewArgs {
        // The warning style and the back-icon toolbar set how the message view looks; all texts
        // are resolved once, when the arguments are built.
        warningType(StylesR.style.Spring_FullScreenDialogTheme_Warning)
        toolbarWithBackIcon(resourceProvider.getString(CStrings.warning_title))
        content {
            headline(resourceProvider.getString(CStrings.yourTempoAcidentallyPressed))
            primaryBody(resourceProvider.getString(CStrings.yourTempoAcidentallyPressed_description))
            image(LillyTsbR.drawable.lilly_tsb_accidental_press)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(CStrings.ok))
                onSingleClick(onClick)
            }
            // Closing runs the same handler as the OK button, so the event is marked handled
            // whichever way the user leaves the warning.
            onClose(onClick)
        }
    }
}
