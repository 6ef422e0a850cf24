/*
 * Shows the data connection list: the injected view model's state drives a swipe-refresh spinner
 * and the list adapter, and row clicks go back to the view model as actions. Injection in onCreate
 * must come before the adapter callbacks and state binding, since both read injected fields. Every
 * resume dispatches a reload.
 */
package com.meldalio.logbook.dataconnections.connectionslist

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.SimpleItemAnimator
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.R
import com.meldalio.logbook.databinding.FragmentDataConnectionsBinding
import com.meldalio.logbook.feature.connectionlist.ConnectionListTrack
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DataConnectionsFragment :
    Fragment(R.layout.fragment_data_connections) {

    companion object : Destination<EmptyDestinationArgs> by Destination(DataConnectionsFragment::class) {
        const val REQUEST_CODE_VIEW_DETAIL = 10002

        val toolbarData = ToolbarData(
            title = R.string.ServiceIntegration_ServiceList_Title,
            navigationIcon = ToolbarData.NavigationIcon.Menu()
        )
    }

    private val binding by viewBinding(FragmentDataConnectionsBinding::bind)

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<DataConnectionsViewModel>
    /**
     * Reads the retained holder on each access, so it only works once onCreate has run inject.
     */
    private val viewModel
        get() = retainedViewModel.get()

    @Inject
    internal lateinit var dataConnectionsAdapter: DataConnectionsAdapter

    /**
     * Each state emitted while the scope is active sets the spinner from isLoading and hands the
     * current items to the adapter.
     */
    private fun bindState(scope: CoroutineScope) {
        viewModel.state.onEach {
            binding.swipeRefresh.isRefreshing = it.isLoading
            dataConnectionsAdapter.submitList(it.dataConnectionItems)
        }.launchIn(scope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                DataConnectionsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as DataConnectionsInjector).inject(this)

        // The block's receiver is the launched coroutine scope, so state collection lasts only as
        // long as that scope.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState(this)
        }

        // A row click is sent as DataConnectionSelected, carrying a block that opens the
        // connection's details through its action.
        dataConnectionsAdapter.onConnectionClicked = {
            viewModel.dispatch(
                DataConnectionsViewModel.Action.DataConnectionSelected {
                    // If the fragment has no activity when the block runs, nothing is opened.
                    activity?.let { activity ->
                        it.action.showDetails(activity)
                    }
                }
            )
        }

        // Each new list the adapter reports scrolls back to the top row.
        dataConnectionsAdapter.onCurrentListChanged = {
            binding.dataConnectionsList.scrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, not only the first, so statuses are fetched again whenever the
        // screen comes back.
        viewModel.dispatch(DataConnectionsViewModel.Action.ReloadDataConnections)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.dataConnectionsList.itemAnimator as? SimpleItemAnimator)?.let {
            // With change animations off, rows updated in place rebind without a cross-fade.
            it.supportsChangeAnimations = false
        }

        val colorAccent = ContextCompat.getColor(view.context, R.color.mybranddark)

        binding.swipeRefresh.run {
            // The pull gesture is off, so the spinner only mirrors the loading state set in
            // bindState.
            isEnabled = false
            setColorSchemeColors(colorAccent)
            setOnRefreshListener {
                viewModel.dispatch(DataConnectionsViewModel.Action.ReloadDataConnections)
            }
        }
        binding.dataConnectionsList.adapter = dataConnectionsAdapter

        // Reports a list view each time the view is created.
        ConnectionListTrack.viewList()
    }
}
