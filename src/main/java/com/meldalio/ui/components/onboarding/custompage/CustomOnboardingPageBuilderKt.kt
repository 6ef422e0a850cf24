@file:JvmName("CustomOnboardingPageBuilderKt")

package com.meldalio.ui.components.onboarding.custompage

import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder

/** Creates a custom onboarding page with the specified content via [builder]. */
fun OnboardingBuilder.addCustomPage(
    builder: CustomOnboardingPageBuilder.() -> Unit,
): OnboardingBuilder {
    // The page is built right away, so a missing required field throws before anything is added.
    addPage(
        CustomOnboardingPageBuilder()
            .apply(builder)
            .build(),
    )
    return this
}
