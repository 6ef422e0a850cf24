/*
 * Runs the welcome screen by wiring its view to a retained view model. Taps on two views become
 * view-model actions, and state updates drive the loading indicator, the get-started button and a
 * backend label. One-off external effects become alert dialogs whose buttons dispatch more
 * actions. The view model is injected in onCreate, before a block is registered that starts all
 * three bindings whenever the view starts and cancels them when it stops.
 */
package com.meldalio.logbook.feature.intro

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.feature.intro.databinding.FragmentWelcomeBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class WelcomeFragment : Fragment(R.layout.fragment_welcome) {

    /**
     * The companion object serves as this fragment's Destination by delegating to one built from
     * the fragment class, with Args as its argument type.
     */
    companion object : Destination<Args> by Destination(WelcomeFragment::class)

    /**
     * Bound to the inflated view through FragmentWelcomeBinding::bind, so it is only read from
     * view-lifecycle code: the three bindings and the insets listener.
     */
    private val binding by viewBinding(FragmentWelcomeBinding::bind)

    /**
     * Assigned by inject() in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<WelcomeViewModel>

    private fun bindActions(scope: CoroutineScope) {
        /**
         * This button uses the throttled click stream, while the logo below uses plain clicks.
         */
        binding.getStartedButton.throttledClicks()
            .map { WelcomeViewModel.Action.GetStarted }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)

        /**
         * bindState disables the logo while loading, so a disabled logo does not emit
         * SelectBackend through this stream.
         */
        binding.logoImageView.clicks()
            .map { WelcomeViewModel.Action.SelectBackend }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)
    }

    private fun bindExternalEffects(scope: CoroutineScope) {
        viewModel.externalEffects
            .onEach { effect ->
                buildAlertDialog {
                    // Each branch sets its own title, message and secondary button. Only the
                    // ProbingError secondary button dispatches an action (ContactSupport); the
                    // DeviceOffline cancel button is given no action.
                    when (effect) {
                        is WelcomeViewModel.ExternalEffect.DeviceOffline -> {
                            title(com.meldalio.logbook.common.strings.R.string.generic_offline_error_title)
                            message(com.meldalio.logbook.common.strings.R.string.generic_offline_error_text)
                            secondaryButton(com.meldalio.logbook.common.strings.R.string.cancel)
                        }

                        is WelcomeViewModel.ExternalEffect.ProbingError -> {
                            title(com.meldalio.logbook.common.strings.R.string.generic_error_title)
                            message(com.meldalio.logbook.common.strings.R.string.tryAgainContactSupport)
                            secondaryButton(com.meldalio.logbook.common.strings.R.string.ask_support) {
                                viewModel.dispatch(WelcomeViewModel.Action.ContactSupport)
                            }
                        }
                    }

                    // Added after the when, so every external effect dialog offers a retry that
                    // dispatches RetryProbeBackends.
                    primaryButton(com.meldalio.logbook.common.strings.R.string.tryAgain_button) {
                        viewModel.dispatch(WelcomeViewModel.Action.RetryProbeBackends)
                    }
                }.showIn(this@WelcomeFragment)
            }.launchIn(scope)
    }

    /**
     * Either flag being true counts as loading. For example, retryingProbing = true and
     * loadingRedirection = false give isLoading = true: the logo is disabled, the indicator runs
     * and the get-started button is hidden.
     */
    private fun bindState(scope: CoroutineScope) {
        viewModel.state
            .onEach { state ->
                val isLoading = state.retryingProbing || state.loadingRedirection

                binding.logoImageView.isEnabled = !isLoading
                binding.loadingIndicator.isLoading = isLoading
                binding.getStartedButton.isVisible = !isLoading
                // The label's visibility and text come straight from state and do not depend on
                // the loading flag.
                binding.selectedBackendTextView.isVisible = state.showSelectedBackendLabel
                binding.selectedBackendTextView.text = state.formattedBackendName
            }.launchIn(scope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                IntroFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as IntroFragmentInjector).inject(this)

        // Placed after injection because every binding reads viewModel. All three flows share one
        // scope, so stopping the view cancels them together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this@launchWhenViewStartedCancelWhenViewStopped)
            bindState(this@launchWhenViewStartedCancelWhenViewStopped)
            bindExternalEffects(this@launchWhenViewStartedCancelWhenViewStopped)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top and bottom insets become padding on the content layout rather than on the root.
        // The third inset value is ignored.
        binding.root.setOnApplyVerticalInsets { topInsets, bottomInsets, _ ->
            binding.contentLayout.updatePadding(
                top = topInsets,
                bottom = bottomInsets
            )
        }
    }

    /**
     * Holds the optional backend to probe plus the callbacks that can be handed to this screen.
     * This code declares the callbacks but does not invoke them.
     */
    data class Args(
        val specificBackendForProbing: Backend?,
        val onSelectBackend: (AuthenticateType) -> Unit,
        val onGetStarted: (AuthenticateType) -> Unit,
        val onContactSupport: () -> Unit,
        val onStartWhiteLabel: (redirectUrl: String) -> Unit,
    ) : DestinationArgs {
        /**
         * The sealed hierarchy has one object variant and two country-carrying variants, which
         * differ only by type. Either an account with login alone or one with login and sign-up
         * can then be told apart.
         */
        sealed interface AuthenticateType {
            data object OnlyMeldaLioAvailable : AuthenticateType
            sealed interface AccuChekAccountAvailable : AuthenticateType {
                data class WithLogin(
                    @Suppress("MemberVisibilityCanBePrivate")
                    val registrationCountryAlpha2Code: String,
                ) : AccuChekAccountAvailable

                data class WithLoginAndSignUp(
                    @Suppress("MemberVisibilityCanBePrivate")
                    val registrationCountryAlpha2Code: String,
                ) : AccuChekAccountAvailable
            }
        }
    }
}
