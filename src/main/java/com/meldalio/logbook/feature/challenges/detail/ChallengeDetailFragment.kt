/*
 * Shows the detail screen for one challenge. onCreate injects the view model and image loader.
 * Then, while the view is started, it sends button clicks to the view model as actions, draws each
 * emitted state into the bound views and shows one-off effects as toasts. The fragment keeps no
 * screen state of its own: the view model's state flow sets every displayed value. Injection must
 * finish before the view-started block reads viewModel or imageLoader.
 */
package com.meldalio.logbook.feature.challenges.detail

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle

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
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.feature.challenges.ChallengesInjector
import com.meldalio.logbook.feature.challenges.R
import com.meldalio.logbook.feature.challenges.databinding.FragmentChallengeDetailBinding
import com.meldalio.logbook.feature.challenges.detail.ChallengeDetailViewModel.Action
import com.meldalio.logbook.feature.challenges.detail.ChallengeDetailViewModel.ExternalEffect
import com.meldalio.logbook.feature.challenges.colorResource
import com.meldalio.logbook.feature.challenges.view.apply
import com.meldalio.logbook.feature.challenges.view.setChallengeProgressFrom
import com.meldalio.notification.api.ChannelId
import com.meldalio.ui.components.toast.longToast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ChallengeDetailFragment : Fragment(R.layout.fragment_challenge_detail) {

    /**
     * Navigation arguments: the challenge id, a callback taking a string and a callback taking an
     * optional notification channel id.
     */
    data class Args(
        val id: Int,
        val onOpenBrowser: (String) -> Unit,
        val onNotificationsDisabled: (ChannelId?) -> Unit,
    ) : DestinationArgs

    /**
     * The companion delegates to Destination, so the fragment class itself serves as the
     * navigation destination typed by Args.
     */
    companion object : Destination<Args> by Destination<Args>(ChallengeDetailFragment::class)

    /**
     * The injector sets this in onCreate. Because it is lateinit, reading it before inject runs
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: RetainedViewModel<ChallengeDetailViewModel>
    private val binding: FragmentChallengeDetailBinding by viewBinding(FragmentChallengeDetailBinding::bind)

    internal lateinit var imageLoader: AnonymousImageLoader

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

        // The collectors launched here are cancelled when the view stops and launched again on the
        // next start, so the binding is only touched while the view exists.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    /**
     * Each throttled click becomes a fixed action with no payload. The view model decides what
     * accepting or opening the description means.
     */
    private fun CoroutineScope.bindActions() {
        binding.startButton.throttledClicks()
            .map { Action.AcceptChallenge }
            .onEach {
                viewModel.dispatch(it)
            }
            .launchIn(this)

        binding.descriptionLinkTextView.throttledClicks()
            .map { Action.ShowExternalDescription }
            .onEach {
                viewModel.dispatch(it)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        // NotifyOffline is the only effect handled, and it shows a long toast with the shared
        // offline error text.
        viewModel.externalEffects.onEach {
            when (it) {
                is ExternalEffect.NotifyOffline -> longToast(
                    com.meldalio.logbook.common.strings.R.string.backendServiceErrorDialogWhenOfflineBody
                )
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Each emission rewrites all bound views from that single state.
        viewModel.state.onEach { state ->
            if (state.challengeImageUrl != null) {
                // Images load only when a URL is present. A null URL leaves whatever image was
                // loaded before in place instead of clearing it.
                imageLoader.loadInto(state.challengeImageUrl, binding.challengeTileView.iconImageView)
            }

            binding.challengeTileView.apply(state.challengeContainer, state.challengeState)

            binding.durationTextView.apply {
                text = formatTimeRemaining(
                    state.durationRemaining,
                    resources::getString
                )
                // SRC_ATOP paints the state colour only over the background's existing pixels, so
                // the drawable's shape and transparency are kept.
                background.setColorFilter(
                    PorterDuffColorFilter(
                        requireContext().getColor(state.challengeState.colorResource),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
            }
            if (state.sponsorImageUrl != null) {
                imageLoader.loadInto(state.sponsorImageUrl, binding.sponsorImageView)
            }
            binding.rewardTextView.apply {
                // When rewardText is null the view is hidden, and the same null assignment also
                // clears its text.
                isVisible = state.rewardText != null
                text = state.rewardText
            }
            binding.activeProgressView.apply {
                isVisible = state.activeLayoutVisible
                setChallengeProgressFrom(state.challengeProgress)
            }

            binding.descriptionTextView.text = state.description
            binding.descriptionLinkTextView.apply {
                isVisible = state.showDescriptionUrlText
                text = state.descriptionUrl
            }

            binding.startButton.apply {
                isVisible = state.startButtonVisible
                isEnabled = state.startButtonEnabled
            }

            binding.loadingIndicator.isLoading = state.loading
        }.launchIn(this)
    }
}
