/*
 * Wraps a Boolean fixed at construction and returns it when invoked.
 */
package com.meldalio.logbook.common.clinicaltrial.activation

class ClinicalTrialBuildFlagProvider(
    private val isClinicalTrialAppBuild: Boolean,
) {
    operator fun invoke(): Boolean = isClinicalTrialAppBuild
}
