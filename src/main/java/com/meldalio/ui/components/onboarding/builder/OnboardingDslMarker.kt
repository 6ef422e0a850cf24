/*
 * Keeps nested onboarding DSL lambdas from implicitly reaching outer builders.
 */
package com.meldalio.ui.components.onboarding.builder

@DslMarker
annotation class OnboardingDslMarker
