/*
 * Loads the stored doses for a pen by its serial number and dispatches them as a ShowDoses action.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.sdk.retrieveDoses

suspend fun EffectActionScope<RalneNexTestViewModel.Action>.showDoses (
    model: RalneNexTestViewModel,
    it: RalneNex
) {
    // The !! throws a NullPointerException when the pen's serial number is null, so in that case
    // no action is dispatched.
    model.novoSdkPersistenceManager.retrieveDoses(it.serialNumber!!).also {
        dispatch(RalneNexTestViewModel.Action.ShowDoses(it))
    }
}
