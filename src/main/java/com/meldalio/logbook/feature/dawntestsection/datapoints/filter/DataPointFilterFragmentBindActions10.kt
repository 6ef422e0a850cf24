/*
 * Handles a Unit trigger by opening the fragment's source-type picker and passing the chosen
 * source back to the view model.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state

internal class DataPointFilterFragmentBindActions10 public constructor(
    private val fragment: DataPointFilterFragment
) : suspend (Unit) -> Unit {

  public override suspend operator fun invoke(it: Unit) {
    // The picker starts from the filter's current sourceFilterSource, read once when invoked, and
    // SetSourceFilterSource is dispatched only when a source is picked.
    this.fragment.showSourceTypesPicker(this.fragment.viewModel.state.value.filter.sourceFilterSource) { source ->
      this.fragment.viewModel.dispatch(DataPointFilterViewModel.Action.SetSourceFilterSource(source))
    }
  }
}
