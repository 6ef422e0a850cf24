/*
 * Shows the possible causes of a pattern as a titled list that hides itself when there are none.
 * onCreate gets viewModel from PatternsInjector. onViewCreated then sets up the list and starts
 * collecting the view model's state. Each new possible-cause list from that state updates the
 * title and list visibility and swaps in a fresh adapter. A click on an item is passed on to
 * args.onPossibleCausesExplanationClicked.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.feature.pattern.android.PatternsInjector
import com.meldalio.cgm.feature.pattern.android.R
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentPatternDetailWeekViewBinding
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CgmPatternDetailWeekViewFragment : CgmPatternDetailViewFragment(R.layout.cgm_fragment_pattern_detail_week_view) {

    /**
     * Set by PatternsInjector.inject in onCreate and read in bindViewModel, so it must be injected
     * before the view is bound; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: RetainedViewModel<CgmPatternDetailWeekViewModel>

    private val binding by viewBinding(CgmFragmentPatternDetailWeekViewBinding::bind)

    /**
     * Injection runs after super.onCreate and before onViewCreated, so viewModel is ready when the
     * state collection starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                PatternsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as PatternsInjector).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPossibleCausesList()
        // The block's CoroutineScope is handed to bindViewModel, so the state collection runs only
        // as long as that scope.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
        }
    }

    private fun bindPossibleCausesList() {
        // The item count changes with each state, so the size is not fixed; nested scrolling is
        // turned off so the list does not take part in nested scrolling with its parent.
        binding.cgmPatternPossibleCausesList.setHasFixedSize(false)
        binding.cgmPatternPossibleCausesList.isNestedScrollingEnabled = false
    }

    private fun bindViewModel(scope: CoroutineScope) {
        // distinctUntilChanged compares the lists with equals, so a state whose causes are equal
        // to the last ones does not rebuild the adapter.
        viewModel.state
            .map { it.possibleCauses }
            .distinctUntilChanged()
            .onEach {
                updatePossibleCausesList(it)
            }.launchIn(scope)
    }

    private fun updatePossibleCausesList(possibleCauses: List<PossibleCauseExplanation>) {
        // Reads the delegate-backed binding once into a local for the rest of the method.
        val binding = binding
        // An empty list hides both the title and the list and keeps the old adapter; a list of two
        // causes shows both views and installs a new two-item adapter.
        val empty = possibleCauses.isEmpty()
        binding.cgmPatternPossibleCausesTitle.isVisible = !empty
        binding.cgmPatternPossibleCausesList.isVisible = !empty
        if (empty.not()) {
            // Passing true removes and recycles the views of the previous adapter.
            binding.cgmPatternPossibleCausesList.swapAdapter(
                PossibleCauseListAdapter(possibleCauses) {
                    // Each click hands the adapter's callback value to args.
                    args.onPossibleCausesExplanationClicked(it)
                },
                true
            )
        }
    }
}
