/*
 * Builds the onboarding arguments for setting up a secondary alarm profile, made of two input
 * pages followed by a static confirmation page. create hands a configuration block to
 * buildOnboardingArgs, and configureOnboarding fills it in: tracking, navigation callbacks,
 * display options, then the pages in order. The two content objects come from the caller, so
 * whatever the user enters on those pages stays readable by the caller after the flow ends.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import com.meldalio.cgm.common.drawables.R.drawable as BaseDrawable
import com.meldalio.cgm.common.strings.R
import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.buildOnboardingArgs
import com.meldalio.ui.components.onboarding.builder.OnboardingActionsBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingConfigBuilder
import com.meldalio.ui.components.onboarding.custompage.addCustomPage

internal object SecondaryProfileOnboardingArgsFactory {
    fun create(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
        enterAlarmValuesOnboardingContent: SecondaryAlarmValuesOnboardingContent,
        editTimeBlockOnboardingContent: EditTimeBlockOnboardingContent,
    ): OnboardingArgs {
        return buildOnboardingArgs {
            // The arguments are passed by position in configureOnboarding's order, with time block
            // before alarm values, which is the reverse of create's order; the two types differ,
            // so swapping them would not compile.
            configureOnboarding(onBackAction, onCompleteAction, editTimeBlockOnboardingContent, enterAlarmValuesOnboardingContent)
        }
    }

    private fun OnboardingBuilder.configureOnboarding(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
        editTimeBlockOnboardingContent: EditTimeBlockOnboardingContent,
        enterAlarmValuesOnboardingContent: SecondaryAlarmValuesOnboardingContent,
    ) {
        track("Alarms - Secondary Profile", true, TrackingBucket.SERVICE_DELIVERY)
        actions {
            configureActions(onBackAction, onCompleteAction)
        }
        config {
            configureOnboardingConfig()
        }
        // Pages appear in the order they are added: time block, then alarm values, then the
        // confirmation page.
        addTimeBlockPage(editTimeBlockOnboardingContent)
        addAlarmValuesPage(enterAlarmValuesOnboardingContent)
        addProfileSetPage()
    }

    private fun OnboardingActionsBuilder.configureActions(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
    ) {
        onBack(onBackAction)
        // Closing uses the same callback as going back, so dismissing the flow never triggers the
        // completion path.
        onClose(onBackAction)
        onComplete(onCompleteAction)
        displayBackButtonOnFirstPage(true)
        canGoBackOnLastPage(false)
        hasSuccessPage(true)
    }

    private fun OnboardingConfigBuilder.configureOnboardingConfig() {
        // With swipe off, the primary buttons added to each page are how the user moves forward.
        enableSwipe(false)
        showProgress(true)
    }

    private fun OnboardingBuilder.addTimeBlockPage(editTimeBlockOnboardingContent: EditTimeBlockOnboardingContent) {
        addCustomPage {
            primaryButton(R.string.CGM_next)

            // This is the same instance the coordinator reads after completion, so the time block
            // chosen here is what gets saved.
            content(editTimeBlockOnboardingContent)
        }
    }

    private fun OnboardingBuilder.addAlarmValuesPage(editAlarmValuesOnboardingContent: SecondaryAlarmValuesOnboardingContent) {
        addCustomPage {
            primaryButton(R.string.CGM_next)

            content(editAlarmValuesOnboardingContent)
        }
    }

    private fun OnboardingBuilder.addProfileSetPage() {
        // Unlike the two custom pages, this one is built only from fixed resources and does not
        // depend on user input.
        addPage {
            image(BaseDrawable.cgm_alarms)
            title(R.string.CGM_OtherProfileSet_Title)
            content(R.string.CGM_OtherProfileSet_Description)
            primaryButton(R.string.CGM_done)
        }
    }
}
