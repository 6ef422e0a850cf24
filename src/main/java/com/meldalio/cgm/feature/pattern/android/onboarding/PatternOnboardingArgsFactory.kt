/*
 * Builds the arguments for the pattern onboarding flow by handing a builder block to
 * buildOnboardingArgs, which calls configureOnboarding on the OnboardingBuilder receiver. That
 * function sets tracking, the navigation callbacks and the swipe and progress options, then adds
 * three or four pages. Each page is filled by a private function given as a function reference,
 * and only the activity insights page depends on the flag passed to create.
 */
package com.meldalio.cgm.feature.pattern.android.onboarding

import com.meldalio.cgm.feature.pattern.android.R
import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.ui.components.onboarding.buildOnboardingArgs
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.builder.OnboardingActionsBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingConfigBuilder
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder
import com.meldalio.cgm.common.strings.R as Strings

object PatternOnboardingArgsFactory {

    fun create(
        withActivityInsights: Boolean,
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
    ): OnboardingArgs = buildOnboardingArgs {
        // The OnboardingBuilder receiver is passed on as this, so all the configuration can live
        // in a private function that takes the builder as a plain parameter.
        configureOnboarding(
            withActivityInsights,
            onBackAction,
            onCompleteAction,
            this,
        )
    }

    private fun configureOnboarding(
        withActivityInsights: Boolean,
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
        builder: OnboardingBuilder,
    ) {
        // Gives the flow its tracking name and the SERVICE_DELIVERY bucket on the same builder
        // that later receives the pages.
        builder.track("Patterns - onboarding", true, TrackingBucket.SERVICE_DELIVERY)

        builder.actions {
            configureActions(onBackAction, onCompleteAction, this)
        }

        builder.config {
            configureConfig(this)
        }

        // The pages are added in this order, and reminderPage is added last because it is the only
        // page whose primary button uses CGM_done instead of CGM_next.
        builder.addPage(::detectPatternsPage)
        builder.addPage(::pastPatternsPage)
        // The activity insights page sits between past patterns and reminder and is added only
        // when the flag is true, so the flow has four pages with it and three without.
        if (withActivityInsights) builder.addPage(::activityInsightsPage)
        builder.addPage(::reminderPage)
    }

    private fun configureActions(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
        builder: OnboardingActionsBuilder,
    ) {
        with(builder) {
            // Both back and close are wired to the same onBackAction, so either one reports to the
            // caller through that single callback.
            onBack(onBackAction)
            onClose(onBackAction)
            onComplete(onCompleteAction)
            // There is no back button on the first page, while going back from the last page is
            // still allowed.
            displayBackButtonOnFirstPage(false)
            canGoBackOnLastPage(true)
        }
    }

    private fun configureConfig(
        builder: OnboardingConfigBuilder,
    ) {
        with(builder) {
            enableSwipe(true)
            showProgress(true)
        }
    }

    /**
     * Each page function sets an image, a header and a description string, and the label of the
     * primary button.
     */
    private fun detectPatternsPage(builder: DefaultOnboardingPageBuilder) {
        with(builder) {
            image(R.drawable.cgm_detect_patterns)
            title(Strings.string.CGM_patternsOnboardingStep1_header)
            content(Strings.string.CGM_patternsOnboardingStep1_description)
            primaryButton(Strings.string.CGM_next)
        }
    }

    private fun pastPatternsPage(builder: DefaultOnboardingPageBuilder) {
        with(builder) {
            image(R.drawable.cgm_past_patterns)
            title(Strings.string.CGM_patternsOnboardingStep2_header)
            content(Strings.string.CGM_patternsOnboardingStep2_description)
            primaryButton(Strings.string.CGM_next)
        }
    }

    private fun activityInsightsPage(builder: DefaultOnboardingPageBuilder) {
        with(builder) {
            image(R.drawable.cgm_activity_patterns)
            title(Strings.string.CGM_patternsOnboarding_ActivityInsights_header)
            content(Strings.string.CGM_patternsOnboarding_ActivityInsights_description)
            primaryButton(Strings.string.CGM_next)
        }
    }

    private fun reminderPage(builder: DefaultOnboardingPageBuilder) {
        with(builder) {
            image(R.drawable.cgm_pattern_reminders)
            title(Strings.string.CGM_patternsOnboardingStep3_header)
            content(Strings.string.CGM_patternsOnboardingStep3_description)
            primaryButton(Strings.string.CGM_done)
        }
    }
}
