/*
 * Asks the pen SDK interactor to unpair the given pen and does not dispatch any action itself.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex

suspend fun EffectActionScope<RalneNexTestViewModel.Action>.unpair(
    model: RalneNexTestViewModel,
    it: RalneNex
) {
    model.novoSdkInteractor.unpairRalneNex(it)
}
