/*
 * Shows a searchable list of test sections, with quick-filter chips, a clear button and a
 * scroll-to-top button. onCreate injects the retained view model and starts a coroutine block in
 * which bindActions turns view events into keyboard, scroll and filter effects and bindState
 * renders each state into the adapter and the button visibility. Typing, chip taps and the clear
 * button all change the search EditText, so its textChanges flow is the only place that dispatches
 * FilterTestSections in this code. onViewCreated attaches the adapter, restores the query text and
 * hosts the Compose chips.
 */
package com.meldalio.logbook.feature.testsection

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.recyclerview.scrollEvents
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.view.touches
import com.meldalio.flowbinding.widget.editorActionEvents
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.extension.android.hideKeyboard
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.feature.testsection.databinding.FragmentTestSectionBinding
import com.meldalio.ui.base.MeldaLioTheme
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample

class TestSectionFragment :
    Fragment(R.layout.fragment_test_section) {

    @Inject
    internal lateinit var viewModel: RetainedViewModel<TestSectionViewModel>

    private val binding by viewBinding(FragmentTestSectionBinding::bind)

    /**
     * One adapter lives as long as the fragment and is attached again to each new RecyclerView in
     * onViewCreated.
     */
    private val adapter = TestSectionAdapter(this)

    companion object : Destination<Args> by Destination(TestSectionFragment::class) {
        private const val SCROLL_SAMPLE_MILLISECONDS = 300L

        // Each entry becomes a chip, and tapping one replaces the whole search text with that
        // string.
        internal val QUICK_FILTERS = listOf(
            "cgm",
            "dawn",
            "features",
            "pen",
            "log",
            "usersession",
        )
    }

    /**
     * A callback that a caller supplies for navigating to a destination that takes no arguments.
     */
    data class Args(val onGoTo: (Destination<EmptyDestinationArgs>) -> Unit) : DestinationArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    TestSectionFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as TestSectionFragmentInjector
            ).inject(this)
        // Injection must come first because both binders read viewModel. Both binders launch into
        // the scope this block receives, so all of their collectors stop together with it.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this)
            bindState(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // Puts the view model's query back into a recreated EditText. For example, a query of
        // "pen" with an empty field sets "pen", while a field that already reads "pen" is left
        // alone, so setText does not reset its cursor. A null or empty query changes nothing.
        val currentQuery = viewModel.state.value.query
        if (!currentQuery.isNullOrEmpty() && !binding.searchEditText.text?.toString().equals(currentQuery)) {
            binding.searchEditText.setText(currentQuery)
        }
        bindQuickFilterChips()
    }

    private fun bindQuickFilterChips() {
        binding.quickFilterChipsComposeView.apply {
            // Disposes the composition with the view lifecycle, so the chips never outlive the
            // binding they write to.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // CREATED keeps collection active in every lifecycle state until destroy, so the
                // chips stop updating only when the composition is disposed with the view lifecycle.
                val state by viewModel.state.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.CREATED)
                MeldaLioTheme {
                    // The chip callback only sets the EditText text, so the textChanges flow in
                    // bindActions does the filtering.
                    TestSectionQuickFilterChips(
                        state.query,
                        QUICK_FILTERS,
                        { newQuery: String -> binding.searchEditText.setText(newQuery) },
                    )
                }
            }
        }
    }

    private fun bindActions(scope: CoroutineScope) {
        with(binding.searchButton) {
            throttledClicks()
                .onEach { binding.searchEditText.showKeyboardAndRequestFocus() }
                .launchIn(scope)
        }
        with(binding.searchEditText) {
            // Every text change becomes a FilterTestSections action, including the empty text
            // after a clear. Blank text also closes the keyboard before the action is dispatched.
            textChanges()
                .onEach {
                    // Clearing search text should close keyboard.
                    if (it.isBlank()) {
                        binding.searchEditText.hideKeyboardAndClearFocus()
                    }
                }
                .map { query ->
                    TestSectionViewModel.Action.FilterTestSections(
                        query = query.toString(),
                    )
                }
                .onEach(action = viewModel::dispatch)
                .launchIn(scope)
            // The search key only hides the keyboard, because filtering has already happened on
            // each change.
            editorActionEvents { it.actionId == EditorInfo.IME_ACTION_SEARCH }
                .onEach { binding.searchEditText.hideKeyboardAndClearFocus() }
                .launchIn(scope)
        }
        with(binding.clearButton) {
            throttledClicks()
                .onEach {
                    // Clearing emits empty text, which dispatches a filter with "" through the
                    // textChanges flow.
                    binding.searchEditText.text.clear()
                    binding.searchEditText.hideKeyboardAndClearFocus()
                }
                .launchIn(scope)
        }
        with(binding.scrollUpButton) {
            throttledClicks()
                .onEach {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
                .launchIn(scope)
        }
        with(binding.recyclerView) {
            // Sampling limits visibility updates to one per 300 ms window. canScrollVertically(-1)
            // is true only when the list is scrolled away from its top.
            scrollEvents()
                .sample(SCROLL_SAMPLE_MILLISECONDS)
                .onEach {
                    val shouldShowScrollUp = binding.recyclerView.canScrollVertically(-1)
                    binding.scrollUpButton.isVisible = shouldShowScrollUp
                }
                .launchIn(scope)
        }
        // Hide the keyboard when the list is touched.
        val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        with(binding.recyclerView) {
            touches(false)
                .onEach {
                    // The keyboard is hidden only when the first visible position is above 0. With
                    // position 0 on screen it stays open, and at position 3 it closes.
                    if (linearLayoutManager.findFirstVisibleItemPosition() > 0) binding.searchEditText.hideKeyboard()
                }
                .launchIn(scope)
        }
    }

    private fun bindState(scope: CoroutineScope) {
        // On each state, the clear button turns invisible but keeps its layout space when the
        // query is null or blank. The list is submitted, and the empty message shows when there
        // are no sections.
        viewModel.state
            .onEach { state ->
                binding.clearButton.isInvisible = state.query.isNullOrBlank()
                adapter.submitList(state.testSections)
                binding.nothingFoundTextView.isVisible = state.testSections.isEmpty()
            }
            .launchIn(scope)
    }
}
