package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelOption
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import valtavex.DeviceLogEntry
import ralnenex.model.SdkMessage

internal suspend fun DefaultNovoSdkInteractor.pairRalneNexSuspending(
    pairedRalneNex: SdkMessage,
    deviceModelOption: DeviceModelOption,
    forceReadyToUse: Boolean
) {
    // This cast sits outside runCatching, so a non-DeviceLogEntry message throws to the caller
    // with no rollback.
    val deviceId = (pairedRalneNex as DeviceLogEntry).deviceId
    runCatching {
        novoSdkPersistenceManager.saveToSdkStorage(pairedRalneNex)
        mutableInteractorEvents.emit(
            NovoSdkInteractor.InteractorEvent.PersistenceManagerEvent.SaveToSdkStorage
        )

        // A null deviceId throws here, inside runCatching, so it triggers the rollback and
        // PairingCancelled.
        val ralneNex = storeRalneNex(
            serialNumber = deviceId!!,
            timestamp = pairedRalneNex.timestamp,
            deviceModelOption = deviceModelOption,
            forceReadyToUse = forceReadyToUse
        )

        // Runs only once the pen is stored, so a failed store never schedules notifications.
        nfcPenNotificationScheduler.scheduleScanNfcPenRegularlyNotification(ralneNex)

        mutableInteractorEvents.emit(
            NovoSdkInteractor.InteractorEvent.PairingFinished(ralneNex)
        )
    }.onFailure {
        // A failure here is swallowed so the store cleanup and PairingCancelled still happen.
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

        // Sent last, carrying the failure from the pairing steps.
        mutableInteractorEvents.emit(NovoSdkInteractor.InteractorEvent.PairingCancelled(it))
    }
}
