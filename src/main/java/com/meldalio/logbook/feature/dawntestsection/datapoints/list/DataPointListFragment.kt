/*
 * Shows the list of data points and sync time ranges, and turns taps, long taps, the add button
 * and menu items into view model actions. onCreate injects the retained view model and registers
 * bindActions and bindState through launchWhenViewStartedCancelWhenViewStopped. Both read the
 * adapter that onViewCreated installs. Each emitted state is flattened into adapter items: a logo
 * header, then each sync range bracketed by Start and End rows around its data points. The
 * companion acts as the navigation Destination, and Args carries navigation callbacks that
 * toScreenArgs adapts for DataPointListScreen.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.flowbinding.view.clicks
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDatapointListBinding
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointAdapterItem.DataPoint
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemState
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListSyncItemState
import com.meldalio.logbook.feature.dawntestsection.datapoints.showDataPointDeleteDialog
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.time.TimeRange
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DataPointListFragment : Fragment(R.layout.fragment_datapoint_list) {

	/**
	 * Set only by the inject call in onCreate, so reading it earlier throws, as with any lateinit
	 * property.
	 */
	@Inject
	internal lateinit var viewModel: RetainedViewModel<DataPointListViewModel>

	/**
	 * Binds the view that the Fragment constructor inflates from R.layout.fragment_datapoint_list.
	 */
	private val binding: FragmentDatapointListBinding by viewBinding(FragmentDatapointListBinding::bind)

	/**
	 * Only valid after onViewCreated has set the adapter; a read before that fails the cast.
	 */
	private val adapter get() = binding.recyclerView.adapter as DataPointAdapter

	/**
	 * Injection runs right after super.onCreate, before any code reads viewModel. The lookup is
	 * keyed by this fragment, the injector class and a default id, and the result is cast to
	 * DawnTestSectionInjector.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		(Injectors.get(
			InjectorArgs(
				this,
				DawnTestSectionInjector::class,
				"com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
				null
			)
		) as DawnTestSectionInjector).inject(this)
		// Actions are bound before state; every collector is launched with launchIn on this
		// block's scope, so all of them end together when it is cancelled.
		launchWhenViewStartedCancelWhenViewStopped {
			bindActions()
			bindState()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// A new adapter is made for each view, bound to the view lifecycle's scope rather than the
		// fragment's.
		binding.recyclerView.adapter = DataPointAdapter(viewLifecycleOwner.lifecycleScope)
		// The lambda reads itemCount on each call, so the scrollbar follows later submitList
		// updates.
		binding.fastScrollbar.attach(binding.recyclerView) { adapter.itemCount }

		// Tied to viewLifecycleOwner at STARTED, so item handling is active only while the view is
		// started, and the provider goes away with the view.
		requireActivity().addMenuProvider(object : MenuProvider {
			override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

			override fun onMenuClosed(menu: Menu) = Unit

			// Returns false for unknown ids so other providers can handle them; each known id
			// dispatches exactly one Action.
			override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
				when (menuItem.itemId) {
					MENU_ITEM_ID_SYNC -> viewModel.dispatch(Action.GoToSync)
					MENU_ITEM_ID_FILTER -> viewModel.dispatch(Action.GoToFilterDataTypes)
					MENU_ITEM_ID_PRUNING -> viewModel.dispatch(Action.GoToPruning)
					MENU_ITEM_ID_DELETE -> viewModel.dispatch(Action.GoToDelete)
					else -> return false
				}
				return true
			}

			override fun onPrepareMenu(menu: Menu) = Unit
		}, viewLifecycleOwner, Lifecycle.State.STARTED)
	}

	/**
	 * A CoroutineScope extension, so launchIn(this) attaches every collector to the caller's
	 * scope.
	 */
	private fun CoroutineScope.bindActions() {
		binding.addButton
			.clicks()
			.map { Action.AddDataPoint }
			.onEach { viewModel.dispatch(it) }
			.launchIn(this)
		// Clicked events rewrap the row's queryItem as a ListDataPointItemState for the action.
		adapter.events
			.filterIsInstance<Event.Clicked>()
			.map { Action.OnDataPointClicked(ListDataPointItemState(it.item.queryItem)) }
			.onEach { viewModel.dispatch(it) }
			.launchIn(this)
		// A second collector on the same events stream handles long clicks separately.
		adapter.events
			.filterIsInstance<Event.LongClicked>()
			.map { it.item }
			.onEach { dataPoint ->
				// The dialog here already asks, so a yes deletes at once.
				showDataPointDeleteDialog(dataPoint.id.toString()) {
					viewModel.dispatch(Action.OnDeleteDataPointConfirmed(dataPoint.id))
				}
			}
			.launchIn(this)
	}

	/**
	 * Each state rebuilds the whole adapter list from state.items.
	 */
	private fun CoroutineScope.bindState() {
		viewModel
			.getState()
			.onEach { state ->
				adapter.submitList(state.items.toAdapterItems())
				// The scrollbar is hidden whenever showScrollBar is false.
				binding.fastScrollbar.isGone = !state.showScrollBar
				binding.emptyListTextView.isVisible = state.showEmptyView
				binding.loadingIndicator.isLoading = state.loading
			}
			.launchIn(this)
	}

	/**
	 * The view model lists each sync time range followed by its data points; the adapter shows the
	 * logo first and closes each range with its end.
	 */
	private fun List<ListItemState>.toAdapterItems(): List<DataPointAdapterItem> = buildList {
		// The header is added first even for an empty list, so empty input yields exactly one
		// item.
		add(DataPointAdapterItem.LogoHeader)
		var openRange: TimeRange? = null
		this@toAdapterItems.forEach { item ->
			when (item) {
				is ListSyncItemState -> {
					// Closes the previous range before a new one opens. For example, [SyncA, P1,
					// P2, SyncB, P3] becomes [Logo, StartA, P1, P2, EndA, StartB, P3, EndB].
					openRange?.let { add(DataPointAdapterItem.Sync.End(it)) }
					val syncInfo = item.timeRangeSyncInfo
					add(
						DataPointAdapterItem.Sync.Start(
							syncInfo.lastSync,
							syncInfo.timeRange,
							item.dataPointCount,
							item.conflictingDataPointsCount,
							item.unknownDataPointsCount,
						)
					)
					// Data points met before any sync item have no open range, so they sit after
					// the logo with no Start row.
					openRange = syncInfo.timeRange
				}
				is ListDataPointItemState -> add(DataPoint(item.queryItem))
			}
		}
		// Closes the last open range; nothing is added if no sync item appeared.
		openRange?.let { add(DataPointAdapterItem.Sync.End(it)) }
	}

	/**
	 * Destination behavior is delegated to Destination(DataPointListFragment::class).
	 */
	companion object : Destination<Args> by Destination(DataPointListFragment::class) {

		/**
		 * onMenuItemSelected compares item ids against these four constants.
		 */
		const val MENU_ITEM_ID_SYNC = 122858
		const val MENU_ITEM_ID_FILTER = 122859
		const val MENU_ITEM_ID_PRUNING = 122860
		const val MENU_ITEM_ID_DELETE = 122861
	}

	/**
	 * Holds the navigation callbacks that toScreenArgs maps onto the screen's own Args.
	 */
	data class Args(
		val onGoToDetail: (DataPointId?, DataTypeFilter, HistoryType?) -> Unit,
		val onGoBack: () -> Unit,
		val onGoToSync: () -> Unit,
		val onGoToPruning: () -> Unit,
		val onGoToDelete: () -> Unit,
		val onGoToFilterDataTypes: (DataTypeFilter, HistoryType?) -> Unit,
		val onAddDataPoint: () -> Unit,
	) : DestinationArgs {
		/**
		 * The list's view model reads the Compose screen's Args; through them it reaches these
		 * callbacks. A row's type and the filter's types go on as a DataTypeFilter; the view model
		 * gives no HistoryType, and these Args take no way back for the filter's result. This
		 * fragment's menu has no query-modified-since item.
		 */
		fun toScreenArgs() = DataPointListScreen.Args(
			onGoToDetail = { id, _, type -> onGoToDetail(id, DataTypeFilter(listOf(type)), null) },
			onGoToSync = onGoToSync,
			onGoToPruning = onGoToPruning,
			onGoToQueryModifiedSince = {},
			onGoToDelete = onGoToDelete,
			onGoToFilterDataTypes = { filter, _ -> onGoToFilterDataTypes(DataTypeFilter(filter.dataTypes), null) },
			onAddDataPoint = onAddDataPoint,
		)
	}
}
