/*
 * Opens the country state dialog with the available states and the form's current state, both read
 * from the view model when invoked, and dispatches the state the user picks back as an action.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.feature.accuchekorder.showCountryStateDialog

internal class CountryStateBinding(
  private val fragment: com.meldalio.logbook.feature.accuchekorder.order.OrderFragment,
) : suspend (Unit) -> Unit {
  override suspend fun invoke(value: Unit) {
    fragment.showCountryStateDialog(
      fragment.viewModel.state.value.availableCountryStates,
      fragment.viewModel.state.value.formData.countryState,
      {
        picked ->

        fragment.viewModel.dispatch(com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action.CountryStatePicked(picked))
      },
    )
  }
}
