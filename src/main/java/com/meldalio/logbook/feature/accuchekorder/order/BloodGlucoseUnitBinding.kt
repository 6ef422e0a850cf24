/*
 * Opens the blood glucose unit dialog with the form's current unit and the fragment's glucose
 * concentration formatter, then dispatches the unit the user picks to the view model as an action.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.therapydialog.showBloodGlucoseUnitDialog

internal class BloodGlucoseUnitBinding(
  private val fragment: com.meldalio.logbook.feature.accuchekorder.order.OrderFragment,
) : suspend (Unit) -> Unit {
  override suspend fun invoke(value: Unit) {
    // The state is read once per invocation, so the dialog is preselected with the unit current at
    // the moment it opens.
    val bloodGlucoseUnit = fragment.viewModel.state.value.formData.bloodGlucoseUnit
    fragment.showBloodGlucoseUnitDialog(
      bloodGlucoseUnit,
      fragment.glucoseConcentrationFormatter,
      {
        picked ->

        fragment.viewModel.dispatch(com.meldalio.logbook.feature.accuchekorder.order.OrderViewModel.Action.GlucoseConcentrationUnitPicked(picked))
      },
    )
  }
}
