/*
 * Handles the home view model's external effects inside the fragment. A survey pop-up effect
 * becomes a non-cancelable alert dialog, but only while the fragment is visible, and an impression
 * is recorded first. Otherwise the view model is told the dialog was not shown. The dialog's two
 * buttons dispatch launch or cancel actions that carry the effect's pop-up. Marketing messages go
 * to the callback in the fragment's arguments.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.home.ui.HomeViewModel.Action.CancelLaunchOfVoiceOfCustomerSurvey
import com.meldalio.logbook.feature.home.ui.HomeViewModel.Action.LaunchVoiceOfCustomerSurvey
import com.meldalio.logbook.feature.home.ui.HomeViewModel.Action.VoiceOfCustomerDialogNotShown
import com.meldalio.logbook.feature.home.ui.HomeViewModel.ExternalEffect.ShowMarketingInAppMessage
import com.meldalio.logbook.feature.home.ui.HomeViewModel.ExternalEffect.ShowVoiceOfCustomerSurveyInAppPopUp
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

internal fun HomeFragment.handleExternalEffect(
    effect: HomeViewModel.ExternalEffect,
) = when (effect) {
    is ShowVoiceOfCustomerSurveyInAppPopUp -> {
        Log.d("Pririmex ShowVoiceOfCustomerSurveyInAppPopUp, isVisible = ${isVisible()}")
        // A fragment that isn't visible can't show the dialog, so no impression is recorded and
        // the view model gets VoiceOfCustomerDialogNotShown instead.
        if (isVisible()) {
            effect.result.recordImpression()

            showSurveyPopUpDialog(effect)
        } else {
            viewModel.dispatch(VoiceOfCustomerDialogNotShown)
        }
    }
    is ShowMarketingInAppMessage -> args.onShowInAppMessage(effect.message)
}

private fun HomeFragment.showSurveyPopUpDialog(
    effect: ShowVoiceOfCustomerSurveyInAppPopUp,
) {
    buildAlertDialog {
        title(R.string.survey_popup_title)
        message(R.string.survey_popup_description)
        primaryButton(R.string.OK) { launchVoiceOfCustomerSurvey(effect) }
        secondaryButton(
            R.string.LeaveForLater,
            AlertDialogData.Button.Role.REGULAR,
        ) { cancelVoiceOfCustomerSurvey(effect) }
        // Turning off cancel means the dialog is meant to close through one of the two buttons and
        // the action it dispatches.
        cancelable(false)
    }.showIn(this)
}

private fun HomeFragment.launchVoiceOfCustomerSurvey(effect: ShowVoiceOfCustomerSurveyInAppPopUp) {
    // Launching needs the effect's result as well as the pop-up, while the cancel action passes
    // only the pop-up.
    viewModel.dispatch(LaunchVoiceOfCustomerSurvey(effect.result, effect.inAppPopUpToBeShown))
}

private fun HomeFragment.cancelVoiceOfCustomerSurvey(effect: ShowVoiceOfCustomerSurveyInAppPopUp) {
    viewModel.dispatch(CancelLaunchOfVoiceOfCustomerSurvey(effect.inAppPopUpToBeShown))
}
