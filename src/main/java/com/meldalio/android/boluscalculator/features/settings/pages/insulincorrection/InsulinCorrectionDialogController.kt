/*
 * Tracks whether the low and high warnings have been shown. Callers replace both flags together
 * with update and clear them with reset.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

class InsulinCorrectionDialogController() {

    data class WarningStatus(val wasLowWarningShown: Boolean, val wasHighWarningShown: Boolean)

    var warningStatus = WarningStatus(false, false)
        private set

    fun reset() {
        warningStatus = WarningStatus(false, false)
    }

    fun update(newStatus: WarningStatus) {
        // Both fields are copied from newStatus, so the result equals newStatus.
        warningStatus = warningStatus.copy(
            wasLowWarningShown = newStatus.wasLowWarningShown,
            wasHighWarningShown = newStatus.wasHighWarningShown,
        )
    }
}
