/*
 * Shows recent event log entries in a RecyclerView for testing. onCreate injects the adapter
 * factory before any view exists, and onViewCreated then builds the adapter through that factory.
 * While the view is started, the adapter observes events that occurred from 28 days before the
 * current time.
 */
package com.meldalio.logbook.feature.eventlog.testsection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.eventlog.view.EventAdapterFactory
import com.meldalio.eventlog.view.EventRecyclerViewAdapter
import com.meldalio.logbook.feature.eventlog.R
import com.meldalio.logbook.feature.eventlog.databinding.FragmentTestEventlogBinding
import com.meldalio.time.core.CurrentTime
import java.time.Period
import javax.inject.Inject

class TestEventLogFragment : Fragment(R.layout.fragment_test_eventlog) {

    companion object : Destination<EmptyDestinationArgs> by Destination(TestEventLogFragment::class) {

        /**
         * Subtracted from the current time to get the earliest event that is observed.
         */
        private val EVENTLOG_OBSERVATION_PERIOD = Period.ofDays(28)
    }

    @Inject
    internal lateinit var eventAdapterFactory: EventAdapterFactory

    /**
     * Lazy because the factory is only assigned by inject in onCreate, and reading the lateinit
     * field earlier would throw.
     */
    private val eventAdapter: EventRecyclerViewAdapter by lazy { eventAdapterFactory.createEventAdapter() }

    private val binding: FragmentTestEventlogBinding by viewBinding(FragmentTestEventlogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    EventLogTestSectionInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as EventLogTestSectionInjector
        ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding's root view is the RecyclerView itself, so it takes the adapter directly.
        binding.root.setAdapter(eventAdapter)
        binding.root.layoutManager = LinearLayoutManager(context)

        // The cutoff is computed when this block runs, so it follows the current time rather than
        // the moment the fragment was created.
        launchWhenViewStartedCancelWhenViewStopped {
            eventAdapter.startObserving(
                this,
                CurrentTime.getNowZonedDateTime().minus(EVENTLOG_OBSERVATION_PERIOD)
            )
        }
    }
}
