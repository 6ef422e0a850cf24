/*
 * Shows a bottom-sheet welcome screen whose buttons and a hidden long-press map to
 * RocheDiabetesWelcomeViewModel actions. onCreate injects the retained view model and then
 * registers view-lifecycle-bound coroutines. Those coroutines turn taps into dispatched actions
 * and render the learn-more text from state. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.meldalio.logbook.feature.intro.rochediabetes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.currentState
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.longClicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowextension.throttleFirst
import com.meldalio.logbook.feature.intro.IntroFragmentInjector
import com.meldalio.logbook.feature.intro.R
import com.meldalio.logbook.feature.intro.databinding.FragmentWelcomeBottomSheetRocheBinding
import com.meldalio.logbook.feature.intro.rochediabetes.RocheDiabetesWelcomeViewModel.Action.CreateTestAccount
import com.meldalio.logbook.feature.intro.rochediabetes.RocheDiabetesWelcomeViewModel.Action.LearnMore
import com.meldalio.logbook.feature.intro.rochediabetes.RocheDiabetesWelcomeViewModel.Action.LoginWithMeldaLio
import com.meldalio.logbook.feature.intro.rochediabetes.RocheDiabetesWelcomeViewModel.Action.LoginWithRoche
import com.meldalio.logbook.feature.intro.rochediabetes.RocheDiabetesWelcomeViewModel.Action.SignUpWithRoche
import com.meldalio.logbook.feature.intro.rochediabetes.RocheDiabetesWelcomeViewModel.State
import com.meldalio.logbook.feature.intro.showEmailGenerationDialog
import com.meldalio.ui.components.toast.toast
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class RocheWelcomeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Holds one callback per welcome choice and is passed through the destination as
     * DestinationArgs.
     */
    data class Args(
        val onLoginWithRoche: () -> Unit,
        val onSignUpWithRoche: () -> Unit,
        val onLoginWithMeldaLio: () -> Unit,
        val onCreateTestAccount: () -> Unit,
        val onLearnMore: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion delegates Destination<Args> to Destination(...), so callers use the class's
     * companion as the navigation destination that takes Args.
     */
    companion object : Destination<Args> by Destination(RocheWelcomeBottomSheetDialogFragment::class, true)

    @Inject
    internal lateinit var viewModel: RetainedViewModel<RocheDiabetesWelcomeViewModel>

    private var _binding: FragmentWelcomeBottomSheetRocheBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding: FragmentWelcomeBottomSheetRocheBinding
        get() = checkNotNull(_binding)

    override fun getTheme(): Int = R.style.WelcomeBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                IntroFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as IntroFragmentInjector).inject(this)
        // Must follow the injection above, since viewModel is lateinit and both bindings read it;
        // the helper launches the block in a scope tied to the view being started.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root gets no layout params from a parent.
        _binding = FragmentWelcomeBottomSheetRocheBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    private fun CoroutineScope.bindActions() {
        // Long press on the header image triggers test account creation, depending on the backend
        binding.rocheDiabetesHeaderImageView.longClicks()
            .onEach {
                // Reads a snapshot of the state at the moment of the press rather than observing
                // it, so the current mode decides each long press.
                when(viewModel.currentState.testAccountCreation) {
                    State.TestAccountCreation.Enabled -> viewModel.dispatch(CreateTestAccount)
                    State.TestAccountCreation.EmailOnly -> showEmailGenerationDialog()
                    // DisabledWithHint only informs the user; any other value falls to else and
                    // the press does nothing.
                    State.TestAccountCreation.DisabledWithHint -> {
                        toast("Not enabled for this backend.")
                    }
                    else -> {}
                }
            }
            .launchIn(this)


        // Each button stream is throttled on its own, and throttleFirst then applies across the
        // merged stream, so quick taps on two different buttons dispatch only the first. For
        // example, tapping sign-up and then login in rapid succession sends only SignUpWithRoche.
        // The long press above is outside this merge and is not throttled.
        merge(
            binding.rocheDiabetesSignupButton.throttledClicks().map { SignUpWithRoche },
            binding.rocheDiabetesLoginButton.throttledClicks().map { LoginWithRoche },
            binding.meldaLioLoginButton.throttledClicks().map { LoginWithMeldaLio },
            binding.learnMoreTextView.throttledClicks().map { LearnMore },
        )
            .throttleFirst()
            .onEach(viewModel::dispatch)
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Every emitted state overwrites the text, including states whose learnMoreText has not
        // changed.
        viewModel.state.onEach {
            binding.learnMoreTextView.text = it.learnMoreText
        }.launchIn(this)
    }
}
