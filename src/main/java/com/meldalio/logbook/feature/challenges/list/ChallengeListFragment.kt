/*
 * Shows a list of challenges, turning item clicks and offline retry taps into view-model actions
 * and drawing each view-model state onto the list, loading indicator, empty-state text and offline
 * view. The adapter and view model are injected in onCreate, which also registers the action and
 * state bindings through the launchWhenViewStartedCancelWhenViewStopped helper. One injected
 * adapter serves every view this fragment creates.
 */
package com.meldalio.logbook.feature.challenges.list

import android.os.Bundle
import android.view.View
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
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.feature.challenges.ChallengesInjector
import com.meldalio.logbook.feature.challenges.R
import com.meldalio.logbook.feature.challenges.databinding.FragmentChallengeListBinding
import com.meldalio.ui.components.web.offlineview.retryClicks
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ChallengeListFragment : Fragment(R.layout.fragment_challenge_list) {

    /**
     * The companion object acts as this screen's Destination, typed by Args and delegating to a
     * Destination built from the fragment class.
     */
    companion object : Destination<Args> by Destination(
        ChallengeListFragment::class
    )

    /**
     * None of these callbacks is invoked inside this class.
     */
    data class Args(
        val onShowChallengeDetail: (Int, String?) -> Unit,
        val onShowChallengeLocked: (Int) -> Unit,
        val onShowPurchasePro: () -> Unit,
        val onBack: () -> Unit
    ) : DestinationArgs

    @Inject internal lateinit var adapter: ChallengeListAdapter
    @Inject internal lateinit var viewModel: RetainedViewModel<ChallengeListViewModel>

    private val binding: FragmentChallengeListBinding by viewBinding(
        FragmentChallengeListBinding::bind
    )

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
        // Both binders use the same scope, so each run collects clicks, retries and state
        // together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is injected once per fragment, so the same instance is reattached whenever
        // the view is recreated, and detached from the old list in onDestroyView.
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        // If no view was ever created, view is null and nothing is cleared.
        view?.let { FragmentChallengeListBinding.bind(it).recyclerView.adapter = null }
        super.onDestroyView()
    }

    private fun CoroutineScope.bindActions() {
        // Each clicked ChallengeListItem becomes a ShowChallenge action, and launchIn ties
        // collection to the receiving scope, so cancelling that scope stops dispatching.
        adapter.clicks
            .map { challengeListItem ->
                ChallengeListViewModel.Action.ShowChallenge(
                    challengeListItem
                )
            }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // Retry taps carry no data, so each one maps to the same UpdateChallenges action.
        binding.offlineView.retryClicks()
            .map { ChallengeListViewModel.Action.UpdateChallenges }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Every state sets all four views, so an unchanged state simply resubmits the same list
        // and flags.
        viewModel.state
            .onEach { state ->
                adapter.submitList(state.challengeListItems)
                binding.loadingIndicator.isLoading = state.loading
                binding.noChallengesAvailableTextView.isVisible =
                    state.noChallengesAvailableVisible
                binding.offlineView.isVisible = state.showOfflineError
            }
            .launchIn(this)
    }
}
