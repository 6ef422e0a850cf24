/*
 * Renders the account migration screen in one of three modes chosen from view model state:
 * mandatory, optional, or optional white-label, where content stays hidden and migration is
 * dispatched automatically. onCreate injects the retained view model, then runs three coroutine
 * bindings in one scope: state is rendered into the views, button clicks become Actions passed to
 * dispatch, and external effects open an error dialog. onViewCreated sets up the toolbar and hands
 * window insets to applyInsets. Args carries the navigation callbacks, and the companion object
 * makes this fragment class the Destination for them.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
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
import com.meldalio.logbook.feature.accuchekaccountmigration.databinding.FragmentAccuChekAccountMigrationBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.resources.colors.R as ColorsR

/**
 * The layout id passed to Fragment is inflated as the view, which the binding delegate below then
 * binds.
 */
class AccuChekAccountMigrationFragment : Fragment(R.layout.fragment_accu_chek_account_migration) {

    /**
     * Set only by inject in onCreate; as a lateinit, reading it before that throws, so injection
     * has to stay ahead of the launch block.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<AccuChekAccountMigrationViewModel>

    private val binding by viewBinding(FragmentAccuChekAccountMigrationBinding::bind)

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
        // The three bind steps run in the one CoroutineScope this helper supplies, and every
        // launchIn below ties its collector to that scope.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarView.apply {
            adjustToolbar(
                ToolbarData(
                    navigationIcon = ToolbarData.NavigationIcon.Close(forceColor = ColorsR.color.mymidnight),
                    backgroundColor = ColorsR.color.mylight,
                )
            )
            // The close icon does not navigate by itself; it only dispatches Close.
            setNavigationOnClickListener {
                viewModel.dispatch(AccuChekAccountMigrationViewModel.Action.Close)
            }
        }
        // Top and bottom insets arrive as Ints and are applied as padding or margins in
        // applyInsets.
        binding.root.setOnApplyVerticalInsets(::applyInsets)
    }

    /**
     * Each throttled click flow is mapped to a fixed Action and dispatched. All five collectors
     * live as long as the scope they are launched in.
     */
    private fun CoroutineScope.bindActions() {
        binding.startMigrationButton.throttledClicks()
            .map { AccuChekAccountMigrationViewModel.Action.StartMigration }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.learnMoreTextView.throttledClicks()
            .map { AccuChekAccountMigrationViewModel.Action.LearnMore }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.deleteAccountButton.throttledClicks()
            .map { AccuChekAccountMigrationViewModel.Action.DeleteAccount }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.cancelButton.throttledClicks()
            .map { AccuChekAccountMigrationViewModel.Action.Cancel }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.accuChekSignInButton.throttledClicks()
            .map { AccuChekAccountMigrationViewModel.Action.SignInWithAccuChek }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.getExternalEffects()
            .onEach { effect ->
                when (effect) {
                    // Try again re-dispatches StartMigration, the same Action the start button and
                    // automatic start send. The secondary button only closes the dialog.
                    AccuChekAccountMigrationViewModel.ExternalEffect.StartMigrationError -> buildAlertDialog {
                        title(StringsR.string.Error_Generic_Reason)
                        message(StringsR.string.Error_Generic_Recovery_Suggestion_Try_Again_Contact_Us)
                        primaryButton(StringsR.string.tryAgain) {
                            viewModel.dispatch(AccuChekAccountMigrationViewModel.Action.StartMigration)
                        }
                        secondaryButton(StringsR.string.cancel)
                    }.showIn(this@AccuChekAccountMigrationFragment)
                }
            }
            .launchIn(this)
    }

    /**
     * Each emission renders the whole state. updateMigrationViews runs first, so the toolbar
     * visibility set in updateLoadingViews overrides it.
     */
    private fun CoroutineScope.bindState() {
        val stateFlow = viewModel.getState()
        stateFlow.onEach { state ->
            updateMigrationViews(
                state.isAccountMigrationMandatory,
                state.isWhiteLabel
            )
            updateLoadingViews(
                state.contentLoading,
                state.loading,
                state.isAccountMigrationMandatory,
                state.isWhiteLabel,
            )
            // Optional white-label migrations start on their own once nothing is loading
            if (!state.isAccountMigrationMandatory && state.isWhiteLabel && !state.loading && !state.migrationStarted) {
                // This check reruns on every state emission, so the migrationStarted flag in state
                // is all that keeps StartMigration from being dispatched again. contentLoading is
                // not part of the check.
                startAutomaticMigration()
            }
            // The spacer and the toolbar are never both shown: toolbarView is gone exactly when
            // migration is mandatory, and the spacer is visible exactly then. Whichever one is
            // visible carries the top inset.
            binding.spacer.isVisible = state.isAccountMigrationMandatory
        }.launchIn(this)
    }

