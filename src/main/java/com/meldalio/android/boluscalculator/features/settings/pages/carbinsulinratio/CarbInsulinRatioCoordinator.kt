/*
 * Opens the carb insulin ratio page as soon as the coordinator starts and hands it two callbacks
 * that show the warning and reset dialogs over it. Both dialogs go through AlertDialogDestination
 * with data built in CarbInsulinRatioDialogsKt.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.features.settings.AlertDialogDestination
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.enterAnimation

class CarbInsulinRatioCoordinator :
    Coordinator<EmptyDestinationArgs>() {

  /**
   * Reuses the enter animation of the coordinator's own location, so the page enters the way the
   * coordinator itself was entered.
   */
  private fun goToCarbInsulinRatio(): Location = navigator.goToInternal(
    CarbInsulinRatioPageFragment,
    AssumableFutureLocation().apply { enterAnimation = location.enterAnimation },
    CarbInsulinRatioPageFragment.Args(::showWarningDialog, ::showResetDialog)
  )

  /**
   * The callback gets true on discard and false on cancel; the dialog's location goes back to the
   * caller.
   */
  private fun showResetDialog(buttonCallback: (Boolean) -> Unit): Location {
    return navigator.goToInternal(
      destination = AlertDialogDestination,
      futureLocation = AssumableFutureLocation(),
      args = AlertDialogDestination.Args(carbsInsulinRationResetDialogData(buttonCallback))
    )
  }

  /**
   * Unlike the reset dialog, the location is dropped, so the page learns of the answer only
   * through action.
   */
  private fun showWarningDialog(titleStringResId: Int, message: CharSequence, action: () -> Unit) {
    navigator.goToInternal(
      destination = AlertDialogDestination,
      futureLocation = AssumableFutureLocation(),
      args = AlertDialogDestination.Args(
        carbsInsulinRationWarningDialogData(
          titleStringResId,
          message,
          action
        )
      )
    )
  }

  override fun onStart() {
    super.onStart()

    goToCarbInsulinRatio()
  }
}
