/*
 * Wraps an onboarding factory into OnboardingArgs, either by first running the builder block
 * through buildOnboarding or by wrapping an existing OnboardingFactory directly, passing just the
 * factory in both cases.
 */
package com.meldalio.ui.components.onboarding.navigation

import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.OnboardingFactory
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder
import com.meldalio.ui.components.onboarding.builder.buildOnboarding

fun buildOnboardingArgs(builder: OnboardingBuilder.() -> Unit): OnboardingArgs {
    return OnboardingArgs(factory = buildOnboarding(builder))
}

fun OnboardingFactory.toOnboardingArgs(): OnboardingArgs {
    return OnboardingArgs(factory = this)
}
