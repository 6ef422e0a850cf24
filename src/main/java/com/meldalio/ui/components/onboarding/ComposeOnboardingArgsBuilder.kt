/*
 * Two ways to make onboarding destination arguments: build a factory with the onboarding builder
 * block, or wrap an existing factory directly.
 */
package com.meldalio.ui.components.onboarding

import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder
import com.meldalio.ui.components.onboarding.builder.buildOnboarding

public fun buildOnboardingArgs(builder: OnboardingBuilder.() -> Unit): OnboardingArgs {
    return OnboardingArgs(buildOnboarding(builder))
}

public fun OnboardingFactory.toOnboardingArgs(): OnboardingArgs {
    return OnboardingArgs(this)
}
