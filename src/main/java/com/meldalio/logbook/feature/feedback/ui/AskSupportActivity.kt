/*
 * Shows a support screen where the user types a message and sends it, or dials a support phone
 * number when one is available. The injected retained view model owns the state. The activity
 * renders each state into the views, turns clicks and text edits into dispatched actions, and
 * reacts to one-off external effects with an alert dialog or a toast followed by finish. Injection
 * has to run in onCreate before any binding touches the view model. All three collections run only
 * while the activity is started.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.meldalio.logbook.feature.feedback.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible

import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getExternalEffects
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.feature.feedback.CreateSupportEmailIntentUseCase
import com.meldalio.logbook.feature.feedback.FeedbackActivityInjector
import com.meldalio.logbook.feature.feedback.R
import com.meldalio.logbook.feature.feedback.databinding.ActivityAskSupportBinding
import com.meldalio.logbook.feature.feedback.ui.AskSupportViewModel.Action
import com.meldalio.logbook.feature.feedback.ui.AskSupportViewModel.ExternalEffect
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.toast.longToast

import androidx.fragment.app.FragmentActivity

import icons.getJelloArrowLeft

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * The layout id given to the constructor is inflated by FragmentActivity, and the binding below
 * binds to that view.
 */
class AskSupportActivity : FragmentActivity(R.layout.activity_ask_support) {

    @Inject internal lateinit var createSupportEmail: CreateSupportEmailIntentUseCase
    /**
     * Lateinit, so reading it before inject in onCreate throws; every bind function depends on it.
     */
    @Inject internal lateinit var viewModel: RetainedViewModel<AskSupportViewModel>

    private val binding by viewBinding(ActivityAskSupportBinding::bind)

    /**
     * Each flow chain is launched as its own coroutine in the receiver scope, so all of them stop
     * when that scope is cancelled.
     */
    private fun CoroutineScope.bindActions() {
        with(binding) {
            // The keyboard is hidden and focus cleared before SendFeedback is dispatched;
            // throttledClicks limits rapid repeated taps.
            sendButton.throttledClicks()
                .onEach { messageTextInputEditText.hideKeyboardAndClearFocus() }
                .map { Action.SendFeedback }
                .onEach { viewModel.dispatch(it) }
                .launchIn(this@bindActions)
            // Every edit dispatches the whole current text, not a delta, so the view model always
            // sees the complete message.
            messageTextInputEditText.textChanges()
                .map { Action.AfterTextChanged(it.toString()) }
                .onEach { viewModel.dispatch(it) }
                .launchIn(this@bindActions)
            callUsButton.throttledClicks()
                .mapNotNull { viewModel.getState().value.callSupportPhoneNumber }
                .onEach {
                    // ACTION_DIAL only opens the dialer with the number prefilled and does not
                    // place the call.
                    val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$it") }
                    startActivity(intent)
                }
                .launchIn(this@bindActions)
        }
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.getExternalEffects().onEach { action ->
            when (action) {
                is ExternalEffect.ShowErrorMessage -> {
                    buildAlertDialog {
                        message(StringsR.string.settingsSupportErrorMessage)
                        primaryButton(StringsR.string.OK)

                        // The email intent is built from the effect's summary while the dialog is
                        // assembled; when it is null, the dialog offers only the OK button.
                        val sendEmailIntent = createSupportEmail(action.feedbackSummary)
                        if (sendEmailIntent != null) {
                            secondaryButton(StringsR.string.settingsSupportErrorSendEmail) {
                                startActivity(sendEmailIntent)
                            }
                        }
                    }.showIn(this@AskSupportActivity)
                }
                is ExternalEffect.ShowToastAndFinishActivity -> {
                    longToast(action.toastText)
                    // The screen closes right after the toast, so the toast outlives the activity.
                    finish()
                }
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Every emitted state re-renders all views, so the UI follows the latest state and not
        // only what changed.
        viewModel.getState().onEach { state ->
            with(binding) {
                loadingIndicator.isLoading = state.isLoading
                messageTextInputEditText.isEnabled = !state.isLoading
                // Loading overrides the view model's flag, so a state with isLoading true and
                // sendButtonEnabled true still disables the button.
                sendButton.isEnabled = !state.isLoading && state.sendButtonEnabled
                // The label and button visibility both follow whether a phone number exists,
                // matching the null check in the click handler.
                callUsTextView.isVisible = state.callSupportPhoneNumber != null
                callUsButton.isVisible = state.callSupportPhoneNumber != null
                callUsButton.text = state.callSupportPhoneNumber
            }
        }.launchIn(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate.
        enableEdgeToEdgeMeldaLio()

        // Injection runs right after super.onCreate, before the top bar, insets or collectors can
        // reach the view model.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    FeedbackActivityInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as FeedbackActivityInjector
            ).inject(this)

        binding.topAppBarComposeView.setContent {
            MeldaLioTheme {
                MeldaLioTopAppBar(
                    title = stringResource(StringsR.string.ask_support),
                    navigationIcon = {
                        MeldaLioIconButton(
                            icon = getJelloArrowLeft(MeldaLioIcons.AutoMirrored.Default),
                            onClick = { onBackPressedDispatcher.onBackPressed() },
                            contentDescription = stringResource(StringsR.string.contentDescriptionBack),
                        )
                    },
                )
            }
        }

        // Only the bottom inset is applied, as bottom padding of the content.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.contentLayout.setPadding(
                binding.contentLayout.paddingLeft,
                binding.contentLayout.paddingTop,
                binding.contentLayout.paddingRight,
                bottom,
            )
        }

        // The block runs each time the activity starts and is cancelled on stop, so the collectors
        // resubscribe after every return to the screen.
        launchWhenStartedCancelWhenStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    /**
     * The companion is the navigation destination for this screen and takes no arguments.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(AskSupportActivity::class)
}
