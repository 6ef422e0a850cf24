/*
 * Shows the connection list: the fragment gets its adapter and view model by injection in
 * onCreate, then runs three flow bindings for as long as the view is started. View-model state is
 * flattened into adapter rows, and clicked rows are turned back into the view model's own items
 * and dispatched as actions. Both new lists and reselecting the destination move the list to its
 * top. The itemStates map is shared between the state binding, which writes it, and the click
 * binding, which reads it.
 */
package com.meldalio.logbook.feature.connectionlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.SimpleItemAnimator
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.feature.connectionlist.databinding.FragmentConnectionListBinding
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemGroup as ItemGroup
import com.meldalio.logbook.feature.connectionlist.item.ConnectionStatus as ConnectionListItemStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ConnectionListFragment : Fragment(R.layout.fragment_connection_list) {

    /**
     * Opened with the connection list's own args, which its view model reads.
     */
    companion object : Destination<ConnectionListScreen.Args> by Destination(ConnectionListFragment::class)

    /**
     * Set by inject in onCreate, and read by onViewCreated and the bindings, so injection must run
     * before either of them.
     */
    lateinit var connectionListAdapter: ConnectionListAdapter
    lateinit var viewModel: RetainedViewModel<ConnectionListViewModel>

    /**
     * The items of the last state by id, so a clicked row is shown as the view model's item.
     */
    private var itemStates: Map<Int, ConnectionListItemState> = emptyMap()

    private val binding: FragmentConnectionListBinding by viewBinding(FragmentConnectionListBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ConnectionListInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ConnectionListInjector).inject(this)

        // Each bind function starts its collectors with launchIn, so each flow runs in its own
        // coroutine in this scope and none of them blocks the ones after it.
        launchWhenViewStartedCancelWhenViewStopped {
            bindAdapterEvents()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (binding.dataConnectionsList) {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            adapter = connectionListAdapter
        }

        // This runs on every view creation, so it runs again whenever the view is recreated.
        ConnectionListTrack.viewList()
    }

    private fun CoroutineScope.bindAdapterEvents() {
        // A click whose id is missing from the last state is dropped by mapNotNull instead of
        // sending an action.
        connectionListAdapter.events.filterIsInstance<ConnectionListAdapter.Event.ConnectionClicked>()
            .mapNotNull { itemStates[it.connection.id] }
            .map { ConnectionListViewModel.Action.ShowConnection(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        connectionListAdapter.events.filterIsInstance<ConnectionListAdapter.Event.CurrentListChanged>()
            .onEach {
                // Each new list jumps straight to the top, while a reselect scrolls there
                // smoothly.
                binding.dataConnectionsList.scrollToPosition(0)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        // Reselecting the destination scrolls the list back to its top.
        viewModel.get().args.onDestinationReselected
            .onEach {
                binding.dataConnectionsList.smoothScrollToPosition(0)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Each state updates the loading indicator, the id map and the rows, in that order.
        viewModel.state
            .onEach { state ->
                binding.loadingIndicator.isLoading = state.isLoading
                // The map is written before the rows are submitted, so clicks on the new rows find
                // their items. If two items share an id, associateBy keeps the later one.
                itemStates = state.sections.flatMap { it.items }.associateBy { it.id }
                connectionListAdapter.submitList(state.sections.toAdapterItems())
            }
            .launchIn(this)
    }

    /**
     * The sections as list rows: the prominent (connected) header, the other headers numbered by
     * their section, the section's connections, and the footer where a section has one.
     */
    private fun List<ConnectionListViewModel.State.Section>.toAdapterItems(): List<ConnectionListAdapterItem> {
        // This is true only when the first section is prominent; an empty list gives null, which
        // is false. For example, with sections [PROMINENT "Connected", DEFAULT "Available"], the
        // second header becomes ConnectionListHeader("Available", true, 1).
        val areDevicesConnected = firstOrNull()?.headerType == ConnectionListViewModel.SectionHeaderType.PROMINENT
        // The index counts every section, including those without a header, so a header's number
        // is its position among all sections.
        return flatMapIndexed { index, section ->
            buildList {
                section.header?.let { header ->
                    add(
                        when (section.headerType) {
                            ConnectionListViewModel.SectionHeaderType.PROMINENT -> ConnectionListHeaderConnected(header)
                            ConnectionListViewModel.SectionHeaderType.DEFAULT ->
                                ConnectionListHeader(header, areDevicesConnected, index)
                        }
                    )
                }
                section.items.forEach { add(it.toConnectionListItem()) }
                // Only the footer's presence is used; its value is not passed to the row.
                if (section.footer != null) {
                    add(ConnectionListFooter)
                }
            }
        }
    }

    /**
     * This maps the view model's item to the adapter's own row type, including its status, group
     * and action.
     */
    private fun ConnectionListItemState.toConnectionListItem() = ConnectionListItem(
        id = id,
        name = name,
        description = description.orEmpty(),
        status = when (status) {
            ConnectionListItemStatus.CONNECTED -> ConnectionStatus.CONNECTED
            ConnectionListItemStatus.NOT_CONNECTED -> ConnectionStatus.NOT_CONNECTED
        },
        // The row's group only tells rows apart (the view model has already grouped them); a
        // group that merges older ones takes the first of them.
        group = when (group) {
            ItemGroup.CONNECTED_SERVICE -> ConnectionListItemGroup.CONNECTED_SERVICE
            ItemGroup.CGM -> ConnectionListItemGroup.CGM
            ItemGroup.BG_METER -> ConnectionListItemGroup.BG_METER
            ItemGroup.INSULIN_DELIVERY -> ConnectionListItemGroup.INSULIN_PEN
            ItemGroup.OTHER -> ConnectionListItemGroup.BLOOD_PRESSURE_MONITOR
            ItemGroup.DEBUG -> ConnectionListItemGroup.DEBUG
        },
        icon = icon,
        action = when (action) {
            is ConnectionListItemState.Action.OpenConnectionFlow ->
                ConnectionListItem.Action.OpenConnectionFlow(action.connectionFlowId)
            is ConnectionListItemState.Action.OpenConnectionFlowV2 ->
                ConnectionListItem.Action.OpenConnectionFlowV2(action.destination)
            is ConnectionListItemState.Action.OpenVirtualPen ->
                ConnectionListItem.Action.OpenVirtualPen(action.deviceModel)
        },
    )
}
