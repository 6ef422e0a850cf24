package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state

/**
 * Shows the order picker with the order of the current filter and dispatches the picked order
 * to the view model.
 */
internal fun DataPointFilterFragment.showOrderPickerFromState() {
    // Reads the state once when the picker opens, so the picker starts at that order.
    val order = viewModel.state.value.filter.order
    showOrderPicker(order) { viewModel.dispatch(DataPointFilterViewModel.Action.SetOrder(it)) }
}
