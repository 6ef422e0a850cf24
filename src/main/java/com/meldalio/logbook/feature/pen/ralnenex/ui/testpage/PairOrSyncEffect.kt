/*
 * Routes a scanned NFC tag to the pen SDK interactor: when the previous state is in pairing mode,
 * the pen is paired with the selected device model and colour; otherwise it is synced.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import android.nfc.Tag
import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection.DeviceModelOption

suspend fun EffectActionScope<RalneNexTestViewModel.Action>.pairOrSync (
    previousState: RalneNexTestViewModel.State,
    model: RalneNexTestViewModel,
    tag: Tag
) {
    if (previousState.pairingMode) {
        model.novoSdkInteractor.pairRalneNex(
            tag,
            DeviceModelOption(previousState.selectedDeviceModel,
                previousState.selectedColor), true
        )
    } else {
        model.novoSdkInteractor.syncRalneNex(tag)
    }
}
