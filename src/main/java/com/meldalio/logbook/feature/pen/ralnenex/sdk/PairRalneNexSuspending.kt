/*
 * Finishes pairing a pen: it saves the pen to SDK storage, records it in the device store,
 * schedules a recurring scan notification and emits PairingFinished. Any exception in these steps
 * starts a rollback. The rollback deletes the SDK copy, removes stored pens with a matching serial
 * number, and emits PairingCancelled with the cause.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelOption
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex as PenSdkRalneNex

internal suspend fun DefaultNovoSdkInteractor.pairRalneNexSuspending(
    pairedRalneNex: PenSdkRalneNex,
    deviceModelOption: DeviceModelOption,
    forceReadyToUse: Boolean
) {
    // A null serial number throws at the !! below, inside runCatching, so it takes the rollback
    // path rather than escaping.
    val deviceId = pairedRalneNex.serialNumber
    runCatching {
        novoSdkPersistenceManager.saveToSdkStorage(pairedRalneNex)
        mutableInteractorEvents.emit(
            NovoSdkInteractor.InteractorEvent.PersistenceManagerEvent.SaveToSdkStorage
        )

        val ralneNex = storeRalneNex(
            serialNumber = deviceId!!,
            timestamp = pairedRalneNex.systemId,
            deviceModelOption = deviceModelOption,
            forceReadyToUse = forceReadyToUse
        )

        nfcPenNotificationScheduler.scheduleScanNfcPenRegularlyNotification(ralneNex)

        mutableInteractorEvents.emit(
            NovoSdkInteractor.InteractorEvent.PairingFinished(ralneNex)
        )
    }.onFailure {
        // Errors from the SDK deletion are swallowed, so the device store cleanup and the cancel
        // event still run.
        runCatching {
            novoSdkPersistenceManager.deleteFromSdkStorage(pairedRalneNex)
            mutableInteractorEvents.emit(
                NovoSdkInteractor.InteractorEvent.PersistenceManagerEvent.DeleteFromSdkStorage
            )
        }
        // Pairing failed: remove the pen stored with this serial number
        DeviceTraitOperation(
            deviceStore = deviceStore,
            traitClass = RalneNex::class.java,
            predicate = { pen: RalneNex -> pen.serialNumber == deviceId }
        ).removeBatch()

        mutableInteractorEvents.emit(NovoSdkInteractor.InteractorEvent.PairingCancelled(it))
    }
}
