/*
 * Shows a searchable log list: the fragment turns search box, button and scroll input into
 * view-model actions or local view changes, and renders the view model's state into the list
 * adapter and button visibility. Dependencies are injected in onCreate, before anything uses them.
 * The adapter is attached once the view exists. Both binders then run in a single coroutine scope,
 * so every flow they start with launchIn(this) shares that scope's lifetime.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.editorActionEvents
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.extension.android.showKeyboardAndRequestFocus
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDawnEventLogBinding
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.sampledScrolls
import com.meldalio.logbook.feature.dawntestsection.scrollToFirstPosition
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * No type-level comment beyond the file overview.
 */
class DawnEventLogFragment : Fragment(R.layout.fragment_dawn_event_log) {

    companion object : Destination<EmptyDestinationArgs> by Destination(DawnEventLogFragment::class)

    /**
     * Injected in onCreate; reading it before inject runs throws, because it is lateinit.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<DawnEventLogViewModel>

    /**
     * Renders state.logsToDisplay; the same instance is attached to the recycler and fed by
     * bindState.
     */
    @Inject
    internal lateinit var adapter: DawnEventLogAdapter

    private val binding by viewBinding(FragmentDawnEventLogBinding::bind)

    /**
     * Injection happens right after super.onCreate, so viewModel and adapter are set before the
     * launched block can touch them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    DawnTestSectionInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as DawnTestSectionInjector
            ).inject(this)

        // Actions are bound before state, and both sets of collectors live in the same scope.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Every collector here is launched into the receiver scope and stops with it.
     */
    private fun CoroutineScope.bindActions() {
        binding.searchButton.throttledClicks()
            .onEach {
                binding.searchEditText.showKeyboardAndRequestFocus()
            }
            .launchIn(this)

        // Each edit dispatches a Filter with the full current text, including empty text. For
        // example, deleting "ab" down to "" first hides the keyboard, then sends Filter("").
        binding.searchEditText.textChanges()
            .onEach {
                if (it.isBlank()) {
                    binding.searchEditText.hideKeyboardAndClearFocus()
                }
            }
            .map { Action.Filter(it.toString()) }
            .onEach {
                viewModel.dispatch(it)
            }
            .launchIn(this)

        // The flow only fires for the search key, which just dismisses the keyboard; filtering has
        // already happened on each text change.
        binding.searchEditText.editorActionEvents { event ->
            event.actionId == EditorInfo.IME_ACTION_SEARCH
        }
            .onEach {
                binding.searchEditText.hideKeyboardAndClearFocus()
            }
            .launchIn(this)

        binding.clearButton.throttledClicks()
            .onEach {
                // Clearing changes the text, so the textChanges flow above also dispatches a
                // Filter for the now-empty text.
                binding.searchEditText.text.clear()
                binding.searchEditText.hideKeyboardAndClearFocus()
            }
            .launchIn(this)

        // Share carries no data; the view model decides what gets shared.
        binding.copyButton.throttledClicks()
            .map { Action.Share }
            .onEach {
                viewModel.dispatch(it)
            }
            .launchIn(this)

        // canScrollVertically(-1) is true while the list is not at its top
        binding.recyclerView.sampledScrolls()
            .map {
                binding.recyclerView.canScrollVertically(-1)
            }
            .onEach {
                if (it) {
                    binding.scrollToStartButton.show()
                } else {
                    binding.scrollToStartButton.hide()
                }
            }
            .launchIn(this)

        binding.scrollToStartButton.throttledClicks()
            .onEach {
                binding.recyclerView.scrollToFirstPosition()
            }
            .launchIn(this)
    }

    /**
     * Each emitted state fully redraws the list and the three dependent views; no earlier state is
     * kept.
     */
    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach { state ->
                adapter.submitList(state.logsToDisplay)
                // The clear button is hidden whenever the query is null or only spaces, such as "
                // ". isInvisible still keeps its layout space.
                binding.clearButton.isInvisible = state.query.isNullOrBlank()
                binding.emtpyTextView.isVisible = state.logsToDisplay.isEmpty()
                // With an empty list the copy button is removed from layout, so Share cannot be
                // dispatched from this screen.
                binding.copyButton.isGone = state.logsToDisplay.isEmpty()
            }
            .launchIn(this)
    }
}
