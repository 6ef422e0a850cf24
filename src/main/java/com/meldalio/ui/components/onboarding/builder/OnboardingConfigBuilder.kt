/*
 * Holds the swipe and progress switches, both on by default, and build packs them into an
 * OnboardingConfig.
 */
package com.meldalio.ui.components.onboarding.builder

import com.meldalio.ui.components.onboarding.internal.OnboardingConfig

@OnboardingDslMarker
class OnboardingConfigBuilder {

    private var enableSwipe = true
    private var showProgress = true

    internal fun build() = OnboardingConfig(
        enableSwipe,
        showProgress,
    )

    fun enableSwipe(enable: Boolean): OnboardingConfigBuilder {
        enableSwipe = enable
        return this
    }

    fun showProgress(show: Boolean): OnboardingConfigBuilder {
        showProgress = show
        return this
    }
}
