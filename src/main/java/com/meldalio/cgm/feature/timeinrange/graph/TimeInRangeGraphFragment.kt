/*
 * Renders a time-in-range screen whose graph splits a fixed share of the screen height into five
 * stacked glucose bands. After onCreate injects the view model, formatter and args provider,
 * onViewCreated asks the retained view model to load the selected window. The state is then
 * rendered through separate collectors for the window text, the selected window and the graph
 * state. Each collector uses distinctUntilChanged, so a view is rewritten only when its own slice
 * of the state changes. Picking a new window in the dialog dispatches another load, which closes
 * the loop back through the state.
 */
package com.meldalio.cgm.feature.timeinrange.graph

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.feature.timeinrange.R
import com.meldalio.cgm.feature.timeinrange.TimeInRangeInjector
import com.meldalio.cgm.feature.timeinrange.databinding.CgmFragmentTimeinrangeGraphBinding
import com.meldalio.cgm.feature.timeinrange.graph.formatter.TimeInRangeWindowFormatter
import com.meldalio.cgm.feature.timeinrange.graph.usecase.ConvertToGraphWeightsUseCase
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphBoundariesUseCase
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphColorsUseCase
import com.meldalio.cgm.feature.timeinrange.graph.usecase.FormatGraphValuesUseCase
import com.meldalio.flowbinding.view.layoutChanges
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TimeInRangeGraphFragment : Fragment(R.layout.cgm_fragment_timeinrange_graph) {

    /**
     * The companion serves as this screen's navigation Destination, built from the fragment class
     * and typed by Args.
     */
    companion object : Destination<Args> by Destination(TimeInRangeGraphFragment::class) {
        /**
         * Share of the display height given to the graph; on a 2000 px tall display the graph
         * becomes 880 px.
         */
        private const val GRAPH_HEIGHT_PERCENTAGE = 0.44
    }

    private val binding by viewBinding(CgmFragmentTimeinrangeGraphBinding::bind)

    /**
     * The args are read from the provider on every access, so they are only usable after injection
     * in onCreate.
     */
    private val args: Args get() = argsProvider.get()

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    internal lateinit var viewModel: RetainedViewModel<TimeInRangeGraphViewModel>

    @Inject
    internal lateinit var timeInRangeWindowFormatter: TimeInRangeWindowFormatter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                TimeInRangeInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as TimeInRangeInjector).inject(this)

        // Collectors are registered here but only run between view start and stop; each start
        // launches fresh collectors, which then touch the binding while the view exists.
        launchWhenViewStartedCancelWhenViewStopped {
            bindStates()
            bindActions()
            bindMarquee()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInsetsListener()
        // Every new view reloads whatever window the retained state already holds, so the
        // selection carries over when the view is recreated.
        viewModel.dispatch(TimeInRangeGraphViewModel.Action.LoadTimeInRangeWindow(viewModel.state.value.selectedWindow))

        // Back navigation is not handled here; it is handed to the callback passed in Args.
        binding.toolbarView.setNavigationOnClickListener {
            args.onBackClicked()
        }

        binding.toolbarView.adjustToolbar(
            ToolbarData(
                title = getString(com.meldalio.cgm.common.strings.R.string.CGM_tirTitle),
                navigationIcon = ToolbarData.NavigationIcon.Back(),
            )
        )
    }

    private fun CoroutineScope.bindActions() {
        // The dialog opens on the window currently in state, and its callback turns the chosen
        // window into a new load action.
        binding.tirSelectionLayout.throttledClicks().onEach {
            showDateRangeSelectionDialog(
                viewModel.state.value.selectedWindow,
                timeInRangeWindowFormatter
            ) {
                viewModel.dispatch(TimeInRangeGraphViewModel.Action.LoadTimeInRangeWindow(it))
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindStates() {
        bindTimeInRangeWindowSelection()
        bindGraphState()
    }

    // Selecting the legends lets their text run as a marquee.
    private fun CoroutineScope.bindMarquee() {
        // The legend is selected again after each of its layout changes rather than once, so the
        // marquee state is reapplied whenever the view lays out.
        binding.tirVeryHighLegend.layoutChanges().onEach {
            binding.tirVeryHighLegend.isSelected = true
        }.launchIn(this)

        binding.tirHighLegend.layoutChanges().onEach {
            binding.tirHighLegend.isSelected = true
        }.launchIn(this)

        binding.tirInRangeLegend.layoutChanges().onEach {
            binding.tirInRangeLegend.isSelected = true
        }.launchIn(this)

        binding.tirLowLegend.layoutChanges().onEach {
            binding.tirLowLegend.isSelected = true
        }.launchIn(this)

        binding.tirVeryLowLegend.layoutChanges().onEach {
            binding.tirVeryLowLegend.isSelected = true
        }.launchIn(this)
    }

    private fun CoroutineScope.bindTimeInRangeWindowSelection() {
        // windowDisplay is already display text and is set as is.
        viewModel.state
            .map { it.windowDisplay }
            .distinctUntilChanged()
            .onEach {
                binding.tirDateRange.text = it
            }
            .launchIn(this)

        viewModel.state.map { it.selectedWindow }
            .distinctUntilChanged()
            .onEach {
                // Only the selected window needs formatting here; the view model keeps it
                // unformatted.
                binding.tirSelectionValueTextView.text = timeInRangeWindowFormatter.format(it)
            }.launchIn(this)
    }

    private fun CoroutineScope.bindGraphState() {
        viewModel.state.map { it.graphState }
            .distinctUntilChanged()
            .onEach { graphState ->
                when (graphState) {
                    is TimeInRangeGraphViewModel.TimeInRangeGraphState.Loading -> {
                        // While loading, both the graph and the insufficient-data overlay stay
                        // hidden, so neither shows stale content.
                        binding.tirGraphGroup.visibility = View.GONE
                        binding.tirInsufficientDataOverlayGroup.visibility = View.GONE
                    }
                    is TimeInRangeGraphViewModel.TimeInRangeGraphState.ShowGraph -> {
                        binding.tirGraphGroup.visibility = View.VISIBLE
                        binding.tirInsufficientDataOverlayGroup.visibility = View.GONE
                        // Colors, boundary labels and values are set first, and the layout weights
                        // last, so the bands resize with their content already in place.
                        updateGraphColors(graphState.colors)
                        updateGraphBoundaries(graphState.boundaries)
                        updateGraphValues(graphState.graphValues)
                        updateGraphWeights(graphState.weights)
                    }
                    is TimeInRangeGraphViewModel.TimeInRangeGraphState.ShowOverlay -> {
                        // The overlay replaces the graph entirely; graph views keep their last
                        // values but stay hidden.
                        binding.tirGraphGroup.visibility = View.GONE
                        binding.tirInsufficientDataOverlayGroup.visibility = View.VISIBLE
                    }
                }
            }
            .launchIn(this)
    }

    private fun setupInsetsListener() = with(binding) {
        // The top inset pads the app bar and the bottom inset pads the root, which keeps the
        // content clear of the system bars.
        root.setOnApplyVerticalInsets { top, bottom, _ ->
            appBarLayout.updatePadding(top = top)
            root.updatePadding(bottom = bottom)
        }
    }

    private fun updateGraphBoundaries(boundaries: FormatGraphBoundariesUseCase.Boundaries) = with(binding) {
        // Boundary labels arrive as formatted text from the use case and are shown without change.
        tirVeryHighBoundary.text = boundaries.veryHighBoundary.value
        tirHighBoundary.text = boundaries.highBoundary.value
        tirLowBoundary.text = boundaries.lowBoundary.value
        tirVeryLowBoundary.text = boundaries.veryLowBoundary.value
    }

    private fun updateGraphColors(colors: FormatGraphColorsUseCase.Colors) = with(binding) {
        // Each band's background is tinted with a single color for every state.
        tirVeryHigh.backgroundTintList = ColorStateList.valueOf(colors.veryHighColor.value)
        tirHigh.backgroundTintList = ColorStateList.valueOf(colors.highColor.value)
        tirInRange.backgroundTintList = ColorStateList.valueOf(colors.inRangeColor.value)
        tirLow.backgroundTintList = ColorStateList.valueOf(colors.lowColor.value)
        tirVeryLow.backgroundTintList = ColorStateList.valueOf(colors.veryLowColor.value)
    }

    private fun updateGraphValues(graphValues: FormatGraphValuesUseCase.GraphValues) = with(binding) {
        // Value labels are displayed exactly as FormatGraphValuesUseCase produced them.
        tirVeryHighValue.text = graphValues.veryHighValue.value
        tirHighValue.text = graphValues.highValue.value
        tirInRangeValue.text = graphValues.inRangeValue.value
        tirLowValue.text = graphValues.lowValue.value
        tirVeryLowValue.text = graphValues.veryLowValue.value
    }

    private fun updateGraphWeights(weights: ConvertToGraphWeightsUseCase.Weights) = with(binding) {
        // The graph height is recomputed on each ShowGraph from the current display height, not
        // taken from the layout file.
        tirGraph.updateLayoutParams<ConstraintLayout.LayoutParams> {
            val displayMetrics = requireContext().resources.displayMetrics
            height = (displayMetrics.heightPixels * GRAPH_HEIGHT_PERCENTAGE).roundToInt()
        }

        tirVeryHigh.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // ConstraintLayout honors verticalWeight only for views in a vertical chain whose
            // height is match-constraint. For those, the graph height is shared by weight: weights
            // 1, 2, 5, 1, 1 on an 880 px graph give the in-range band 440 px.
            verticalWeight = weights.veryHighWeight.value
        }

        tirHigh.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalWeight = weights.highWeight.value
        }

        tirInRange.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalWeight = weights.inRangeWeight.value
        }

        tirLow.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalWeight = weights.lowWeight.value
        }

        tirVeryLow.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalWeight = weights.veryLowWeight.value
        }
    }

    /**
     * Only the back callback crosses the navigation boundary.
     */
    data class Args(
        val onBackClicked: () -> Unit,
    ) : DestinationArgs, ArgsContract {
        /**
         * Returns a new Args whose back callback is wrapped by onlyIfActive; the original instance
         * is left unchanged.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs {
            return Args(
                onBackClicked = argsContract.onlyIfActive(onBackClicked)
            )
        }
    }

}