    /**
     * Insets are set, not added, so repeated inset passes do not accumulate. updateMargins changes
     * only the named side and keeps the other margins.
     */
    private fun applyInsets(
        insetTop: Int,
        insetBottom: Int,
        forwardedInsets: Boolean
    ) = with(binding) {
        toolbarView.updatePadding(top = insetTop)
        spacer.updateLayoutParams<MarginLayoutParams> {
            updateMargins(top = insetTop)
        }
        accuChekSignInButton.updateLayoutParams<MarginLayoutParams> {
            updateMargins(bottom = insetBottom)
        }
        loadingTextView.updateLayoutParams<MarginLayoutParams> {
            updateMargins(bottom = insetBottom)
        }
    }

    private fun startAutomaticMigration() {
        viewModel.dispatch(AccuChekAccountMigrationViewModel.Action.StartMigration)
    }

    /**
     * && binds tighter than ||, so the loading text is shown when contentLoading is true or when
     * migration is optional white-label. Example: mandatory=false, whiteLabel=true,
     * contentLoading=false gives loading text visible and content hidden. With mandatory=true,
     * content appears as soon as contentLoading is false.
     */
    private fun updateLoadingViews(
        contentLoading: Boolean,
        loading: Boolean,
        accountMigrationMandatory: Boolean,
        isWhiteLabel: Boolean
    ) {
        binding.toolbarView.isGone = accountMigrationMandatory
        binding.loadingConstraintLayout.isVisible = contentLoading || loading
        binding.loadingIndicator.setLoading(contentLoading || loading)
        binding.loadingTextView.isVisible = contentLoading || !accountMigrationMandatory && isWhiteLabel
        binding.contentScrollView.isVisible =
            !contentLoading && (accountMigrationMandatory || !isWhiteLabel)
        // Blocks StartMigration clicks until content has loaded. The loading flag alone does not
        // disable the button.
        binding.startMigrationButton.isEnabled = !contentLoading
    }

    private fun updateMigrationViews(
        accountMigrationMandatory: Boolean,
        isWhiteLabelContent: Boolean
    ) {
        // The optional white-label case matches no branch, so texts and button visibility keep
        // whatever the layout or an earlier render set. That content stays hidden anyway in
        // updateLoadingViews.
        when {
            accountMigrationMandatory -> {
                binding.toolbarView.isGone = true
                binding.titleTextView.setText(StringsR.string.landingACAMandatoryMigrationHeadline)
                binding.descriptionPartOneTextView.setText(StringsR.string.landingACAMandatoryMigrationDescription)
                binding.descriptionPartTwoTextView.isGone = true
                binding.startMigrationButton.setText(StringsR.string.landingACAMandatoryMigrationButtonUpdateAccount)
                binding.cancelButton.isGone = true
                binding.deleteAccountButton.isVisible = true
            }
            !isWhiteLabelContent -> {
                binding.toolbarView.isVisible = true
                binding.titleTextView.setText(StringsR.string.landingACAMigrationHeadline)
                binding.descriptionPartOneTextView.setText(StringsR.string.landingACAMigrationDescriptionPart1)
                binding.descriptionPartTwoTextView.isVisible = true
                binding.startMigrationButton.setText(StringsR.string.getStarted)
                binding.cancelButton.isVisible = true
                binding.deleteAccountButton.isGone = true
            }
        }
    }

    /**
     * Callbacks that the navigation side supplies for this destination. The Boolean parameters of
     * onCancel and onMigrate are passed through as-is.
     */
    data class Args(
        val goToMigrationSignIn: () -> Unit,
        val onCancel: (Boolean) -> Unit,
        val onDeleteAccount: () -> Unit,
        val onLearnMore: () -> Unit,
        val onMigrate: (Boolean) -> Unit,
        val onSignInWithAccuChek: () -> Unit,
    ) : DestinationArgs, ArgsContract {
        /**
         * Returns a copy in which every callback except onCancel is wrapped by onlyIfActive.
         * onCancel is passed through unwrapped.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = Args(
            goToMigrationSignIn = onlyIfActive(argsContract, goToMigrationSignIn),
            onCancel = onCancel,
            onDeleteAccount = onlyIfActive(argsContract, onDeleteAccount),
            onLearnMore = onlyIfActive(argsContract, onLearnMore),
            onMigrate = onlyIfActive(argsContract, onMigrate),
            onSignInWithAccuChek = onlyIfActive(argsContract, onSignInWithAccuChek),
        )
    }

    /**
     * Delegates Destination<Args> to one built from this class, so callers use the companion
     * itself as the Destination for Args.
     */
    companion object : Destination<Args> by Destination(AccuChekAccountMigrationFragment::class)
}
