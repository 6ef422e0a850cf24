/*
 * Opens the title dialog preselected with the form's current title and dispatches the user's pick
 * to the view model as a title-picked action.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state

internal class TitleBinding(
  private val fragment: com.meldalio.logbook.feature.accuchekorder.order.OrderFragment,
) : suspend (Unit) -> Unit {
  override suspend fun invoke(value: Unit) {
    // The state is read when invoked, so the preselected title matches the form at that moment.
    fragment.showTitleDialog(fragment.viewModel.state.value.formData.title) {
      picked ->

      fragment.viewModel.dispatch(com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action.TitlePicked(picked))
    }
  }
}
