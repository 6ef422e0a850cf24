/*
 * Shows the home screen's therapy graph and keeps it in step with GraphViewModel state. After
 * injection in onCreate, a block runs each time the view starts. It dispatches InitGraphView and
 * starts collectors for state, external effects and the prediction bottom sheet, and all of them
 * are cancelled when the view stops. Each state property is mapped, deduplicated and pushed into
 * the graph view, while graph events flow back to the view model as actions. A new therapy
 * configuration rebuilds the graph and either sets the graph space from it or asks for a refresh.
 * A prediction banner, looked up for the paired CGM, is swapped in under the graph for as long as
 * the view exists.
 */
package com.meldalio.logbook.feature.home.ui.graph

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.feature.prediction.android.bottomsheet.FragmentBottomSheetParent
import com.meldalio.cgm.integration.graph.android.putCgmGraphData
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.graph.ConvertTherapyGraphDataToDataSetsUseCase
import com.meldalio.logbook.common.graph.GraphSizeHelper
import com.meldalio.logbook.common.graph.setupSizeAndPlacement
import com.meldalio.logbook.common.graph.toGraphType
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import com.meldalio.logbook.feature.home.ui.HomeFragment
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.databinding.FragmentGraphBinding
import com.meldalio.logbook.feature.home.ui.di.HomeFragmentInjector
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.graph.api.MeldaLioGraph
import com.meldalio.ui.components.therapygraph.GraphContext
import com.meldalio.ui.components.therapygraph.TherapyGraphState
import com.meldalio.ui.components.therapygraph.TherapyGraphView
import com.meldalio.ui.components.therapygraph.activity.applyActivitySections
import com.meldalio.ui.components.therapygraph.applyHourLines
import com.meldalio.ui.components.therapygraph.limitlines.applyTo
import com.meldalio.ui.components.therapygraph.setUpInitialGraphState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GraphFragment : Fragment(R.layout.fragment_graph) {

    private val binding by viewBinding(FragmentGraphBinding::bind)

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    internal lateinit var convertToDataSets: ConvertTherapyGraphDataToDataSetsUseCase

    @Inject
    internal lateinit var viewModel: RetainedViewModel<GraphViewModel>

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<HomeFragment.Args>

    @Inject
    internal lateinit var cgmGroundControl: CgmGroundControl

    @Inject
    internal lateinit var timeFormatter: TimeFormatter

    /**
     * Set only by the banner collector; it is null when there is no paired CGM, when the banner
     * lookup threw, or after the banner flow failed.
     */
    private var predictionUpdatingBanner: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes right after super.onCreate so every lateinit field is set before the
        // view is created and before any collector reads it.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    HomeFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as HomeFragmentInjector
        ).inject(this)

        // The block restarts on each view start, so after a stop and start InitGraphView is
        // dispatched again and every collector is created anew.
        launchWhenViewStartedCancelWhenViewStopped {
            viewModel.dispatch(GraphViewModel.Action.InitGraphView)
            bindState()
            bindExternalEffects()
            bindCarbsInsulinBottomSheet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the collectors started in onCreate, the graph event collector and the banner
        // collector use the view lifecycle scope, so they keep running across stop and start until
        // the view is destroyed.
        binding.graph.setUp()
        setupPredictionUpdatingBanner(binding.root)
    }

    private fun MeldaLioGraph.setUp() {
        with(settings) {
            scrollable.onXAxis = true
            serializeDataSets = false
        }
        setViewPortOffsets(GraphSizeHelper.VIEWPORT_OFFSETS)

        // distinctUntilChanged drops an event equal to the one just before it, so the view model
        // does not receive back-to-back duplicates.
        events
            .distinctUntilChanged()
            .onEach { viewModel.dispatch(GraphViewModel.Action.GraphEventReceived(it)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setUpTherapyGraph(therapyConfiguration: TherapyConfiguration): TherapyGraphState? =
        binding.graph.setUpWith(therapyConfiguration, GraphContext.HomeScreen, timeFormatter)

    private fun setupPredictionUpdatingBanner(rootLayout: ConstraintLayout) {
        // A change of pairedCgm replaces the banner. Because catch sits after onEach, the first
        // exception anywhere in this chain ends the collection and clears the field, and later CGM
        // changes then no longer update the banner.
        viewModel
            .state
            .map { it.pairedCgm }
            .distinctUntilChanged()
            .onEach { cgm ->
                val banner = cgm?.let {
                    // runCatching turns an exception from the banner lookup into a null banner, so
                    // the old banner is still removed and the collector keeps running.
                    runCatching {
                        cgmGroundControl.predictionFeature.getPredictionUpdatingBanner(requireContext(), it)
                    }.getOrNull()
                }

                // The old banner is removed before the field is overwritten, since it is the only
                // reference to that view. A null cgm leaves no banner in the layout.
                predictionUpdatingBanner?.let(rootLayout::removeView)
                banner?.let { rootLayout.addPredictionUpdatingBanner(it) }

                predictionUpdatingBanner = banner
            }
            .catch { predictionUpdatingBanner = null }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Places the banner directly below the graph, spanning the full width of the parent.
    private fun ConstraintLayout.addPredictionUpdatingBanner(
        banner: View,
    ) {
        // ConstraintSet addresses views by id, so the banner needs a unique id before any
        // constraint can name it.
        banner.id = View.generateViewId()
        // A width of 0 means match constraints, so the start and end connections to the parent
        // decide the width.
        banner.layoutParams = ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        addView(banner)

        val constraintSet = ConstraintSet()
        // Cloning after addView captures the current constraints of every child, including the new
        // banner. Applying the set therefore keeps the existing layout and only adds the banner's
        // connections.
        constraintSet.clone(this)
        constraintSet.connect(banner.id, START, PARENT_ID, START)
        constraintSet.connect(banner.id, END, PARENT_ID, END)
        constraintSet.connect(banner.id, TOP, R.id.graph, BOTTOM)
        constraintSet.applyTo(this)
    }

    /**
     * Each collector maps one state property and applies distinctUntilChanged, so a state emission
     * touches the graph only for the properties that changed. All of them run in the receiver
     * scope and stop with the view.
     */
    private fun CoroutineScope.bindState() {
        // A null configuration, or one for which no initial state can be built, yields null, and
        // handleInitialGraphSpace then dispatches RefreshGraphSpace instead of SetGraphSpace.
        viewModel.state
            .map { it.therapy }
            .distinctUntilChanged()
            .map { configuration -> configuration?.let { setUpTherapyGraph(it) } }
            .onEach { handleInitialGraphSpace(it) }
            .launchIn(this)

        // filterNotNull skips null sections, so the graph keeps the last section it was given
        // instead of clearing it.
        viewModel.state
            .map { it.targetSection }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { provider ->
                with(binding.graph) {
                    provider.applyTo(this)
                }
            }
            .launchIn(this)

        viewModel.state
            .map { it.limitLines }
            .distinctUntilChanged()
            .onEach {
                // The same key is passed on every emission.
                binding.graph.putLimitLines(it, "logbook_limitLines")
            }
            .launchIn(this)

        viewModel.state
            .map { it.activitySections }
            .distinctUntilChanged()
            .onEach(binding.graph::applyActivitySections)
            .launchIn(this)

        viewModel.state
            .map { it.graphSpace }
            .distinctUntilChanged()
            .onEach { binding.graph.setGraphSpace(it) }
            .launchIn(this)

        // flowOn moves the upstream state mapping and the data-set conversion onto the default
        // dispatcher, while putDataSets in onEach still runs in the collecting scope.
        viewModel.state
            .map { it.graphData }
            .distinctUntilChanged()
            .map { convertToDataSets(it) }
            .flowOn(dispatcherProvider.default)
            .onEach { dataSets ->
                binding.graph.putDataSets(dataSets, "logbook_therapyGraphData")
            }
            .launchIn(this)

        viewModel.state
            .map { it.cgmGraphData }
            .distinctUntilChanged()
            .onEach {
                binding.graph.putCgmGraphData(it)
            }
            .launchIn(this)

        // The margins are written straight into the graph settings.
        viewModel.state
            .map { it.minimumGraphMargins }
            .distinctUntilChanged()
            .onEach { margins ->
                binding.graph.settings.minimumGraphMargins = margins
            }
            .launchIn(this)
    }

    private fun handleInitialGraphSpace(therapyGraphState: TherapyGraphState?) {
        if (therapyGraphState != null) {
            viewModel.dispatch(GraphViewModel.Action.SetGraphSpace(therapyGraphState.initialGraphSpace))
        } else {
            viewModel.dispatch(GraphViewModel.Action.RefreshGraphSpace)
        }
    }

    /**
     * Effects are applied as they arrive, with no deduplication. An effect either replaces the
     * pre-draw callback, jumps to an x coordinate without smooth scrolling, or sets the viewport.
     */
    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    is GraphViewModel.ExternalEffect.SetOnPreDraw ->
                        binding.graph.onPreDraw = effect.onPreDraw

                    is GraphViewModel.ExternalEffect.ScrollTo -> binding.graph
                        .scrollTo(effect.xCoordinate, smoothScroll = false)

                    is GraphViewModel.ExternalEffect.SetViewPort ->
                        binding.graph.setViewPort(effect.viewPort)
                }
            }
            .launchIn(this)
    }

    /**
     * Only non-null sheets are shown, each with this fragment as its parent.
     */
    private fun CoroutineScope.bindCarbsInsulinBottomSheet() {
        cgmGroundControl.predictionFeature.predictionUpdatingBottomSheetFlow
            .filterNotNull()
            .onEach {
                it.show(parent = FragmentBottomSheetParent(this@GraphFragment))
            }
            .launchIn(this)
    }
}

/**
 * The graph is sized and placed for the therapy before its initial state is built from the
 * therapy's graph type and context. Hour lines are applied only when that state is non-null;
 * otherwise the function returns null.
 */
fun TherapyGraphView.setUpWith(
    therapy: TherapyConfiguration,
    graphContext: GraphContext,
    timeFormatter: TimeFormatter
): TherapyGraphState? {

    setupSizeAndPlacement(therapy)
    val initialState = setUpInitialGraphState(
        therapy.toGraphType(),
        graphContext
    )
    return initialState?.applyHourLines(this, timeFormatter)
}
