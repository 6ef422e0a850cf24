/*
 * Read-only flags for a first-value notice, calibrations onboarding and a calibrations edit
 * warning, plus methods to mark them.
 */
package com.meldalio.cgm.common.entity.cgm

interface Stateful {
    val firstValueAvailableNotificationDisplayed: Boolean
    fun setFirstValueAvailableNotificationDisplayed()

    fun calibrationsOnboardingSeen()

    val calibrationsOnboardingShown: Boolean

    val calibrationsCannotBeEditedWarningConfirmed: Boolean
    fun confirmCalibrationsCannotBeEditedWarning()
}
