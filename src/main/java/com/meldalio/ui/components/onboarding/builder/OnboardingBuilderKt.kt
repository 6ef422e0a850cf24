/*
 * Runs the DSL on a new OnboardingBuilder and returns its validated result as the factory.
 */
@file:JvmName("OnboardingBuilderKt")

package com.meldalio.ui.components.onboarding.builder

import com.meldalio.ui.components.onboarding.OnboardingFactory

fun buildOnboarding(builder: OnboardingBuilder.() -> Unit): OnboardingFactory {
    return OnboardingBuilder().apply(builder).build()
}
