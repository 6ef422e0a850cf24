/*
 * Shows web content in a web view and ties it to a retained view model. onCreate injects
 * dependencies, then while the view is started it runs three collectors. One mirrors loading state
 * onto the progress bar and close button, one turns close clicks and page-load URIs into actions,
 * and one reacts to external effects by loading pages, stepping back or showing dialogs. When the
 * URL handler finds an authorization code in a URI the web view reports, the code is dispatched as
 * an authentication action. onCreateView reads the view model's current state, so injection in
 * onCreate must come first.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.currentState
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.rochediabeteswebcontent.R
import com.meldalio.logbook.common.rochediabeteswebcontent.RocheDiabetesWebContent
import com.meldalio.logbook.common.rochediabeteswebcontent.RocheDiabetesWebFragmentInjector
import com.meldalio.logbook.common.rochediabeteswebcontent.databinding.FragmentRocheDiabetesWebBinding
import com.meldalio.logbook.common.rochediabeteswebcontent.viewStyleResource
import com.meldalio.logbook.common.rochediabeteswebcontent.webview.RocheDiabetesWebViewViewModel.Action
import com.meldalio.logbook.common.rochediabeteswebcontent.webview.RocheDiabetesWebViewViewModel.ExternalEffect.GoBackInRenderedScreenSet
import com.meldalio.logbook.common.rochediabeteswebcontent.webview.RocheDiabetesWebViewViewModel.ExternalEffect.NotifyNotTheSameUserError
import com.meldalio.logbook.common.rochediabeteswebcontent.webview.RocheDiabetesWebViewViewModel.ExternalEffect.NotifyUnknownAuthorizationError
import com.meldalio.logbook.common.rochediabeteswebcontent.webview.RocheDiabetesWebViewViewModel.ExternalEffect.RenderScreenSet
import com.meldalio.logbook.common.web.MeldaLioWebView
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class RocheDiabetesWebViewFragment :
    Fragment(R.layout.fragment_roche_diabetes_web) {

    /**
     * Set only by inject in onCreate; onCreateView and every collector read it, so none of them
     * may run before onCreate.
     */
    @Inject internal lateinit var viewModel: RetainedViewModel<RocheDiabetesWebViewViewModel>
    @Inject internal lateinit var rocheDiabetesAuthorizationCodeUrlHandling:
        RocheDiabetesAuthorizationCodeUrlHandling

    /**
     * Valid only while the fragment's view exists, which is why every binding access happens
     * inside the view-started scope or view callbacks.
     */
    private val binding by viewBinding(FragmentRocheDiabetesWebBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    RocheDiabetesWebFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as RocheDiabetesWebFragmentInjector
            ).inject(this)

        // All three collectors share one scope, so they are launched and cancelled together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState(this)
            bindActions(this)
            bindExternalEffects(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeFadingBackgroundCardButton.attach(binding.meldaLioWebView)
        // The collectors start after onViewCreated, so JavaScript is already enabled when a
        // RenderScreenSet effect first loads content.
        binding.meldaLioWebView.updateSettings { setJavaScriptEnabled(true) }
    }

    private fun bindState(scope: CoroutineScope) {
        viewModel
            .state
            .onEach { state ->
                binding.loadingProgressBar.isLoading = state.loading
                // The close button stays hidden while loading, so a close can't be requested
                // mid-load.
                binding.closeFadingBackgroundCardButton.isVisible = !state.loading
            }
            .launchIn(scope)
    }

    private fun bindActions(scope: CoroutineScope) {
        binding
            .closeFadingBackgroundCardButton
            .throttledClicks()
            .map { viewModel.currentState.renderedWebContent }
            .onEach { renderedWebContent ->
                // Leaving a sign-up in progress asks before discarding the entered data
                if (renderedWebContent is RocheDiabetesWebContent.SignUp && binding.meldaLioWebView.canGoBack) {
                    // Only the discard button dispatches Close; the primary button just dismisses
                    // the dialog, keeping the sign-up open. With no back history (canGoBack false)
                    // the dialog is skipped and the close is immediate.
                    buildAlertDialog {
                        title(R.string.discardCreatingAccount)
                        message(R.string.enteredDataLost)
                        primaryButton(R.string.continue_button)
                        secondaryButton(R.string.discard_button) {
                            viewModel.dispatch(Action.Close)
                        }
                    }.showIn(this)
                } else {
                    viewModel.dispatch(Action.Close)
                }
            }
            .launchIn(scope)

        // Every page start, including redirects, sends its URI to the view model to be checked for
        // an error.
        binding
            .meldaLioWebView
            .events
            .filterIsInstance<MeldaLioWebView.Event.NewPageLoadingStarted>()
            .map { Action.ParseUriForError(it.uri) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)
    }

    private fun bindExternalEffects(scope: CoroutineScope) {
        viewModel.externalEffects
            .onEach { externalEffect ->
                when (externalEffect) {
                    is RenderScreenSet -> {
                        // The lambda receives URIs from the web view; the handler calls its own
                        // callback only with an authorization code, which becomes Authenticate.
                        binding
                            .meldaLioWebView
                            .load(externalEffect.contentUrl, externalEffect.contentHeader) { uri ->
                                rocheDiabetesAuthorizationCodeUrlHandling.handle(uri) { code ->
                                    viewModel.dispatch(Action.Authenticate(code))
                                }
                            }
                    }

                    is GoBackInRenderedScreenSet -> {
                        // Back first walks the web view's history; Close is dispatched only when
                        // there is no page to return to.
                        if (binding.meldaLioWebView.canGoBack) {
                            binding.meldaLioWebView.goBack()
                        } else {
                            viewModel.dispatch(Action.Close)
                        }
                    }

                    is NotifyUnknownAuthorizationError -> {
                        // Not cancelable, so the user must choose: try again re-renders the web
                        // content, cancel closes.
                        buildAlertDialog {
                            title(R.string.generic_error_title)
                            message(R.string.signInAgain)
                            primaryButton(R.string.tryAgain_button) {
                                viewModel.dispatch(Action.RenderWebContent)
                            }
                            secondaryButton(R.string.Cancel) {
                                viewModel.dispatch(Action.Close)
                            }
                            cancelable(false)
                        }.showIn(this)
                    }

                    is NotifyNotTheSameUserError -> {
                        // The message text comes from the effect itself; OK always closes.
                        buildAlertDialog {
                            title(R.string.enterCorrectEmailAddress)
                            message(externalEffect.message)
                            primaryButton(R.string.ok) { viewModel.dispatch(Action.Close) }
                            cancelable(false)
                        }.showIn(this)
                    }
                }
            }
            .launchIn(scope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Applied before super inflates the layout so the style chosen by the current content
        // affects the inflated views; true lets it override attributes already in the theme. With
        // no context, inflation proceeds unstyled.
        context?.theme?.applyStyle(
            viewModel.currentState.renderedWebContent.viewStyleResource,
            true,
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Navigation arguments: the content to render, a flow of back events, and callbacks for
     * successful authentication and closing; this fragment reads none of them directly.
     */
    data class Args(
        val webContent: RocheDiabetesWebContent,
        val onBack: Flow<Unit>,
        val onAuthenticated: () -> Unit,
        val onClose: () -> Unit,
    ) : DestinationArgs

    /**
     * Delegating the companion lets callers use RocheDiabetesWebViewFragment itself as the
     * Destination taking Args.
     */
    companion object : Destination<Args> by Destination(RocheDiabetesWebViewFragment::class)
}
