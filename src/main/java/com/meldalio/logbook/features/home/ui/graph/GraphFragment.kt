/*
 * Displays a graph driven by a retained GraphViewModel and keeps it in step with other scrolling
 * components. The fragment injects its fields in onCreate, then in onActivityCreated binds the
 * layout's graph and the view model into the injected GraphView. It subscribes to separate slices
 * of the view model state and pushes each changed slice to GraphView. Scroll positions from the
 * ViewSyncMediator that did not originate in the graph are forwarded to GraphView and
 * CgmPastViewSyncStateSink, and view model effects are routed to GraphView. GraphView is destroyed
 * with the view.
 */
package com.meldalio.logbook.features.home.ui.graph

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getCurrentState
import com.meldalio.architecture.viewmodel.android.getExternalEffects
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel
import com.meldalio.logbook.features.home.businesslogic.scrolling.Source
import com.meldalio.logbook.features.home.businesslogic.scrolling.ViewSyncMediator
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.databinding.FragmentGraphBinding
import com.meldalio.logbook.features.home.ui.di.HomeFragmentInjector
import com.meldalio.logbook.features.home.ui.scrolling.CgmPastViewSyncState
import com.meldalio.logbook.features.home.ui.scrolling.CgmPastViewSyncStateSink
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GraphFragment : Fragment(R.layout.fragment_graph) {

    @Inject
    internal lateinit var viewModel: RetainedViewModel<GraphViewModel>

    @Inject
    internal lateinit var graphView: GraphView

    @Inject
    internal lateinit var viewSyncMediator: ViewSyncMediator

    @Inject
    internal lateinit var cgmPastViewSyncStateSink: CgmPastViewSyncStateSink

    private val binding by viewBinding(FragmentGraphBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                HomeFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as HomeFragmentInjector).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initGraph()

        binding.connectCgmHint.connectCgmButton.setOnClickListener {
            viewModel.dispatch(GraphViewModel.Action.ConnectEversenseButtonClicked)
        }
    }

    /**
     * The view can be recreated while the fragment lives, and initGraph initializes GraphView
     * again on the new binding, so each view's GraphView session ends here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        graphView.destroy()
    }

    /**
     * GraphView is initialized before any collector is launched, so every setter below runs on an
     * initialized view. All flows use the view lifecycle scope, so their collection stops when the
     * view is destroyed.
     */
    private fun initGraph() {
        val graph = binding.graph
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        graphView.initialize(graph, viewModel.get())

        // Compares the whole state, so both the hint visibility and the sink update run on any
        // state change, not just on changes to these fields.
        viewModel.getState()
            .distinctUntilChanged()
            .onEach {
                binding.connectCgmHint.root.visibility = if (it.isConnectCgmHintVisible) View.VISIBLE else View.GONE
            }
            .onEach {
                cgmPastViewSyncStateSink.update(CgmPastViewSyncState(it.centerX, it.cgmPastEntryState))
            }
            .launchIn(lifecycleScope)

        // Each property flow maps one field before distinctUntilChanged, so GraphView is called
        // only when that field changes, even if other parts of the state change.
        viewModel.getState()
            .map { it.graphXSpan }
            .distinctUntilChanged()
            .onEach {
                graphView.setGraphXSpan(it)
            }
            .launchIn(lifecycleScope)

        viewModel.getState()
            .map { it.hourLines }
            .distinctUntilChanged()
            .onEach { graphView.setHourLines(it) }
            .launchIn(lifecycleScope)

        viewModel.getState()
            .map { it.bloodGlucoseLimitLines }
            .distinctUntilChanged()
            .onEach { graphView.setBloodGlucoseLines(it) }
            .launchIn(lifecycleScope)

        viewModel.getState()
            .map { it.graphData }
            .distinctUntilChanged()
            .onEach { graphView.set(it) }
            .launchIn(lifecycleScope)

        // Nulls are dropped before deduplication, so a null indicator leaves the last one in
        // place. For example, A, null, A reaches GraphView once.
        viewModel.getState()
            .map { it.cgmIndicator }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { graphView.setIndicator(it) }
            .launchIn(lifecycleScope)

        // Here deduplication comes before the null filter. For example, A, null, A reaches
        // GraphView twice, because the null between them breaks the equality.
        viewModel.getState()
            .map { it.highlightedGroupedMarkers }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { graphView.setHighlightedGroupedMarkers(it) }
            .launchIn(lifecycleScope)

        // Follow scroll positions coming from other components than the graph itself
        viewSyncMediator.state
            .filter { it.source != Source.GRAPH }
            .onEach {
                // Pairs the external scroll position with the cgmPastEntryState read at this
                // moment, since the mediator flow carries only positions.
                cgmPastViewSyncStateSink.update(
                    CgmPastViewSyncState(
                        it.scrollPosition,
                        viewModel.getCurrentState().cgmPastEntryState
                    )
                )
            }
            .onEach { graphView.moveCenterTo(it.scrollPosition, GraphViewModel.ScrollSource.EXTERNAL_COMPONENT) }
            .launchIn(lifecycleScope)

        viewModel.getExternalEffects()
            .onEach { externalEffect ->
                handleEffect(externalEffect)
            }.launchIn(lifecycleScope)

        setGraphHeight()
    }

    /**
     * ScrollTo effects move the graph tagged as GRAPH_COMPONENT, while mediator-driven moves above
     * are tagged EXTERNAL_COMPONENT.
     */
    private fun handleEffect(effect: GraphViewModel.ExternalEffect) {
        when (effect) {
            is GraphViewModel.ExternalEffect.ScrollTo -> {
                graphView.moveCenterTo(effect.centerX, GraphViewModel.ScrollSource.GRAPH_COMPONENT)
            }

            is GraphViewModel.ExternalEffect.RemoveHighlightingFor -> {
                graphView.removeHighlightingFor(effect.groupedMarkers)
            }
        }
    }

    /**
     * Runs once per view creation and reads the current state, so a later therapy configuration
     * change does not resize the graph until the view is rebuilt. The when covers BGM and CGM, and
     * the height is set only when the view and its layout params are non-null.
     */
    private fun setGraphHeight() {
        val heightResource = when (viewModel.getCurrentState().therapyConfiguration) {
            TherapyConfiguration.BGM -> R.dimen.height_graph_fragment_bgm
            TherapyConfiguration.CGM -> R.dimen.height_graph_fragment_cgm
        }

        view?.layoutParams?.height = resources.getDimensionPixelSize(heightResource)
    }
}
