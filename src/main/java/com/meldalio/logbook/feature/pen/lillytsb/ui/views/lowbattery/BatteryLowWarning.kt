/*
 * Builds the arguments for a full-screen warning telling the user that the pen in
 * `affectedDeviceId` has a low battery. The OK button and closing the view share one handler. That
 * handler starts a background job that marks the matching `LillyTsb` record as handled in the
 * device store. It then finishes `parentLocation` straight away, without waiting for the save.
 */
package com.meldalio.logbook.feature.pen.lillytsb.ui.views.lowbattery

import com.meldalio.architecture.navigation.location.Location
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.logbook.feature.pen.lillytsb.R.drawable
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsb
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs
import kotlinx.coroutines.launch
import com.meldalio.logbook.common.strings.R.string as Strings

fun createBatteryLow(
    affectedDeviceId: DeviceId,
    resourceProvider: ResourceProvider,
    deviceStore: DeviceStore,
    ioCoroutineScope: IoCoroutineScope,
    parentLocation: Location,
): MessageViewArgs {
    // Marks the low battery warning of the affected pen as handled and closes the view.
    val onClick: () -> Unit = {
        ioCoroutineScope.launch {
            // Only `LillyTsb` traits whose `storeId` equals `affectedDeviceId` pass the filter,
            // and `firstOrNull` keeps just the first match.
            val tsb = DeviceTraitOperation(deviceStore, traitClass = LillyTsb::class.java, predicate = { it: LillyTsb -> it.storeId == affectedDeviceId })
                .get()
                .firstOrNull()
            // If no pen matches, nothing is saved, but the view still closes.
            if (tsb != null) {
                tsb.batteryLow = PenError.HANDLED
                deviceStore.save(tsb)
            }
        }

        parentLocation.finish()
    }

    return buildMessageViewArgs {
        warningType(R.style.Spring_FullScreenDialogTheme_Warning)

        toolbarWithBackIcon(resourceProvider.getString(Strings.warning_title))
        // `track` receives a fixed string for this screen.
        track("TempoSmartButtonBatteryLow")

        content {
            headline(resourceProvider.getString(Strings.tempoWillStopWorking))
            primaryBody(resourceProvider.getString(Strings.tempoWillStopWorking_description))
            image(drawable.lilly_tsb_sleepy)
        }

        events {
            primaryButton {
                text(resourceProvider.getString(Strings.ok))
                onSingleClick(onClick)
            }
            // Closing reuses `onClick`, so dismissing also marks the warning handled.
            onClose(onClick)
        }
    }
}
