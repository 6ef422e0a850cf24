/*
 * Assembles the onboarding flow for the primary glucose alarm profile as an OnboardingArgs value
 * through the buildOnboardingArgs DSL. create registers tracking, actions and config, then adds
 * the pages in display order. Each page comes from a private helper that returns a builder lambda,
 * which the DSL applies when the page is added. Two pages are custom pages filled from content
 * objects passed in by the caller. The DND override page is added only when the use case reports
 * that its settings can be opened.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.common.drawables.R as DrawablesR
import com.meldalio.cgm.feature.settings.alarms.glucose.R as GlucoseR
import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.buildOnboardingArgs
import com.meldalio.ui.components.onboarding.builder.OnboardingActionsBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingConfigBuilder
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder
import com.meldalio.ui.components.onboarding.content.IconTextBottom
import com.meldalio.ui.components.onboarding.content.IconTextIntermediate
import com.meldalio.ui.components.onboarding.content.SectionParagraph
import com.meldalio.ui.components.onboarding.content.SectionTitle
import com.meldalio.ui.components.onboarding.custompage.CustomOnboardingPageBuilder
import com.meldalio.ui.components.onboarding.custompage.addCustomPage
import com.meldalio.ui.components.onboarding.internal.SecondaryButton

object PrimaryProfileOnboardingArgsFactory {

    /**
     * Page order is fixed by the addPage and addCustomPage calls below: important info, important
     * alarms, high/low alarms, alarm values, the optional DND override page, then the alarms-set
     * page. For example, when the DND check returns false the flow has five pages, and the alarm
     * values page leads straight to the alarms-set page.
     */
    fun create(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        primaryAlarmValuesOnboardingContent: PrimaryAlarmValuesOnboardingContent,
        primaryProfileOverrideDndOnboardingContent: PrimaryProfileOverrideDndOnboardingContent,
        canOpenDnDAccessSettingsUseCase: CanOpenDnDAccessSettingsUseCase,
    ): OnboardingArgs = buildOnboardingArgs {
        track("Alarms - Primary Profile", true, TrackingBucket.SERVICE_DELIVERY)
        // onSecondaryAction is not part of the actions block; it is wired only to the secondary
        // button of the last page.
        actions(buildActions(onBackAction, onCompleteAction))
        config(buildConfig())

        addPage(buildImportantInfoPage())
        addPage(buildImportantAlarmsPage())
        addPage(buildHighLowAlarmsPage())

        // The alarm values page is a custom page so it can host the caller's content object, which
        // is the same instance the coordinator later reads the validated settings from.
        addCustomPage(buildAlarmValuesPage(primaryAlarmValuesOnboardingContent))
        // The DND override page is only shown when the DND access settings can be opened
        if (canOpenDnDAccessSettingsUseCase()) {
            addCustomPage(buildDndOverridePage(primaryProfileOverrideDndOnboardingContent))
        }

        addPage(buildAlarmsSetPage(onSecondaryAction))
    }

    /**
     * With swipe turned off, moving between pages depends on the buttons and back handling each
     * page declares; no progress indicator is shown.
     */
    private fun buildConfig(): OnboardingConfigBuilder.() -> Unit = {
        enableSwipe(false)
        showProgress(false)
    }

    /**
     * Wraps the caller's callbacks in new lambdas rather than passing them directly. The back
     * button is hidden on the first page and going back from the last page is blocked. Once the
     * alarms-set page is reached, the user can only leave through that page's buttons.
     */
    private fun buildActions(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
    ): OnboardingActionsBuilder.() -> Unit = {
        onBack { onBackAction() }
        onComplete { onCompleteAction() }
        displayBackButtonOnFirstPage(false)
        canGoBackOnLastPage(false)
    }

    /**
     * Checklist page made of a paragraph, then two groups each introduced by a section title. In
     * the opening group and in each titled group, the icon rows use IconTextIntermediate and the
     * last row uses IconTextBottom, so a row added at the end of a group should take over the
     * Bottom type.
     */
    private fun buildImportantAlarmsPage(): DefaultOnboardingPageBuilder.() -> Unit = {
        toolbarTitle(R.string.CGM_Alarms_HighLowAlarms)
        title(R.string.CGM_importantPleaseRead)
        content(R.string.CGM_importantInfoAlarms, contentType = SectionParagraph())
        content(
            R.string.CGM_importantInfoAlarms_KeepYourMobile,
            GlucoseR.drawable.cgm_ic_location,
            contentType = IconTextIntermediate(),
        )
        content(
            R.string.CGM_importantInfoAlarms_MeldaLioIsRunning,
            GlucoseR.drawable.cgm_ic_renew,
            contentType = IconTextBottom(),
        )
        content(R.string.CGM_importantInfoAlarms_TurnOn, contentType = SectionTitle())
        content(
            R.string.CGM_importantInfoAlarms_AppNotifications,
            GlucoseR.drawable.cgm_ic_notification,
            contentType = IconTextIntermediate(),
        )
        content(
            R.string.CGM_importantInfoAlarms_HighVolume,
            GlucoseR.drawable.cgm_ic_volume_up,
            contentType = IconTextIntermediate(),
        )
        content(
            R.string.CGM_importantInfoAlarms_PhoneRinger,
            GlucoseR.drawable.cgm_ic_ringer,
            contentType = IconTextIntermediate(),
        )
        content(
            R.string.CGM_importantInfoAlarms_Bluetooth,
            GlucoseR.drawable.cgm_ic_bluetooth,
            contentType = IconTextBottom(),
        )
        content(R.string.CGM_importantInfoAlarms_TurnOff, contentType = SectionTitle())
        content(
            R.string.CGM_importantInfoAlarms_PowerSavingMode,
            GlucoseR.drawable.cgm_ic_battery_full,
            contentType = IconTextIntermediate(),
        )
        content(
            R.string.CGM_importantInfoAlarms_DoNotDisturbOrFocus,
            GlucoseR.drawable.cgm_ic_night,
            contentType = IconTextIntermediate(),
        )
        content(
            R.string.CGM_importantInfoAlarms_AirplaneMode,
            GlucoseR.drawable.cgm_ic_plane,
            contentType = IconTextBottom(),
        )
        primaryButton(R.string.CGM_next)
    }

    /**
     * Plain informational page with an image above a title and a single description string.
     */
    private fun buildHighLowAlarmsPage(): DefaultOnboardingPageBuilder.() -> Unit = {
        toolbarTitle(R.string.CGM_Alarms_HighLowAlarms)
        image(DrawablesR.drawable.cgm_alarms)
        title(R.string.CGM_Alarms_HighLowAlarms)
        content(R.string.CGM_HighLowDesc)
        primaryButton(R.string.CGM_next)
    }

    /**
     * Custom page whose body is the supplied DND content object; this builder is used only when
     * the DND settings check passes.
     */
    private fun buildDndOverridePage(
        content: PrimaryProfileOverrideDndOnboardingContent,
    ): CustomOnboardingPageBuilder.() -> Unit = {
        toolbarTitle(R.string.CGM_Alarms_HighLowAlarms)
        content(content)
        primaryButton(R.string.CGM_next)
    }

    /**
     * Shown first, this page presents two titled sections, therapy and predictions, each followed
     * by its paragraph.
     */
    private fun buildImportantInfoPage(): DefaultOnboardingPageBuilder.() -> Unit = {
        toolbarTitle(R.string.CGM_Alarms_HighLowAlarms)
        image(GlucoseR.drawable.cgm_ic_important_notice)
        title(R.string.CGM_importantPleaseRead)

        content(R.string.CGM_importantInfoTherapy, contentType = SectionTitle())
        content(R.string.CGM_importantInfoTherapy_description, contentType = SectionParagraph())

        content(R.string.CGM_importantInfoPredictions, contentType = SectionTitle())
        content(R.string.CGM_importantInfoPredictions_factoryCalibrated_description, contentType = SectionParagraph())

        primaryButton(R.string.CGM_next)
    }

    private fun buildAlarmValuesPage(
        content: PrimaryAlarmValuesOnboardingContent,
    ): CustomOnboardingPageBuilder.() -> Unit = {
        toolbarTitle(R.string.CGM_Alarms_HighLowAlarms)
        primaryButton(R.string.CGM_next)
        content(content)
    }

    /**
     * Final page with the primary Done button and a secondary button labelled for alarm settings.
     * Clicking the secondary button runs onSettingsAction, which create fills with
     * onSecondaryAction.
     */
    private fun buildAlarmsSetPage(
        onSettingsAction: () -> Unit,
    ): DefaultOnboardingPageBuilder.() -> Unit = {
        toolbarTitle(R.string.CGM_Alarms_HighLowAlarms)
        image(GlucoseR.drawable.cgm_ic_onboarding_done)
        title(R.string.CGM_Onboarding_AlarmsSet)
        content(R.string.CGM_Onboading_AlarmsSet_Paragraph)
        primaryButton(R.string.CGM_done)
        secondaryButton(SecondaryButton(R.string.CGM_Alarm_Settings, onSettingsAction))
    }
}
