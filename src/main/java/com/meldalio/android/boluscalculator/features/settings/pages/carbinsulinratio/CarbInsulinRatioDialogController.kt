package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

/**
 * This is a helper class to keep track of the warning dialogs that are shown to the user when they reach
 * low or high input values for their Carb Insulin Ratios.
 */
class CarbInsulinRatioDialogController {
  /**
   * Only reset and update can change this value.
   */
  var warningStatus = WarningStatus(false, false)
    private set

  fun reset() {
    warningStatus = WarningStatus(false, false)
  }

  fun update(newStatus: WarningStatus) {
    // Both flags are taken from newStatus, so this replaces the whole status.
    warningStatus = warningStatus.copy(
      wasLowWarningShown = newStatus.wasLowWarningShown,
      wasHighWarningShown = newStatus.wasHighWarningShown
    )
  }

  data class WarningStatus(
    val wasLowWarningShown: Boolean,
    val wasHighWarningShown: Boolean
  )
}
