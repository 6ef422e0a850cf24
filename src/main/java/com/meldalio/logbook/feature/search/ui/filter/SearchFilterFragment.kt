/*
 * Shows search filter options as a three-column grid inside a bottom sheet and sends each tapped
 * option to a retained view model as an action. onCreate injects the view model, then registers
 * work that runs each time the view starts and is cancelled when it stops. That work attaches the
 * adapter and collects the view model's state, passing each non-null state's items to the adapter.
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
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionRationaleCoordinator
import com.meldalio.logbook.feature.search.R
import com.meldalio.logbook.feature.search.databinding.MssfFragmentSearchFilterBinding
import com.meldalio.logbook.feature.search.di.SearchInjector
import com.meldalio.logbook.feature.search.model.FilterState
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class SearchFilterFragment : BottomSheetDialogFragment() {

    private var _binding: MssfFragmentSearchFilterBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding: MssfFragmentSearchFilterBinding get() = checkNotNull(_binding)

    companion object : Destination<Args> by Destination(SearchFilterFragment::class, true) {

        private const val COLUMNS = 3
        private const val MAX_HEIGHT_SCREEN_RATIO = .75f
    }

    internal data class Args(
        val onNestedFilter: (SearchNestedFilterFragment.Args.Type) -> Unit,
        val requestLocationPermission: () -> Unit,
        val locationPermissionResultFlow: Flow<LocationPermissionRationaleCoordinator.LocationPermissionResult>,
    ): DestinationArgs

    /**
     * Filled by inject in onCreate; must be set before any click or state collection reaches it.
     */
    internal lateinit var viewModel: RetainedViewModel<SearchFilterViewModel>

    /**
     * The lambda reads viewModel only on click, so building the adapter before injection is fine.
     */
    private val adapter: FilterAdapter = FilterAdapter {
        viewModel.dispatch(SearchFilterViewModel.Action.OnFilterOptionClicked(it))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(this, SearchInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as SearchInjector).inject(this)
        // Runs again on every view start, so the adapter and layout manager are reassigned and a
        // fresh state collection starts each time.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViews()
            bindState(this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // Configures the sheet behavior once shown; the height cap is a share of the screen height
            dialog.behavior.run {
                peekHeight = 0
                isDraggable = false
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                // For example, a 2000-pixel-tall display gives 2000 × 0.75 = 1500 pixels.
                maxHeight = (dialog.context.resources.displayMetrics.heightPixels * MAX_HEIGHT_SCREEN_RATIO).roundToInt()
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MssfFragmentSearchFilterBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the adapter while the binding is still available, since _binding is cleared
        // afterward.
        binding.filterRecyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun bindViews() = binding.run {
        filterRecyclerView.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        filterRecyclerView.adapter = adapter
    }

    /**
     * Null states are skipped, so the adapter keeps the last list it received; the returned Job
     * ends when the scope is cancelled.
     */
    private fun bindState(scope: CoroutineScope): Job = binding.run {
        viewModel.state
            .mapNotNull { it }
            .onEach { adapter.submitList(it.items) }
            .launchIn(scope)
    }

    /**
     * Supplies the style resource used to theme the bottom sheet dialog.
     */
    override fun getTheme(): Int {
        return R.style.Spring_BottomSheetDialogTheme_Search
    }
}
