package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state

/**
 * Shows the source filter picker with the source filter type of the current filter and dispatches
 * the picked type to the view model.
 */
internal fun DataPointFilterFragment.showSourceFilterPickerFromState() {
    // Read once when the picker opens; the picker's choice is dispatched as an action, not written
    // into the state here.
    val sourceFilterType = viewModel.state.value.filter.sourceFilterType
    showSourceFilterPicker(sourceFilterType) {
        viewModel.dispatch(DataPointFilterViewModel.Action.SetSourceFilterType(it))
    }
}
