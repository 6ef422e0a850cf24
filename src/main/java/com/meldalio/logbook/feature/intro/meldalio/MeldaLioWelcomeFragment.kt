/*
 * Shows the welcome screen, injects its retained view model in onCreate, then turns taps on three
 * buttons and the logo into view model actions while the view is started. Three buttons use
 * throttled clicks. The logo uses plain clicks and sends SelectBackend. Collection starts each
 * time the view starts and is cancelled when it stops, so taps are only dispatched while the view
 * is started.
 */
package com.meldalio.logbook.feature.intro.meldalio

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.intro.IntroFragmentInjector
import com.meldalio.logbook.feature.intro.R
import com.meldalio.logbook.feature.intro.databinding.FragmentMeldalioWelcomeBinding
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeFragmentViewModel.Action
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class MeldaLioWelcomeFragment : Fragment(R.layout.fragment_meldalio_welcome) {

    /**
     * Set by inject in onCreate, so any read before that throws for an uninitialized lateinit
     * property.
     */
    @Inject lateinit var viewModel: RetainedViewModel<MeldaLioWelcomeFragmentViewModel>

    /**
     * Bound to the fragment's view, so it is only read inside bindActions, which runs while the
     * view is started.
     */
    private val binding: FragmentMeldalioWelcomeBinding by viewBinding(FragmentMeldalioWelcomeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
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
        // This block runs again on every view start and is cancelled on stop, so bindActions runs
        // once per start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
        }
    }

    /**
     * All four flows launch in the receiver scope, so a single stop cancels every listener
     * together.
     */
    private fun CoroutineScope.bindActions() {
        binding.meldaLioSignupButton
            .throttledClicks()
            .map { Action.SignUpWithMeldaLio }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.meldaLioLoginButton
            .throttledClicks()
            .map { Action.LoginWithMeldaLio }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.rocheLoginButton
            .throttledClicks()
            .map { Action.LoginWithRoche }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        // Plain clicks are not throttled, so each tap on the logo dispatches its own
        // SelectBackend.
        binding.logoImageView
            .clicks()
            .map { Action.SelectBackend }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    /**
     * The companion makes the class itself the navigation destination taking MeldaLioWelcomeArgs.
     */
    companion object : Destination<MeldaLioWelcomeArgs> by Destination(MeldaLioWelcomeFragment::class)
}
