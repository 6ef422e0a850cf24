/*
 * Abstract fragment that shows pattern list items from a subclass-supplied view model in the
 * cgmPatternsList RecyclerView. onCreate fetches a PatternsInjector and runs the subclass's inject
 * lambda on it, then starts bindState in a scope tied to the view being started. bindState reads
 * viewModel, so injection must assign it first. Each new list replaces the adapter through
 * createAdapter, whose callbacks send item clicks and dismiss clicks back to the view model as
 * actions.
 */
package com.meldalio.cgm.feature.pattern.android.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.feature.pattern.android.PatternsInjector
import com.meldalio.cgm.feature.pattern.android.R
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentPatternsPageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

@Suppress("LeakingThis")
abstract class CgmPatternsPageFragment<T : CgmPatternsPageViewModel> : Fragment(R.layout.cgm_fragment_patterns_page) {

    /**
     * Runs in onCreate with the fetched injector as its receiver, before bindState first reads
     * viewModel.
     */
    abstract val inject: PatternsInjector.() -> Unit

    internal abstract var viewModel: RetainedViewModel<T>

    val binding by viewBinding(CgmFragmentPatternsPageBinding::bind)

    /**
     * Null lists are skipped, and a list equal to the previous one is dropped, so the adapter is
     * rebuilt only when the content changes.
     */
    private fun bindState(lifecycleScope: CoroutineScope) {
        val state = viewModel.state
        state.mapNotNull { it.patternListItems }
            .distinctUntilChanged()
            .onEach { updateList(it) }
            .launchIn(lifecycleScope)
    }

    open fun createAdapter(list: List<PatternListItem>): PatternListAdapter {
        val onPatternListItemClicked: (PatternListItem) -> Unit = {
            viewModel.dispatch(CgmPatternsPageViewModel.Action.PatternListItemClicked(it))
        }
        return PatternListAdapter(
            list,
            onPatternListItemClicked,
            {
                viewModel.dispatch(CgmPatternsPageViewModel.Action.DismissClicked)
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Looks up the injector for this fragment under the default id string.
        with(
            Injectors.get<PatternsInjector>(
                InjectorArgs(
                    this,
                    PatternsInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            )
        ) {
            inject(this)
        }
        launchWhenViewStartedCancelWhenViewStopped { bindState(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cgmPatternsList.addItemDecoration(EmptyStateCenteringDecoration())
    }

    fun updateList(list: List<PatternListItem>) {
        val adapter = createAdapter(list)
        // Passing true makes RecyclerView recycle all views of the old adapter instead of reusing
        // them.
        binding.cgmPatternsList.swapAdapter(adapter, true)
    }
}
