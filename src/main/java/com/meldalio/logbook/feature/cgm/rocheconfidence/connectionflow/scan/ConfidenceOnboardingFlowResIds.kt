/*
 * Enum of the two Confidence onboarding hint screens, each with a prefixed string id.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.scan

enum class ConfidenceOnboardingFlowResIds {
    ApplySensor,
    KeepTwistCap,
    ;

    val id: String get() = "ConfidenceOnboardingFlowResIds.$name"
}
