/*
 * The change handed to a device save: it copies the insulin brand from the ChangeInsulinBrand
 * action in the reduction scope onto the given pen, reading the action each time it runs.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex

class SetInsulinBrandAction(
    private val reductionScope: ReductionScope<RalneNexTestViewModel.Action.ChangeInsulinBrand, out RalneNexTestViewModel.Action, out RalneNexTestViewModel.State, RalneNexTestViewModel.ExternalEffect>
) : (RalneNex) -> Unit {

    override fun invoke(it: RalneNex) {
        it.insulinBrand = reductionScope.action.insulinBrand
    }
}
