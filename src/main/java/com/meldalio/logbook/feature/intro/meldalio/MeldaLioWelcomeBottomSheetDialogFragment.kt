/*
 * Shows a bottom sheet with three sign-in choices and turns button taps and cancellation into
 * actions sent to an injected retained view model. onCreate injects the view model and registers
 * the click binding, onCreateView inflates the layout binding, and onDestroyView clears it. So
 * `binding` is usable only between onCreateView and onDestroyView.
 */
package com.meldalio.logbook.feature.intro.meldalio

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowextension.throttleFirst
import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.logbook.feature.intro.IntroFragmentInjector
import com.meldalio.logbook.feature.intro.databinding.FragmentWelcomeBottomSheetMeldalioBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class MeldaLioWelcomeBottomSheetDialogFragment :
    BottomSheetDialogFragment() {

    /**
     * The companion object makes this class its own navigation destination, delegating to a
     * Destination built for this fragment class and typed with Args.
     */
    companion object :
        Destination<Args> by Destination(MeldaLioWelcomeBottomSheetDialogFragment::class, true)

    data class Args(
        val onLoginWithMeldaLio: () -> Unit,
        val onSignUpWithMeldaLio: () -> Unit,
        val onLogInWithAccuChekAccount: () -> Unit,
        val onDismissed: () -> Unit,
    ) : DestinationArgs

    private var _binding: FragmentWelcomeBottomSheetMeldalioBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, when
     * `_binding` is null.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    internal lateinit var viewModel: RetainedViewModel<MeldaLioWelcomeViewModel>

    override fun getTheme() = R.style.Spring_BottomSheetDialogTheme

    /**
     * Runs when the user cancels the sheet, and sends Dismiss before the base class handles the
     * cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.dispatch(MeldaLioWelcomeViewModel.Action.Dismiss)
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    IntroFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as IntroFragmentInjector
        ).inject(this)
        // The block starts on each view start and is cancelled on stop, so click collection begins
        // again on every start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWelcomeBottomSheetMeldalioBinding.inflate(inflater)
        return binding.root
    }

    // Forwards button clicks as view model actions while the view is started.
    private fun CoroutineScope.bindActions() {
        // Each button is throttled on its own, and the merged stream is throttled again, so quick
        // taps on different buttons send only the first action.
        merge(
            binding.meldaLioSignupButton.throttledClicks().map { MeldaLioWelcomeViewModel.Action.SignUpWithMeldaLio },
            binding.meldaLioLoginButton.throttledClicks().map { MeldaLioWelcomeViewModel.Action.SignInWithMeldaLio },
            binding.rocheLoginButton.throttledClicks().map { MeldaLioWelcomeViewModel.Action.SignInWithRoche },
        )
            .throttleFirst()
            .onEach { action -> viewModel.dispatch(action) }
            .launchIn(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after the view is destroyed stops the fragment from keeping the
        // old view hierarchy alive.
        _binding = null
    }
}
