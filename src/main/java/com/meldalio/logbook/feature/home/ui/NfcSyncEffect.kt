/*
 * Effect that hands the tag carried by an NfcTagDiscovered action to the view model's NFC
 * dispatcher so the device can be synced.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.home.ui.HomeViewModel.Action
import com.meldalio.logbook.feature.home.ui.HomeViewModel.ExternalEffect
import com.meldalio.logbook.feature.home.ui.HomeViewModel.State

class NfcSyncEffect(
    private val viewModel: HomeViewModel,
    private val reducerScope: ReductionScope<Action.NfcTagDiscovered, Action, State, ExternalEffect>
): suspend (EffectActionScope<Action>) -> Unit {

    override suspend operator fun invoke(scope: EffectActionScope<Action>) {
        // The tag comes from the reduction scope captured at construction, so each instance serves
        // exactly one discovered-tag action.
        viewModel.nfcDispatcher.syncNfcDevice(this.reducerScope.action.tag)
    }
}
