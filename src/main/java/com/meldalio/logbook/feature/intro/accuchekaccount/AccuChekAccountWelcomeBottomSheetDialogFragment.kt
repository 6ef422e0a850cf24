/*
 * Shows a bottom-sheet welcome screen with account sign-up, account login, an alternative login
 * and a learn-more link, and forwards each tap to a retained view model as an action. onCreate
 * injects the view model and starts coroutines that live only while the view is started. In them,
 * bindActions turns taps into dispatched actions and bindState copies each emitted state onto the
 * views. The binding is only valid between onCreateView and onDestroyView, and cancelling the
 * sheet dispatches a dismiss action.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.flowbinding.view.longClicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowextension.throttleFirst
import com.meldalio.logbook.feature.intro.IntroFragmentInjector
import com.meldalio.logbook.feature.intro.R
import com.meldalio.logbook.feature.intro.showEmailGenerationDialog
import com.meldalio.logbook.feature.intro.databinding.FragmentWelcomeBottomSheetAccuChekAccountBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class AccuChekAccountWelcomeBottomSheetDialogFragment : BottomSheetDialogFragment() {


    /**
     * Callbacks supplied with the destination, one per choice the sheet offers plus dismissal;
     * nothing in this class calls them directly.
     */
    data class Args(
        val onLoginWithAccuChekAccount: () -> Unit,
        val onSignUpWithAccuChekAccount: () -> Unit,
        val onLoginWithMeldaLio: () -> Unit,
        val onLearnMore: () -> Unit,
        val onDismissed: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion serves as the navigation destination that opens this sheet with Args.
     */
    companion object : Destination<Args> by Destination(
        AccuChekAccountWelcomeBottomSheetDialogFragment::class,
        true
    )

    private var _binding: FragmentWelcomeBottomSheetAccuChekAccountBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentWelcomeBottomSheetAccuChekAccountBinding get() = checkNotNull(_binding)

    /**
     * Set by the injector in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: RetainedViewModel<AccuChekAccountWelcomeFragmentViewModel>

    private fun bindActions(scope: CoroutineScope) {
        // Long-pressing the header offers generating a test e-mail address when enabled
        binding.accuChekAccountHeaderImageView.longClicks().onEach {
            // Reads a one-off snapshot of the current state when the long press happens, so the
            // long press always follows the latest setting.
            when (viewModel.getState().value.testAccountCreation) {
                AccuChekAccountWelcomeFragmentViewModel.State.TestAccountCreation.EmailOnly -> {
                    requireActivity().showEmailGenerationDialog { email ->
                        viewModel.dispatch(
                            AccuChekAccountWelcomeFragmentViewModel.Action.GenerateEmail(email)
                        )
                    }
                }
                AccuChekAccountWelcomeFragmentViewModel.State.TestAccountCreation.Disabled -> Unit
            }
        }.launchIn(scope)

        // The four click streams are merged and throttled again as one stream. Each button already
        // throttles its own taps, and this also throttles quick taps spread across different
        // buttons.
        merge(
            binding.accuChekAccountSignupButton.throttledClicks()
                .map { AccuChekAccountWelcomeFragmentViewModel.Action.SignUpWithAccuChekAccount },
            binding.accuChekAccountLoginButton.throttledClicks()
                .map { AccuChekAccountWelcomeFragmentViewModel.Action.LoginWithAccuChekAccount },
            binding.meldaLioLoginButton.throttledClicks()
                .map { AccuChekAccountWelcomeFragmentViewModel.Action.LoginWithMeldaLio },
            binding.accuChekLearnMoreTextView.throttledClicks()
                .map { AccuChekAccountWelcomeFragmentViewModel.Action.LearnMore },
        )
            .throttleFirst()
            .onEach { action -> viewModel.dispatch(action) }
            .launchIn(scope)
    }

    private fun bindState(scope: CoroutineScope) {
        // Every emitted state rewrites the text and all three branded-view visibilities, so the
        // views never keep values from an older state.
        viewModel.getState().onEach { state ->
            binding.accuChekLearnMoreTextView.text = state.learnMoreText
            binding.accuChekAccountHeaderImageView.isVisible = state.showAccuChekBrandedViews
            binding.accuChekAccountHeaderShadowView.isVisible = state.showAccuChekBrandedViews
            binding.accuChekLearnMoreTextView.isVisible = state.showAccuChekBrandedViews
        }.launchIn(scope)
    }

    override fun getTheme(): Int {
        return R.style.Spring_BottomSheetDialogTheme_AccuChekAccount
    }

    override fun onCancel(dialog: DialogInterface) {
        // Dispatched before super so the view model learns of the dismissal. Android calls
        // onCancel only for a cancel, such as back or an outside tap, and not for a programmatic
        // dismiss.
        viewModel.dispatch(AccuChekAccountWelcomeFragmentViewModel.Action.Dismiss)
        super.onCancel(dialog)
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
        // Both bindings restart with a fresh scope each time the view starts, so the binding is
        // non-null while they run.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this)
            bindState(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, so the layout's root parameters are not resolved
        // against one.
        _binding = FragmentWelcomeBottomSheetAccuChekAccountBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }
}
