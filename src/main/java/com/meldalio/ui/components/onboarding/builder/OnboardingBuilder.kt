/*
 * Gathers everything one onboarding flow needs and validates it into OnboardingData. The nested
 * builders for actions, config and pages run and build as soon as their method is called. Their
 * errors therefore surface at that call, and only finished values are stored here. build then
 * checks that at least one page and the actions exist.
 */
package com.meldalio.ui.components.onboarding.builder

import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.ui.components.onboarding.InternalOnboardingApi
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder
import com.meldalio.ui.components.onboarding.internal.OnboardingActions
import com.meldalio.ui.components.onboarding.internal.OnboardingConfig
import com.meldalio.ui.components.onboarding.internal.OnboardingData
import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.internal.OnboardingTracking

@OnboardingDslMarker
class OnboardingBuilder {

    private var tracking: OnboardingTracking = OnboardingTracking.DoNotTrack
    private var actions: OnboardingActions? = null
    private var config: OnboardingConfig = OnboardingConfig.defaultConfig
    private var pages = mutableListOf<OnboardingPage>()
    private var isStacked: Boolean = false

    fun actions(builder: OnboardingActionsBuilder.() -> Unit): OnboardingBuilder {
        // Each call builds a fresh OnboardingActionsBuilder, so a second call replaces the first
        // rather than merging with it.
        actions = OnboardingActionsBuilder().apply(builder).build()
        return this
    }

    fun addPage(builder: DefaultOnboardingPageBuilder.() -> Unit): OnboardingBuilder {
        // Pages keep the order in which addPage is called.
        pages.add(
            DefaultOnboardingPageBuilder().apply(builder).build()
        )
        return this
    }

    /**
     * Both checks throw IllegalArgumentException, one for an empty page list and one when actions
     * was never called.
     */
    internal fun build(): OnboardingData {
        if (pages.isEmpty()) {
            throw IllegalArgumentException("pages required")
        }
        return OnboardingData(
            tracking,
            requireNotNull(actions) { "actions required" },
            config,
            pages,
            isStacked,
        )
    }

    fun config(builder: OnboardingConfigBuilder.() -> Unit): OnboardingBuilder {
        // Starts from the config builder's own defaults, not from the current config, so settings
        // from an earlier call are lost.
        config = OnboardingConfigBuilder().apply(builder).build()
        return this
    }

    fun stacked(stacked: Boolean): OnboardingBuilder {
        isStacked = stacked
        return this
    }

    fun track(
        type: String,
        trackOnDisplay: Boolean = false,
        trackingBucket: TrackingBucket = TrackingBucket.SERVICE_DELIVERY,
    ): OnboardingBuilder {
        // Replaces the DoNotTrack default; only type must be given.
        tracking = OnboardingTracking.Track(type, trackOnDisplay, trackingBucket)
        return this
    }

    @InternalOnboardingApi
    fun addPage(page: OnboardingPage) {
        pages.add(page)
    }
}
