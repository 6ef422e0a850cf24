/*
 * A full-height bottom sheet for search that shows a grid of nested filter options backed by a
 * retained view model. onCreate injects dependencies through the search injector, then schedules
 * view binding and state collection to run whenever the view starts and to be cancelled when it
 * stops. Option clicks are sent to the view model as actions, each state emission replaces the
 * adapter's list, and the back and done buttons call the callbacks passed in the destination args.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.meldalio.logbook.feature.search.ui.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.search.R
import com.meldalio.logbook.feature.search.databinding.MssfFragmentSearchNestedFilterBinding
import com.meldalio.logbook.feature.search.di.SearchInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

@Suppress("unused")
class SearchNestedFilterFragment : BottomSheetDialogFragment() {

    /**
     * The callbacks travel with the args and are read through argsProvider at click time, so each
     * click calls whatever the provider currently holds.
     */
    data class Args(
        val type: Type,
        val onBack: () -> Unit,
        val onDone: () -> Unit,
    ) : DestinationArgs {
        sealed interface Type {
            object Activity : Type
            object Meal : Type
        }
    }

    /**
     * Throws before onCreateView has run and after onDestroyView has cleared the backing field, so
     * only code that runs while a view exists may read it.
     */
    private val binding: MssfFragmentSearchNestedFilterBinding
        get() = _binding
            ?: throw IllegalStateException("Required value was null.")

    private val args get() = argsProvider.get()

    internal lateinit var viewModel: RetainedViewModel<SearchNestedFilterViewModel>

    lateinit var argsProvider: DestinationArgsProvider<Args>

    override fun getTheme(): Int = R.style.Spring_BottomSheetDialogTheme_Search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                SearchInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ) as SearchInjector).inject(this)
        // The block reruns on every view start, and the collectors from the previous start were
        // cancelled at stop, so listeners and adapter bindings are not duplicated.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViews()
            bindState()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // Open the sheet fully expanded, without a collapsed state and without dragging
            val behavior = dialog.behavior
            behavior.peekHeight = 0
            behavior.isDraggable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Together with a peek height of zero, this means the sheet is never shown collapsed.
            behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = MssfFragmentSearchNestedFilterBinding.inflate(inflater)
        return binding.root
    }

    private fun CoroutineScope.bindViews() {
        with(binding) {
            backButton.throttledClicks().onEach { args.onBack() }.launchIn(this@bindViews)
            doneButton.throttledClicks().onEach { args.onDone() }.launchIn(this@bindViews)
            filterRecyclerView.apply {
                // The second argument is the span count, so with the default vertical orientation
                // each grid row holds three options.
                layoutManager = GridLayoutManager(requireContext(), ROWS)
                adapter = this@SearchNestedFilterFragment.adapter
            }
        }
    }

    /**
     * The adapter lives as long as the fragment, not the view. Its click lambda reads viewModel
     * only when a click happens, by which time injection has set it.
     */
    private val adapter: NestedFilterAdapter =
        NestedFilterAdapter {
            viewModel.dispatch(SearchNestedFilterViewModel.Action.OnFilterOptionClicked(it))
        }

    private fun CoroutineScope.bindState(): Job = with(binding) {
        // Null states are dropped, so the list stays unchanged until the view model emits a real
        // state.
        viewModel.state
            .mapNotNull { it }
            .onEach { state ->
                adapter.submitList(state.items)
            }
            .launchIn(this@bindState)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached first to let the old RecyclerView go.
        binding.filterRecyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    companion object : Destination<Args> by Destination(SearchNestedFilterFragment::class, true) {
        private const val ROWS = 3
    }

    private var _binding: MssfFragmentSearchNestedFilterBinding? = null
}
