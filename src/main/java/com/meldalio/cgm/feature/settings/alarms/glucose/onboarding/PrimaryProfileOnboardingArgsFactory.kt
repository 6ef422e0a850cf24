/*
 * Assembles the argument set for the primary alarm profile onboarding flow: a tracking tag, colour
 * styling, back and complete handlers, paging behaviour, and then a fixed sequence of pages. The
 * pages run in this order: an important-notice page, a checklist of phone settings that affect
 * alarms, a description of high and low alarms, a custom page bound to the alarm values delegate,
 * an optional Do Not Disturb override page, and a closing page. The caller passes in the callbacks
 * and binding delegates, and they are wired in without changes. The DnD access check runs once,
 * while the arguments are being built, so the number of pages is fixed from that point on.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding

import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase
import com.meldalio.resources.colors.R
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.content.type.IconTextBottom
import com.meldalio.ui.components.onboarding.content.type.IconTextIntermediate
import com.meldalio.ui.components.onboarding.content.type.SectionParagraph
import com.meldalio.ui.components.onboarding.content.type.SectionTitle
import com.meldalio.ui.components.onboarding.custom.addCustomPage
import com.meldalio.ui.components.onboarding.internal.SecondaryButton
import com.meldalio.ui.components.onboarding.navigation.buildOnboardingArgs
import com.meldalio.cgm.common.drawables.R as DrawablesR
import com.meldalio.cgm.common.strings.R as StringsR
import com.meldalio.cgm.feature.settings.alarms.glucose.R as GlucoseR

internal object PrimaryProfileOnboardingArgsFactory {

    /**
     * onBackAction and onCompleteAction go to the actions block. onSecondaryAction is used only by
     * the final page's secondary button. canOpenDnDAccessSettingsUseCase is invoked during
     * building, not when its page is reached.
     */
    fun create(
        onBackAction: () -> Unit,
        onCompleteAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        primaryAlarmValuesBindingDelegate: PrimaryAlarmValuesBindingDelegate,
        primaryProfileOverrideDndBindingDelegate: PrimaryProfileOverrideDndBindingDelegate,
        canOpenDnDAccessSettingsUseCase: CanOpenDnDAccessSettingsUseCase,
    ): OnboardingArgs = buildOnboardingArgs {
        // Registers the name this flow is tracked under, in the service-delivery bucket.
        track("Alarms - Primary Profile", true, TrackingBucket.SERVICE_DELIVERY)
        // The toolbar and status bar use the same dark brand colour. darkStatusBarIcons(false)
        // asks for light status bar icons against it.
        styleWithColor {
            colorPrimary(R.color.mybranddark)
            titleColor(R.color.mymidnight)
            toolbarTitleColor(R.color.mywhite)
            toolbarColor(R.color.mybranddark)
            statusBarColor(R.color.mybranddark)
            buttonColor(R.color.mybrandshade)
            darkStatusBarIcons(false)
        }
        actions {
            onBack(onBackAction)
            onComplete(onCompleteAction)
            // The first page has no back button. The last page cannot step back to earlier pages,
            // so the flow ends only through the done button or the secondary button.
            displayBackButtonOnFirstPage(false)
            canGoBackOnLastPage(false)
        }

        config {
            // With swiping off, pages change only through the buttons, so no page can be skipped
            // by swiping.
            enableSwipe(false)
            showProgress(false)
        }

        // Each content call takes a text, an optional icon (null here) and a layout type. Each
        // SectionTitle is followed by its SectionParagraph.
        addPage {
            toolbarTitle(StringsR.string.CGM_Alarms_HighLowAlarms)
            image(GlucoseR.drawable.cgm_ic_important_notice)

            title(StringsR.string.CGM_importantPleaseRead)
            content(StringsR.string.CGM_importantInfoTherapy, null, SectionTitle())
            content(StringsR.string.CGM_importantInfoTherapy_description, null, SectionParagraph())
            content(StringsR.string.CGM_importantInfoPredictions, null, SectionTitle())
            content(StringsR.string.CGM_importantInfoPredictions_description, null, SectionParagraph())

            primaryButton(StringsR.string.CGM_next)
        }
        // In each icon group, the last row uses IconTextBottom and the rows before it use
        // IconTextIntermediate. For example, under TurnOn the rows are notifications, volume and
        // ringer as intermediate, then Bluetooth as bottom. When adding a row at the end of a
        // group, the previous last row must become intermediate.
        addPage {
            toolbarTitle(StringsR.string.CGM_Alarms_HighLowAlarms)
            title(StringsR.string.CGM_importantPleaseRead)
            content(StringsR.string.CGM_importantInfoAlarms, null, SectionParagraph())
            content(
                StringsR.string.CGM_importantInfoAlarms_KeepYourMobile,
                GlucoseR.drawable.cgm_ic_location,
                IconTextIntermediate(),
            )
            content(
                StringsR.string.CGM_importantInfoAlarms_MeldaLioIsRunning,
                GlucoseR.drawable.cgm_ic_renew,
                IconTextBottom(),
            )
            content(StringsR.string.CGM_importantInfoAlarms_TurnOn, null, SectionTitle())
            content(
                StringsR.string.CGM_importantInfoAlarms_AppNotifications,
                GlucoseR.drawable.cgm_ic_notification,
                IconTextIntermediate(),
            )
            content(
                StringsR.string.CGM_importantInfoAlarms_HighVolume,
                GlucoseR.drawable.cgm_ic_volume_up,
                IconTextIntermediate(),
            )
            content(
                StringsR.string.CGM_importantInfoAlarms_PhoneRinger,
                GlucoseR.drawable.cgm_ic_ringer,
                IconTextIntermediate(),
            )
            content(
                StringsR.string.CGM_importantInfoAlarms_Bluetooth,
                GlucoseR.drawable.cgm_ic_bluetooth,
                IconTextBottom(),
            )
            content(StringsR.string.CGM_importantInfoAlarms_TurnOff, null, SectionTitle())
            content(
                StringsR.string.CGM_importantInfoAlarms_PowerSavingMode,
                GlucoseR.drawable.cgm_ic_battery_full,
                IconTextIntermediate(),
            )
            content(
                StringsR.string.CGM_importantInfoAlarms_DoNotDisturbOrFocus,
                GlucoseR.drawable.cgm_ic_night,
                IconTextIntermediate(),
            )
            content(
                StringsR.string.CGM_importantInfoAlarms_AirplaneMode,
                GlucoseR.drawable.cgm_ic_plane,
                IconTextBottom(),
            )
            primaryButton(StringsR.string.CGM_next)
        }
        addPage {
            toolbarTitle(StringsR.string.CGM_Alarms_HighLowAlarms)
            image(DrawablesR.drawable.cgm_alarms)
            title(StringsR.string.CGM_Alarms_HighLowAlarms)
            // This is the only content call without an icon or type argument, so it uses the
            // builder's defaults.
            content(StringsR.string.CGM_HighLowDesc)
            primaryButton(StringsR.string.CGM_next)
        }
        // A custom page whose view and behaviour come from primaryAlarmValuesBindingDelegate. The
        // factory only supplies the toolbar title, the button and the delegate.
        addCustomPage {
            toolbarTitle(StringsR.string.CGM_Alarms_HighLowAlarms)
            primaryButton(StringsR.string.CGM_next)
            bindingDelegate(primaryAlarmValuesBindingDelegate)
        }

        // The DnD override page is only shown when the DnD access settings can be opened
        if (canOpenDnDAccessSettingsUseCase()) {
            // When this page is left out, the flow goes straight from the alarm values page to the
            // closing page.
            addCustomPage {
                toolbarTitle(StringsR.string.CGM_Alarms_HighLowAlarms)
                bindingDelegate(primaryProfileOverrideDndBindingDelegate)
                primaryButton(StringsR.string.CGM_next)
            }
        }

        // The closing page has two ways out: done, which triggers onCompleteAction through the
        // actions block, and the alarm settings button.
        addPage {
            toolbarTitle(StringsR.string.CGM_Alarms_HighLowAlarms)
            image(GlucoseR.drawable.cgm_ic_onboarding_done)

            title(StringsR.string.CGM_Onboarding_AlarmsSet)
            content(StringsR.string.CGM_Onboading_AlarmsSet_Paragraph)

            primaryButton(StringsR.string.CGM_done)
            // The alarm settings label is paired with onSecondaryAction here, so this button
            // leaves the flow through that callback rather than through completion.
            secondaryButton(SecondaryButton(StringsR.string.CGM_Alarm_Settings, onSecondaryAction))
        }
    }
}
