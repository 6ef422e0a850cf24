/*
 * Builds the onboarding arguments for setting up a secondary alarm profile. The flow has a
 * time-block page and an alarm-values page, both rendered by delegates that the caller supplies,
 * followed by a standard done page. create passes setupOnboarding to buildOnboardingArgs, and
 * setupOnboarding hands the style, tracking, actions, config and pages to the private builder
 * extensions. The page order comes from the addCustomPage calls, not from the order of create's
 * parameters.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding

import com.meldalio.cgm.common.styles.R
import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.builder.OnboardingActionsBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingConfigBuilder
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPageBuilder
import com.meldalio.ui.components.onboarding.custom.addCustomPage
import com.meldalio.ui.components.onboarding.navigation.buildOnboardingArgs
import com.meldalio.cgm.common.drawables.R as CommonDrawables
import com.meldalio.cgm.common.strings.R as CommonStrings

internal object SecondaryProfileOnboardingArgsFactory {

    fun create(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
        enterAlarmValuesBindingDelegate: SecondaryAlarmValuesBindingDelegate,
        enterTimeBlockBindingDelegate: EnterTimeBlockBindingDelegate
    ): OnboardingArgs {
        return buildOnboardingArgs {
            setupOnboarding(
                onBackAction,
                onCompleteAction,
                enterTimeBlockBindingDelegate,
                enterAlarmValuesBindingDelegate
            )
        }
    }

    private fun OnboardingConfigBuilder.applyConfig() {
        // With swipe off, moving between pages depends on the buttons, whose delegate handlers do
        // the saving.
        enableSwipe(false)
        showProgress(true)
    }

    private fun OnboardingActionsBuilder.configureActions(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit
    ) {
        onBack(onBackAction)
        // Closing the flow runs the same callback as backing out, so the two behave alike.
        onClose(onBackAction)
        onComplete(onCompleteAction)
        displayBackButtonOnFirstPage(true)
        // The last page is the success page, which comes after the profile has been saved, so
        // going back from it is blocked.
        canGoBackOnLastPage(false)
        hasSuccessPage(true)
    }

    private fun OnboardingBuilder.setupOnboarding(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
        enterTimeBlockBindingDelegate: EnterTimeBlockBindingDelegate,
        enterAlarmValuesBindingDelegate: SecondaryAlarmValuesBindingDelegate
    ) {
        style(R.style.CgmTheme)
        track("Alarms - Secondary Profile", true, TrackingBucket.SERVICE_DELIVERY)
        actions { configureActions(onBackAction, onCompleteAction) }
        config { applyConfig() }
        // The time-block page must come first, because the alarm-values delegate refuses to save
        // until a time block has been selected.
        addCustomPage { addTimeBlockPage(enterTimeBlockBindingDelegate) }
        addCustomPage { addAlarmValuesPage(enterAlarmValuesBindingDelegate) }
        // The done page uses the default builder and needs no delegate, since all it does is
        // confirm.
        addPage { addDonePage() }
    }

    private fun CustomOnboardingPageBuilder.addTimeBlockPage(
        enterTimeBlockBindingDelegate: EnterTimeBlockBindingDelegate
    ) {
        // Both custom pages use the same "next" label, and the done page ends the flow with
        // "done".
        primaryButton(CommonStrings.string.CGM_next)
        bindingDelegate(enterTimeBlockBindingDelegate)
    }

    private fun CustomOnboardingPageBuilder.addAlarmValuesPage(
        enterAlarmValuesBindingDelegate: SecondaryAlarmValuesBindingDelegate
    ) {
        primaryButton(CommonStrings.string.CGM_next)
        // Passing the caller's instance here means the caller can also reach the same delegate,
        // for example to call onTimeBlockSelected on it.
        bindingDelegate(enterAlarmValuesBindingDelegate)
    }

    private fun DefaultOnboardingPageBuilder.addDonePage() {
        // The done page shows an image, a title and a description, confirming that the secondary
        // profile was set.
        image(CommonDrawables.drawable.cgm_alarms)
        title(CommonStrings.string.CGM_OtherProfileSet_Title)
        content(CommonStrings.string.CGM_OtherProfileSet_Description)
        primaryButton(CommonStrings.string.CGM_done)
    }
}
