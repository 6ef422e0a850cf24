/*
 * Shows the DAWN test data point list and turns taps, long presses, scrolling and menu choices
 * into actions for DataPointListViewModel. onCreate injects the view model and adapter, then
 * schedules bindActions and bindState in one coroutine scope, so every collector they launch ends
 * together. State flows one way: each emitted state is submitted to the adapter, while adapter
 * events, button clicks and menu items come back as dispatched actions. Deleting one data point or
 * all CGM measurements first goes through a confirmation dialog and is dispatched only from its
 * confirm callback.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import androidx.fragment.app.Fragment
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDatapointListBinding
import com.meldalio.logbook.feature.dawntestsection.filter.DataPointFilter
import com.meldalio.logbook.feature.dawntestsection.sampledScrolls
import com.meldalio.logbook.feature.dawntestsection.scrollToFirstPosition
import com.meldalio.logbook.feature.dawntestsection.showDataPointDeleteDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Only the primary button runs onDeleteConfirmed, and Cancel is given no action. The tag
 * identifies the dialog when it is shown in this fragment.
 */
fun Fragment.showDeleteAllCgmMeasurementsDialog(onDeleteConfirmed: () -> Unit) {
    buildAlertDialog {
        title("Delete all DAWN CGM measurements?")
        message("Are you sure? This can't be undone!")
        primaryButton(
            text = "Yes",
            action = onDeleteConfirmed,
        )
        secondaryButton("Cancel")
    }.showIn(this, tag = "dawn_delete_all_cgm_measurements_dialog")
}

class DataPointListFragment : Fragment(R.layout.fragment_datapoint_list) {

    companion object : Destination<Args> by Destination(
        DataPointListFragment::class,
    ) {

        /**
         * These values are matched against menuItem.itemId in onMenuItemSelected. All five are
         * distinct, so each one selects exactly one branch.
         */
        const val MENU_ITEM_ID_EVENT_LOG = 122857
        const val MENU_ITEM_ID_FORCE_SYNC = 122858
        const val MENU_ITEM_ID_FILTER = 122859
        const val MENU_ITEM_ID_PRUNING = 122860
        const val MENU_ITEM_ID_DELETE_ALL_CGM_MEASUREMENTS = 122861
    }

    /**
     * These are navigation callbacks for this destination. onGoToFilterDataTypes receives the
     * current filter and a callback through which the changed filter is reported.
     */
    data class Args(
        val onGoToDetail: (dapaPointId: DataPointId, dataPointType: KClass<out DataPointValue>) -> Unit,
        val onGoBack: () -> Unit,
        val onGoToEventLog: () -> Unit,
        val onGoToForceSync: () -> Unit,
        val onGoToFilterDataTypes: (
            currentDataPointFilter: DataPointFilter,
            onFiltersChanged: (filters: DataPointFilter) -> Unit,
        ) -> Unit,
    ) : DestinationArgs

    /**
     * Both lateinit fields are set by inject in onCreate and must not be read before it runs.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<DataPointListViewModel>

    @Inject
    internal lateinit var adapter: DataPointAdapter

    private val binding by viewBinding(FragmentDatapointListBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    DawnTestSectionInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as DawnTestSectionInjector
            ).inject(this)

        // bindActions and bindState both launch into this block's scope, so their collectors share
        // its lifetime and are cancelled together. Each run of the block launches fresh
        // collectors.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
        }
    }

    private fun CoroutineScope.bindActions() {
        // Each tap on the add button dispatches the action that adds a CGM measurement test item.
        binding.addButton.clicks().map { DataPointListViewModel.Action.AddCgmMeasurementTestItem }
            .onEach { viewModel.dispatch(it) }.launchIn(this)

        binding.scrollUpButton.throttledClicks().onEach {
            binding.recyclerView.scrollToFirstPosition()
        }.launchIn(this)

        // events has no replay, so clicks made while nothing collects are dropped, not delivered
        // later.
        adapter.events.filterIsInstance<Event.Clicked>()
            .map { DataPointListViewModel.Action.OnDataPointClicked(it.item) }
            .onEach { viewModel.dispatch(it) }.launchIn(this)

        // A long press only opens the delete dialog. DeleteDataPoint for that item's id is
        // dispatched only if the dialog's confirm callback runs.
        adapter.events.filterIsInstance<Event.LongClicked>().map { it.item }.onEach { queryIndexItem ->
            showDataPointDeleteDialog(queryIndexItem.id) {
                viewModel.dispatch(
                    DataPointListViewModel.Action.DeleteDataPoint(
                        queryIndexItem.id,
                    )
                )
            }
        }.launchIn(this)

        // canScrollVertically(-1) is true while the list can still move toward its top. The
        // scroll-up button therefore shows only once the first row has been scrolled away from.
        binding.recyclerView.sampledScrolls().map {
            binding.recyclerView.canScrollVertically(-1)
        }.onEach { canScroll ->
            if (canScroll) {
                binding.scrollUpButton.show()
            } else {
                binding.scrollUpButton.hide()
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Every state resubmits allItems, and ListAdapter diffs it against the current list, so
        // rows with unchanged content are not rebound. The empty text shows only when allItems has
        // no entries.
        viewModel.state.onEach { state ->
            adapter.submitList(state.allItems)
            binding.emptyListTextView.isVisible = state.allItems.isEmpty()
        }.launchIn(this)

        // distinctUntilChanged compares lists with equals. The jump to the first row therefore
        // happens on the first state and whenever the item list actually changes, not on every
        // state emission.
        viewModel.state.map { it.allItems }.distinctUntilChanged().onEach {
            binding.recyclerView.scrollToFirstPosition()
        }.launchIn(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same injected adapter instance is the one whose events bindActions collects and
        // whose list bindState submits.
        binding.recyclerView.adapter = adapter

        // Because the provider is tied to viewLifecycleOwner at STARTED, it handles selections
        // only while the view is started and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                // Adds no items of its own and only reacts to selections in onMenuItemSelected.
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {

                        MENU_ITEM_ID_EVENT_LOG -> viewModel.dispatch(DataPointListViewModel.Action.GoToEventLog)
                        MENU_ITEM_ID_FORCE_SYNC -> viewModel.dispatch(DataPointListViewModel.Action.GoToForceSync)
                        MENU_ITEM_ID_FILTER -> viewModel.dispatch(DataPointListViewModel.Action.GoToFilterDataTypes)
                        MENU_ITEM_ID_PRUNING -> viewModel.dispatch(DataPointListViewModel.Action.PruneData)
                        // Deleting all CGM measurements first asks for confirmation. The action is
                        // dispatched only from the dialog's Yes button.
                        MENU_ITEM_ID_DELETE_ALL_CGM_MEASUREMENTS -> showDeleteAllCgmMeasurementsDialog {
                            viewModel.dispatch(DataPointListViewModel.Action.DeleteAllCgmMeasurements)
                        }

                        else -> return false
                    }
                    // Returning true marks the selection as consumed. Unknown ids return false
                    // above so that other menu handlers can take them.
                    return true
                }
            }, viewLifecycleOwner, Lifecycle.State.STARTED
        )
    }
}
