/*
 * Turns the bolus amount passed as destination arguments into two locale-formatted strings for a
 * confirmation screen; the state is built once at construction and no action changes it.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.confirmation

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.ViewModelType
import com.meldalio.datatype.insulin.format
import com.meldalio.resources.tools.ResourceProvider

import kotlinx.coroutines.flow.MutableStateFlow

class BolusConfirmationViewModel(
    resourceProvider: ResourceProvider,
    argsProvider: DestinationArgsProvider<BolusConfirmationFragment.Args>,
) : ViewModelType<Unit, BolusConfirmationViewModel.State> {

    /**
     * Arguments are read once, during construction, so they must be available when the view model
     * is created.
     */
    private val initialState = argsProvider.get().run {
        State(
            confirmationBolusAmount = bolusAmount.channel1.format(resourceProvider.locale),
            authenticationBolusAmount = bolusAmount.channel2.format(resourceProvider.locale),
        )
    }

    /**
     * Actions carry no data and have no effect.
     */
    override fun dispatch(action: Unit) = Unit

    // Each read wraps the fixed initial state in a new state holder.
    override val state
        get() = MutableStateFlow(initialState)

    data class State(
        val confirmationBolusAmount: String,
        val authenticationBolusAmount: String,
    )
}
