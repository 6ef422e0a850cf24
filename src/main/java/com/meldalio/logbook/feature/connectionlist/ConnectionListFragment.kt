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
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.feature.connectionlist.databinding.FragmentConnectionListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ConnectionListFragment : Fragment(R.layout.fragment_connection_list) {

    data class Args(
            val onDestinationReselected: Flow<Unit>,
            val onShowConnection: (ConnectionListViewModel.Action.ShowConnection) -> Unit
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(ConnectionListFragment::class)

    lateinit var connectionListAdapter: ConnectionListAdapter
    lateinit var viewModel: RetainedViewModel<ConnectionListViewModel>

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

        // These collectors run only while the view is started and are cancelled on stop, so
        // binding is touched only while the view exists. They are relaunched on each start, so
        // state is re-applied after returning.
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

        ConnectionListTrack.viewList()
    }

    private fun CoroutineScope.bindAdapterEvents() {
        connectionListAdapter.events.filterIsInstance<ConnectionListAdapter.Event.ConnectionClicked>()
            .map { ConnectionListViewModel.Action.ShowConnection(it.connection) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        connectionListAdapter.events.filterIsInstance<ConnectionListAdapter.Event.CurrentListChanged>()
            .onEach {
                // This jumps to the top without animation whenever the adapter reports a new
                // current list. The ScrollToTop effect below scrolls smoothly instead.
                binding.dataConnectionsList.scrollToPosition(0)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach {
                when (it) {
                    is ConnectionListViewModel.ExternalEffect.ScrollToTop -> {
                        binding.dataConnectionsList.smoothScrollToPosition(0)
                    }
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach { state ->
                binding.loadingIndicator.isLoading = state.isLoading
                // The list is replaced with the full set of items from each state, not merged with
                // the previous one.
                connectionListAdapter.submitList(state.adapterItems)
            }
            .launchIn(this)
    }
}
