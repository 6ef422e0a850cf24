/*
 * Shows the possible causes of a pattern in the month view of the pattern detail screen. In
 * onCreate the fragment injects its view model. Once the view exists, it collects that model's
 * state only while the view is started, and it rebuilds the list adapter whenever the cause list
 * changes. An empty list hides both the title and the list, and a tap on a cause is handed to the
 * click callback on the screen's args.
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
import com.meldalio.cgm.feature.pattern.android.PatternsInjector
import com.meldalio.cgm.feature.pattern.android.R
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentPatternDetailMonthViewBinding
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseListAdapter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CgmPatternDetailMonthViewFragment :
    CgmPatternDetailViewFragment(R.layout.cgm_fragment_pattern_detail_month_view) {

    @Inject
    internal lateinit var viewModel: RetainedViewModel<CgmPatternDetailMonthViewModel>

    private val binding: CgmFragmentPatternDetailMonthViewBinding by viewBinding(CgmFragmentPatternDetailMonthViewBinding::bind)

    /**
     * Injection runs here, before onViewCreated, so viewModel is set by the time bindViewModel
     * reads it.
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

        // Collection starts each time the view starts and is cancelled when it stops, so no list
        // updates reach a stopped view.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
        }
    }

    private fun bindPossibleCausesList() {
        binding.cgmPatternPossibleCausesList.apply {
            // The item count depends on the loaded causes, so the list is not marked as fixed
            // size.
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
        }
    }

    private fun bindViewModel(scope: CoroutineScope) {
        // Only the cause list is watched. distinctUntilChanged skips lists equal to the one
        // before, so other state changes don't rebuild the adapter; after each restart the first
        // list is applied again.
        viewModel.getState()
            .map { it.possibleCauses }
            .distinctUntilChanged()
            .onEach { possibleCauses ->
                updatePossibleCausesList(possibleCauses)
            }
            .launchIn(scope)
    }

    private fun updatePossibleCausesList(possibleCauses: List<PossibleCauseExplanation>) {
        val isEmpty = possibleCauses.isEmpty()
        binding.cgmPatternPossibleCausesTitle.isVisible = !isEmpty
        binding.cgmPatternPossibleCausesList.isVisible = !isEmpty

        // When the list is empty, the old adapter stays but is hidden, so no adapter is built for
        // an empty list.
        if (!isEmpty) {
            // A new adapter is built for each new list, and passing true removes and recycles the
            // views of the previous adapter.
            binding.cgmPatternPossibleCausesList.swapAdapter(
                PossibleCauseListAdapter(
                    possibleCauses,
                    ::onPossibleCauseClicked
                ), true
            )
        }
    }

    private fun onPossibleCauseClicked(explanation: PossibleCauseExplanation) {
        args.onPossibleCausesExplanationClicked(explanation)
    }
}
