/*
 * Holds two writable flags about calibration onboarding and the edit warning.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.properties

internal interface CgmRetainedStateProperties {
    var calibrationsOnboardingShown: Boolean
    var calibrationsCannotBeEditedWarningConfirmed: Boolean
}
