/*
 * Lists the two kinds of onboarding: applying a sensor and removing one.
 */
package com.meldalio.cgm.common.onboarding

enum class OnboardingType {
    APPLY_SENSOR,
    REMOVE_SENSOR
}
