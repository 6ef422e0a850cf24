/*
 * Runs the launch screen: in onCreate it fetches its view model from an injector, then registers
 * one block that collects three flows. View-model state drives the loading indicator and the title
 * and subtitle visibility. Retry clicks on the offline view dispatch a retry action. External
 * effects either reveal the offline view or show an error dialog that blocks further effect
 * handling until it is dismissed. Injection must finish before that block runs, because every
 * binder reads viewModel.
 */
package com.meldalio.logbook.feature.launch

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.feature.launch.databinding.FragmentLaunchBinding
import com.meldalio.logbook.ui.component.offlineview.retryClicks
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine

class LaunchFragment : Fragment(R.layout.fragment_launch) {

    data class Args(
        val specificBackendForProbing: Backend?,
        val onAuthenticated: () -> Unit,
        val onInvalidatedAuthentication: () -> Unit,
        val onUnauthenticated: (LaunchArgs.UnauthenticatedType) -> Unit,
        val onRequestContactSupport: () -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(LaunchFragment::class)

    private val binding by viewBinding(FragmentLaunchBinding::bind)

    /**
     * Lateinit, so reading it before inject(this) in onCreate throws
     * UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var viewModel: RetainedViewModel<LaunchViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    LaunchInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as LaunchInjector
            )
            .inject(this)

        /**
         * Registered in onCreate, before any view exists, yet the binders read binding; they rely
         * on this block running only while a view is present.
         */
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set on every view creation, since each new view gets a fresh binding.
        binding.offlineView.message = resources.getString(R.string.offlineSignIn)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->
            binding.loadingIndicator.isLoading = state.loading
            // Title and subtitle are shown only while loading and are hidden once loading is
            // false.
            binding.titleTextView.isVisible = state.loading
            binding.subtitleTextView.isVisible = state.loading
        }.launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        binding.offlineView.retryClicks().onEach {
            // Hidden before retrying so it does not linger if the next attempt succeeds; a later
            // DeviceOffline effect shows it again.
            binding.offlineView.isGone = true
            viewModel.dispatch(LaunchViewModel.Action.RetryDetermineNavigation)
        }.launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects.onEach { externalEffect ->
            when (externalEffect) {
                is LaunchViewModel.ExternalEffect.DeviceOffline -> {
                    binding.offlineView.isVisible = true
                }
                is LaunchViewModel.ExternalEffect.ProbingError -> {
                    // This call suspends, so the collector handles no further external effects
                    // until the dialog is dismissed.
                    showErrorDialog()
                }
            }
        }.launchIn(this)
    }

    // Suspends until the error dialog is dismissed; cancelling dismisses the dialog.
    private suspend fun showErrorDialog() = suspendCancellableCoroutine<Unit> { continuation ->
        val dialog = buildAlertDialog {
            title(R.string.generic_error_title)
            message(R.string.tryAgainContactSupport)
            // Turns off back-press and outside-touch dismissal, so the user has to pick one of the
            // two buttons.
            cancelable(false)
            primaryButton(R.string.tryAgain_button) {
                viewModel.dispatch(LaunchViewModel.Action.RetryDetermineNavigation)
            }
            secondaryButton(R.string.ask_support) {
                viewModel.dispatch(LaunchViewModel.Action.ContactSupport)
            }
            onDismiss {
                // Resumes the waiting collector once the dialog closes, whichever way it closes.
                continuation.resume(Unit)
            }
        }.showIn(this)

        continuation.invokeOnCancellation {
            // Stopping the view cancels the collection, and that can happen after state is saved;
            // dismissAllowingStateLoss avoids the state-loss exception there. The onDismiss resume
            // that follows is ignored because the continuation is already cancelled.
            dialog.dismissAllowingStateLoss()
        }
    }
}
