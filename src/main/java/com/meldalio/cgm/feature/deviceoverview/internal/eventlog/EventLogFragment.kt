/*
 * Shows the CGM event log screen: one list with a fixed description header followed by events from
 * the last 28 days. Dependencies are injected in onCreate, and the event adapter is built lazily
 * after that from the injected factory. The adapter observes events in the fragment's
 * lifecycleScope. Its state flow is collected only while the view is started, and each state
 * switches between the list, the empty text and a blank placeholder. The toolbar's back icon calls
 * the onClose callback from the navigation args.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.eventlog

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.cgm.feature.deviceoverview.R
import com.meldalio.cgm.feature.deviceoverview.databinding.CgmEventlogFragmentBinding
import com.meldalio.eventlog.event.EventComponent
import com.meldalio.eventlog.event.EventFilter
import com.meldalio.eventlog.view.EventAdapterFactory
import com.meldalio.eventlog.view.EventRecyclerViewAdapter
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.toolbar.ToolbarData
import java.time.Period
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EventLogFragment : Fragment(R.layout.cgm_eventlog_fragment) {

    @Inject
    lateinit var eventAdapterFactory: EventAdapterFactory

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>

    private val binding by viewBinding { CgmEventlogFragmentBinding.bind(it) }

    /**
     * Fetched from the provider on each access instead of being cached in a field.
     */
    private val args
        get() = argsProvider.get()

    /**
     * Lazy because eventAdapterFactory is only set by injection in onCreate; the filter passes
     * only the Cgm component.
     */
    private val eventAdapter: EventRecyclerViewAdapter by lazy {
        eventAdapterFactory.createEventAdapter(EventFilter.Components(EventComponent.Cgm))
    }

    /**
     * Injection has to finish here, before onViewCreated reads eventAdapterFactory or
     * argsProvider; reading an unset lateinit field throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    EventLogInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as EventLogInjector
            ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupInsetsListener()
        setupEventLog()

        // Subtracts 28 calendar days from the current zoned time and keeps the time of day, so
        // opening the screen at noon starts the window at noon 28 days earlier; the start is
        // recomputed each time the view is created.
        val eventLogObservationStart = CurrentTime.getNowZonedDateTime().minus(EVENTLOG_OBSERVATION_PERIOD)
        // Runs in the fragment's lifecycleScope, which is not cancelled when the view stops,
        // unlike the state collection started below.
        eventAdapter.startObserving(lifecycleScope, eventLogObservationStart)

        launchWhenViewStartedCancelWhenViewStopped {
            bindViews(this)
        }
    }

    private fun bindViews(scope: CoroutineScope) {
        // Each emitted state is applied through toggleEventLog, and collection ends when the given
        // scope is cancelled at view stop.
        eventAdapter.state.onEach(::toggleEventLog).launchIn(scope)
    }

    private fun setupInsetsListener() {
        with(binding) {
            // The top inset pads the app bar and the bottom inset pads the root; the third value
            // is ignored.
            root.setOnApplyVerticalInsets { paddingTop, paddingBottom, _ ->
                appBarLayout.updatePadding(top = paddingTop)
                root.updatePadding(bottom = paddingBottom)
            }
        }
    }

    private fun setupToolbar() {
        val configuration = ToolbarData(
            title = requireContext().getString(com.meldalio.cgm.common.strings.R.string.CGM_eventLog),
            titleTextColor = requireContext().resolveColorResourceId(android.R.attr.titleTextColor),
            backgroundColor = android.R.color.transparent,
            dropShadow = false,
            navigationIcon = ToolbarData.NavigationIcon.Back(requireContext().resolveColorResourceId(android.R.attr.titleTextColor))
        )

        with(binding.toolbar) {
            // The onClose comes from the navigation args; when the screen is opened by
            // EventLogCoordinator, that callback is its exit.
            setNavigationOnClickListener { args.onClose() }
            adjustToolbar(configuration)
        }
    }

    private fun setupEventLog() = with(binding) {
        // ConcatAdapter puts the single header row before the event rows in one scrolling list.
        rvEventLog.adapter = ConcatAdapter(
            EventLogHeaderAdapter(),
            eventAdapter
        )
        rvEventLog.layoutManager = LinearLayoutManager(context)
    }

    /**
     * VISIBLE shows the list; EMPTY and IDLE both hide it and show the holder, and differ only in
     * whether the empty-state text is shown.
     */
    private fun toggleEventLog(state: EventRecyclerViewAdapter.EventLogAdapterState) = with(binding) {
        when (state) {
            EventRecyclerViewAdapter.EventLogAdapterState.VISIBLE -> {
                // EventLog with event items
                rvEventLog.visibility = View.VISIBLE
                svEmptyEventLogHolder.visibility = View.GONE
            }
            EventRecyclerViewAdapter.EventLogAdapterState.EMPTY -> {
                // EventLog without event items
                rvEventLog.visibility = View.GONE
                svEmptyEventLogHolder.visibility = View.VISIBLE
                tvEmptyEventLog.visibility = View.VISIBLE
            }
            EventRecyclerViewAdapter.EventLogAdapterState.IDLE -> {
                rvEventLog.visibility = View.GONE
                svEmptyEventLogHolder.visibility = View.VISIBLE
                tvEmptyEventLog.visibility = View.GONE
            }
        }
    }

    companion object : Destination<Args> by Destination(EventLogFragment::class) {
        /**
         * Period counts calendar days, not a fixed number of hours.
         */
        private val EVENTLOG_OBSERVATION_PERIOD = Period.ofDays(28)
    }

    data class Args(
        val onClose: () -> Unit
    ) : DestinationArgs, ArgsContract {
        /**
         * Returns a new Args with the same onClose and does not use the contract builder.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = Args(
            onClose = onClose
        )
    }
}
