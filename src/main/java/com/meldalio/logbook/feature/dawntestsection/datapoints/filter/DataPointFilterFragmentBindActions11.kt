/*
 * Handles a Unit trigger by opening a text dialog for the source instance and dispatching the
 * entered text as SetSourceFilterInstance.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state

internal class DataPointFilterFragmentBindActions11 public constructor(
    private val fragment: DataPointFilterFragment
) : suspend (Unit) -> Unit {

  public override suspend operator fun invoke(it: Unit) {
    // A null sourceFilterInstance falls back to "" so the dialog always gets non-null start text,
    // and the CharSequence result becomes a String.
    this.fragment.showTextDialog(this.fragment.viewModel.state.value.filter.sourceFilterInstance
        ?: "") { text: CharSequence ->
      this.fragment.viewModel.dispatch(DataPointFilterViewModel.Action.SetSourceFilterInstance(text.toString()))
    }
  }
}
