/*
 * Extension that configures a fresh custom page builder with the lambda, builds the page, adds it
 * and returns the OnboardingBuilder for chaining.
 */
@file:JvmName("CustomOnboardingPageBuilderKt")

package com.meldalio.ui.components.onboarding.custom

import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder

public inline fun OnboardingBuilder.addCustomPage(builder: CustomOnboardingPageBuilder.() -> Unit): OnboardingBuilder {
    val pageBuilder = CustomOnboardingPageBuilder()
    builder(pageBuilder)
    // build() throws first if the button or delegate is missing, so no page is added.
    addPage(pageBuilder.build())
    return this
}
