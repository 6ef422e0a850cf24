/*
 * Keeps the user on a consent screen until the view model reports that the consent has been
 * accepted. In onCreate it injects a retained view model and then starts three collectors. One
 * sends button clicks to the view model as actions. One turns each state into text, visibility and
 * enabled flags. One handles one-off effects: it loads the document URL, shows a retry dialog or
 * closes the screen. Back presses move the task to the background rather than leaving the screen.
 */
package com.meldalio.logbook.consents

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.R
import com.meldalio.logbook.common.consent.android.formatAcceptanceStatement
import com.meldalio.logbook.common.systembar.StatusBarType
import com.meldalio.logbook.common.systembar.setStatusBarType
import com.meldalio.logbook.common.web.MeldaLioWebView
import com.meldalio.logbook.databinding.ActivityUseServiceBlockingBinding
import com.meldalio.logbook.objectgraph.UseServiceBlockingInjector
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class UseServiceBlockingActivity : AppCompatActivity(R.layout.activity_use_service_blocking) {

    /**
     * Assigned by the inject call in onCreate, which runs before any collector reads it; reading
     * it earlier would throw because it is lateinit.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<UseServiceBlockingViewModel>

    private val binding by viewBinding(ActivityUseServiceBlockingBinding::bind)

    override fun onBackPressed() {
        // Keep the user on this screen; send the task to the background instead of closing it
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                UseServiceBlockingInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as UseServiceBlockingInjector).inject(this)
        setStatusBarType(StatusBarType.Transparent())

        // All three collectors are launched into this one scope, so they start and stop together
        // with it.
        launchWhenStartedCancelWhenStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    /**
     * Each button gets its own throttled click flow, so rapid repeat taps do not send duplicate
     * actions.
     */
    private fun CoroutineScope.bindActions() {
        binding.printConsentButton
            .throttledClicks()
            .onEach {
                // Printing is handled locally by the web view and never goes through the view
                // model.
                binding.meldaLioWebView.printContent("Example App Consent Document")
            }
            .launchIn(this)

        binding.logoutButton
            .throttledClicks()
            .map { UseServiceBlockingViewModel.Action.Logout }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.acceptPrivacyPolicyButton
            .throttledClicks()
            .map { UseServiceBlockingViewModel.Action.AcceptConsent }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach { state ->
                val privacyPolicy = state.useServiceConsentDocument

                // When no document is present, the title and acceptance text keep whatever they
                // showed before.
                if (privacyPolicy != null) {
                    binding.privacyPopupTitle.setText(privacyPolicy.explanation)
                    val acceptanceText = privacyPolicy.formatAcceptanceStatement(
                        this@UseServiceBlockingActivity
                    )
                    binding.acceptanceTextView.setText(acceptanceText)
                }

                // For example, with a document present, loading false and isConnected false, the
                // web view is shown but the button host and print button are hidden. With loading
                // true, the web view is hidden and both action buttons are disabled.
                binding.loadingIndicator.isLoading = state.loading
                binding.meldaLioWebView.isVisible = privacyPolicy != null && !state.loading
                binding.buttonHost.isVisible = privacyPolicy != null && state.isConnected
                binding.acceptPrivacyPolicyButton.isEnabled = !state.loading
                binding.logoutButton.isEnabled = !state.loading
                binding.printConsentButton.isVisible = privacyPolicy != null && state.isConnected
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    is UseServiceBlockingViewModel.ExternalEffect.NotifyMissingConsentDocumentLoaded -> {
                        binding.meldaLioWebView.load(
                            effect.consentDocumentUrl,
                            urlHandling = { url ->
                                if (url.toString() == effect.consentDocumentUrl) {
                                    MeldaLioWebView.UrlHandling.HandleInWebView
                                } else {
                                    MeldaLioWebView.UrlHandling.OpenInCustomTab
                                }
                            },
                        )
                    }
                    is UseServiceBlockingViewModel.ExternalEffect.NotifyError -> {
                        buildAlertDialog {
                            title(R.string.generic_offline_error_title)
                            message(R.string.generic_offline_error_text)
                            // The retry button runs the callback carried by the effect. Because
                            // the dialog is not cancelable, that button is the way to dismiss it.
                            primaryButton(R.string.Retry, action = effect.onRetry)
                            cancelable(false)
                        }.showIn(this@UseServiceBlockingActivity)
                    }
                    is UseServiceBlockingViewModel.ExternalEffect.NotifyUseServiceConsentAccepted -> {
                        // Finishing here is the only path in this screen that closes it, apart
                        // from the task being moved to the background.
                        finish()
                    }
                }
            }.launchIn(this)
    }
}
