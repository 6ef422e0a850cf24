/*
 * Shows a screen where the user must migrate their account, driven by a retained view model that
 * is injected in onCreate. While the view is started, the fragment collects the view model's state
 * to switch between loading and content views. It also turns clicks on four controls into
 * view-model actions and answers a migration-error effect with a retry dialog. Args holds the
 * navigation callbacks for this destination, and applyContract returns a copy in which each
 * callback is gated by the contract builder. In onViewCreated, vertical window insets are applied
 * as margins on the edge views.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.mandatory

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getExternalEffects
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.common.strings.R.string as CommonStrings
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationInjector
import com.meldalio.logbook.feature.accuchekaccountmigration.R
import com.meldalio.logbook.feature.accuchekaccountmigration.databinding.FragmentAccuChekAccountMandatoryMigrationBinding
import com.meldalio.logbook.feature.accuchekaccountmigration.mandatory.AccuChekAccountMandatoryMigrationViewModel.Action
import com.meldalio.logbook.feature.accuchekaccountmigration.mandatory.AccuChekAccountMandatoryMigrationViewModel.ExternalEffect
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

class AccuChekAccountMandatoryMigrationFragment: Fragment(R.layout.fragment_accu_chek_account_mandatory_migration) {

    /**
     * The companion delegates to Destination built for this fragment class, so callers navigate
     * here through the companion with an Args instance.
     */
    companion object: Destination<Args> by Destination(AccuChekAccountMandatoryMigrationFragment::class)

    data class Args(
        val goToMigrationSignIn: () -> Unit,
        val onDeleteAccount: () -> Unit,
        val onLearnMore: () -> Unit,
        val onMigrate: (AccuChekAccountWebContent.AccountMigration) -> Unit,
        val onSignInWithAccuChek: () -> Unit,
    ) : DestinationArgs, ArgsContract {
        // Wraps every callback so it only fires while the destination is active
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = Args(
            argsContract.onlyIfActive(goToMigrationSignIn),
            argsContract.onlyIfActive(onDeleteAccount),
            argsContract.onlyIfActive(onLearnMore),
            argsContract.onlyIfActive(onMigrate),
            argsContract.onlyIfActive(onSignInWithAccuChek),
        )
    }

    /**
     * Filled by the inject call in onCreate; being lateinit, any read before that call throws, so
     * nothing may touch it earlier.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<AccuChekAccountMandatoryMigrationViewModel>

    private val binding by viewBinding { FragmentAccuChekAccountMandatoryMigrationBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                AccuChekAccountMigrationInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as AccuChekAccountMigrationInjector).inject(this)
        // The block runs each time the view starts and is cancelled when it stops, so all three
        // bindings are launched again after every restart and collect nothing while stopped. It
        // sits after injection because every binding reads viewModel.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // updateMargins sets each margin rather than adding to it, so repeated inset dispatches do
        // not stack. The top inset pushes the spacer below the status area, and the bottom inset
        // lifts both bottom-anchored views.
        binding.root.setOnApplyVerticalInsets { topInset, bottomInset, _ ->
            binding.spacer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMargins(top = topInset)
            }
            binding.accuChekSignInButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMargins(bottom = bottomInset)
            }
            binding.loadingTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMargins(bottom = bottomInset)
            }
        }
    }

    private fun CoroutineScope.bindState() {
        // Each emitted state re-derives every loading view from its two flags, so no view keeps
        // stale visibility from an earlier state.
        viewModel.getState()
            .onEach {
                val contentLoading = it.contentLoading
                val loading = it.loading

                updateLoadingViews(contentLoading, loading)
            }
            .launchIn(this)
    }

    /**
     * Example: with contentLoading true, the overlay, spinner and loading text show, the scroll
     * content is gone and the migrate button is disabled. With only loading true, the overlay and
     * spinner show without text, while the content stays laid out and the button stays enabled.
     * With both flags false, the overlay is hidden and the content is visible.
     */
    private fun updateLoadingViews(
        contentLoading: Boolean,
        loading: Boolean,
    ) {
        binding.loadingConstraintLayout.isVisible = contentLoading || loading
        binding.loadingIndicator.isLoading = contentLoading || loading
        binding.loadingTextView.isVisible = contentLoading
        binding.contentScrollView.isGone = contentLoading
        // The migrate button is disabled only during content loading, not during the plain loading
        // flag.
        binding.startMigrationButton.isEnabled = !contentLoading
    }

    /**
     * Each control's click flow maps to one fixed Action, which is dispatched to the view model,
     * so the fragment holds no click logic of its own. These flows live in the view-started scope
     * and stop with it.
     */
    private fun CoroutineScope.bindActions() {
        binding.accuChekSignInButton.throttledClicks()
            .map { Action.SignInWithAccuChek }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.deleteAccountButton.throttledClicks()
            .map { Action.DeleteAccount }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.learnMoreTextView.throttledClicks()
            .map { Action.LearnMore }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.startMigrationButton.throttledClicks()
            .map { Action.StartMigration }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.getExternalEffects().onEach {
            when (it) {
                // StartMigrationError is the only effect this fragment handles, and it shows a
                // generic error dialog built from common strings.
                ExternalEffect.StartMigrationError -> {
                    buildAlertDialog {
                        title(CommonStrings.Error_Generic_Reason)
                        message(CommonStrings.Error_Generic_Recovery_Suggestion_Try_Again_Contact_Us)
                        primaryButton(CommonStrings.tryAgain) {
                            // Retrying dispatches the same StartMigration action as the start
                            // button, so the view model handles a retry exactly like a first
                            // attempt.
                            viewModel.dispatch(Action.StartMigration)
                        }
                        // The cancel button has no handler attached, so choosing it sends no
                        // action to the view model.
                        secondaryButton(CommonStrings.cancel)
                    }.showIn(this@AccuChekAccountMandatoryMigrationFragment)
                }
            }
        }.launchIn(this)
    }

}
