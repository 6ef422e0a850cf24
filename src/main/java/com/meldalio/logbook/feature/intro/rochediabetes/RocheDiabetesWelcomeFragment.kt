/*
 * Shows the Roche Diabetes welcome screen and turns its clicks into view model actions. In
 * onCreate, the fragment injects its retained view model through the intro injector. It then
 * starts a block that runs while the view is started and is cancelled when the view stops. Each
 * time that block runs, it wires the click flows to dispatch actions and renders the view model's
 * state into the view. The same binding is used for both.
 */
package com.meldalio.logbook.feature.intro.rochediabetes

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.currentState
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.longClicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.intro.IntroFragmentInjector
import com.meldalio.logbook.feature.intro.R
import com.meldalio.logbook.feature.intro.databinding.FragmentRocheDiabetesWelcomeBinding
import com.meldalio.logbook.feature.intro.rochediabetes.RocheDiabetesWelcomeViewModel.Action
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class RocheDiabetesWelcomeFragment :
    Fragment(R.layout.fragment_roche_diabetes_welcome) {

    /**
     * The companion delegates to Destination, which is built from this fragment's class and typed
     * with RocheDiabetesWelcomeArgs.
     */
    companion object : Destination<RocheDiabetesWelcomeArgs> by Destination(RocheDiabetesWelcomeFragment::class)

    /**
     * Filled by the inject call in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var viewModel: RetainedViewModel<RocheDiabetesWelcomeViewModel>

    /**
     * The view is bound from the layout passed to the Fragment constructor, so it is only usable
     * while that view exists.
     */
    private val binding by viewBinding(FragmentRocheDiabetesWelcomeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * Injection runs before the launch below, so viewModel is already set when bindActions
         * first reads it.
         */
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    IntroFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as IntroFragmentInjector
            ).inject(this)
        /**
         * Because this block is cancelled on stop and runs again on the next start, every click
         * and state collector is re-registered on each start.
         */
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
        }
    }

    /**
     * Each flow is launched in the receiver scope, so it ends when the view stops. The logo uses
     * plain clicks, while the other buttons use throttled ones.
     */
    private fun CoroutineScope.bindActions() {
        binding.learnMoreTextView.throttledClicks()
            .map { Action.LearnMore }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.rocheDiabetesSignupButton.throttledClicks()
            .map { Action.SignUpWithRoche }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.rocheDiabetesLoginButton.throttledClicks()
            .map { Action.LoginWithRoche }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.meldaLioLoginButton.throttledClicks()
            .map { Action.LoginWithMeldaLio }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.logoImageView.clicks()
            .map { Action.SelectBackend }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        // Long-pressing the header generates an email only when the state enables it
        if (viewModel.currentState.emailGenerationEnabled) {
            // The flag is read once per start, so a state change takes effect only on the next
            // start.
            binding.rocheDiabetesHeaderImageView.longClicks()
                .map { Action.GenerateEmail }
                .onEach { viewModel.dispatch(it) }
                .launchIn(this)
        }
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach {
                // The text is rewritten on every state emission, even when learnMoreText is
                // unchanged.
                binding.learnMoreTextView.text = it.learnMoreText
            }
            .launchIn(this)
    }
}
