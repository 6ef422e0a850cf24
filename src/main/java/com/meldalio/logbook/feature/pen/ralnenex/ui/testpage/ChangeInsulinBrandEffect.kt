/*
 * Saves the insulin brand from a ChangeInsulinBrand action onto the stored RalneNex pen whose
 * store id matches the action's device. It builds a DeviceTraitOperation over the view model's
 * device store, filtered by StoreIdMatcher, and passes SetInsulinBrandAction to it as the change
 * to save.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex

class ChangeInsulinBrandEffect(
    private val reductionScope: ReductionScope<RalneNexTestViewModel.Action.ChangeInsulinBrand, out RalneNexTestViewModel.Action, out RalneNexTestViewModel.State, RalneNexTestViewModel.ExternalEffect>,
    private val model: RalneNexTestViewModel,
) : suspend (EffectActionScope<RalneNexTestViewModel.Action>) -> Unit {

    override suspend operator fun invoke(scope: EffectActionScope<RalneNexTestViewModel.Action>) {
        val deviceId = reductionScope.action.device.storeId
        val operation = DeviceTraitOperation(
            deviceStore = model.deviceStore,
            deviceType = RalneNex::class.java,
            matcher = StoreIdMatcher(deviceId)
        )
        // No action is sent back through scope after the save.
        operation.saveSingle(SetInsulinBrandAction(reductionScope))
    }
}
