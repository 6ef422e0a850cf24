/*
 * Shows a locked challenge's title and locked reason, and lets the user close the screen. onCreate
 * first injects the retained view model through the challenges injector. It then starts two
 * collectors in the scope given by launchWhenViewStartedCancelWhenViewStopped: one turns
 * close-button clicks into Close actions, and the other renders each emitted state into the two
 * text views.
 */
package com.meldalio.logbook.feature.challenges.locked

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.challenges.ChallengesInjector
import com.meldalio.logbook.feature.challenges.R
import com.meldalio.logbook.feature.challenges.databinding.FragmentChallengeLockedBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ChallengeLockedFragment : Fragment(R.layout.fragment_challenge_locked) {

    /**
     * Set by the inject call in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: RetainedViewModel<ChallengeLockedViewModel>
    private val binding by viewBinding(FragmentChallengeLockedBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ChallengesInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ChallengesInjector).inject(this)

        // Injection must come first, because both bind methods read viewModel when they run.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this)
            bindState(this)
        }
    }

    private fun bindActions(scope: CoroutineScope) {
        // Each click emitted by throttledClicks becomes a Close action, which the view model
        // answers by calling the args' onBack.
        binding.closeButton.throttledClicks()
            .map { ChallengeLockedViewModel.Action.Close }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope)
    }

    private fun bindState(scope: CoroutineScope) {
        // Every emitted state overwrites both text views, so the views always show the latest
        // state.
        viewModel.getState().onEach {
            binding.titleTextView.text = it.title
            binding.lockedReasonTextView.text = it.lockedReason
        }.launchIn(scope)
    }

    /**
     * The view model uses id to find the cached container and calls onBack when the screen is
     * closed.
     */
    data class Args(val id: Int, val onBack: () -> Unit) : DestinationArgs

    companion object : Destination<Args> by Destination(ChallengeLockedFragment::class, true)
}
