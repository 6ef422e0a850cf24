/*
 * Draws a time-in-range bar in which five coloured segments split the width by weight, and shows
 * boundary labels, percentage values, the date range and the selected window, all taken from a
 * retained view model. onCreate injects the view model and formatter, then registers collectors
 * that run only while the view is started. onViewCreated asks the view model to load the window
 * already held in its state. Each collector maps out one slice of state and skips repeats, so a
 * view is touched only when its own slice changes. A tap on the selection row opens a dialog, and
 * the window picked there is dispatched as a new load, which flows back through the same
 * collectors.
 */
package com.meldalio.logbook.feature.timeinrange.graph

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.layoutChanges
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.timeinrange.graph.TimeInRangeGraphViewModel.Action
import com.meldalio.logbook.feature.timeinrange.graph.TimeInRangeGraphViewModel.VisibilityState
import com.meldalio.logbook.feature.timeinrange.graph.databinding.FragmentTimeinrangeGraphBinding
import com.meldalio.logbook.feature.timeinrange.graph.formatter.TimeInRangeWindowFormatter
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt

class TimeInRangeGraphFragment : Fragment(R.layout.fragment_timeinrange_graph) {

    /**
     * Both lateinit fields are set by the injector in onCreate, so they must not be read before
     * injection has run.
     */
    internal lateinit var viewModel: RetainedViewModel<TimeInRangeGraphViewModel>
    internal lateinit var timeInRangeWindowFormatter: TimeInRangeWindowFormatter

    /**
     * The binding is tied to the fragment's view and is only usable between onViewCreated and view
     * destruction, which is the span in which the collectors below run.
     */
    private val binding by viewBinding(FragmentTimeinrangeGraphBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    TimeInRangeGraphInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as TimeInRangeGraphInjector
            ).inject(this)
        // Injection has already run at this point, so the collectors can read viewModel. They
        // start each time the view starts and are cancelled when it stops, so a restart subscribes
        // afresh to the current state.
        launchWhenViewStartedCancelWhenViewStopped {
            bindStates()
            bindActions()
            bindMarquee()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window comes from the existing state rather than a default, so a recreated view
        // reloads whatever window was selected before.
        viewModel.dispatch(
            Action.LoadTimeInRangeWindow(
                viewModel.state.value.selectedWindow,
            ),
        )
        // Only the bottom inset is applied, and the other three paddings are kept, so content is
        // not drawn under a bottom system bar.
        binding.contentLayout.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.contentLayout.setPadding(
                binding.contentLayout.paddingLeft,
                binding.contentLayout.paddingTop,
                binding.contentLayout.paddingRight,
                bottom,
            )
        }
    }

    /**
     * Each binder launches its own coroutine in this scope, so a slow or stuck slice does not hold
     * up the others.
     */
    private fun CoroutineScope.bindStates() {
        bindTimeInRangeWindowSelection()
        bindGraphColors()
        bindGraphWeights()
        bindGraphLabels()
        bindVisibility()
    }

    private fun CoroutineScope.bindVisibility() {
        viewModel.state.map { it.visibility }
            .distinctUntilChanged()
            .onEach {
                // Loading hides both the graph and the overlay, so neither stale data nor the
                // insufficient-data message shows while a window loads.
                when (it) {
                    is VisibilityState.ShowGraph -> {
                        binding.tirGraphGroup.visibility = VISIBLE
                        binding.tirInsufficientDataOverlayGroup.visibility = GONE
                    }

                    is VisibilityState.ShowOverlay -> {
                        binding.tirGraphGroup.visibility = GONE
                        binding.tirInsufficientDataOverlayGroup.visibility = VISIBLE
                    }

                    is VisibilityState.Loading -> {
                        binding.tirGraphGroup.visibility = GONE
                        binding.tirInsufficientDataOverlayGroup.visibility = GONE
                    }
                }
            }.launchIn(this)
    }

    private fun CoroutineScope.bindGraphLabels() {
        // Boundaries and values are collected separately, so a change in values alone does not
        // reassign the boundary texts.
        viewModel.state.map { it.boundaries }
            .distinctUntilChanged()
            .onEach {
                binding.tirVeryHighBoundary.text = it.veryHighBoundary
                binding.tirHighBoundary.text = it.highBoundary
                binding.tirLowBoundary.text = it.lowBoundary
                binding.tirVeryLowBoundary.text = it.veryLowBoundary
            }
            .launchIn(this)
        viewModel.state.map { it.graphValues }
            .distinctUntilChanged()
            .onEach {
                binding.tirVeryHighValue.text = it.veryHighValue
                binding.tirHighValue.text = it.highValue
                binding.tirInRangeValue.text = it.inRangeValue
                binding.tirLowValue.text = it.lowValue
                binding.tirVeryLowValue.text = it.veryLowValue
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindGraphWeights() {
        viewModel.state.map { it.weights }
            .distinctUntilChanged()
            .onEach {
                // The height is a fixed share of the screen height and is set again on every
                // weights emission. For example, a 2000 px tall display gives 2000 × 0.44 = 880
                // px.
                binding.tirGraph.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height =
                        (requireContext().resources.displayMetrics.heightPixels * GRAPH_HEIGHT_PERCENTAGE).roundToInt()
                }
                // ConstraintLayout horizontalWeight only divides space among views in a chain with
                // zero width. Weights 1, 2, 5, 1.5 and 0.5 give the in-range segment 5 / 10, which
                // is half the width.
                binding.tirVeryHigh.updateLayoutParams<ConstraintLayout.LayoutParams> { horizontalWeight = it.veryHighWeight }
                binding.tirHigh.updateLayoutParams<ConstraintLayout.LayoutParams> { horizontalWeight = it.highWeight }
                binding.tirInRange.updateLayoutParams<ConstraintLayout.LayoutParams> { horizontalWeight = it.inRangeWeight }
                binding.tirLow.updateLayoutParams<ConstraintLayout.LayoutParams> { horizontalWeight = it.lowWeight }
                binding.tirVeryLow.updateLayoutParams<ConstraintLayout.LayoutParams> { horizontalWeight = it.veryLowWeight }
            }.launchIn(this)
    }

    private fun CoroutineScope.bindGraphColors() {
        viewModel.state.map { it.colors }
            .distinctUntilChanged()
            .onEach {
                // ColorStateList.valueOf yields one colour for every view state, so the tint does
                // not change on press or focus.
                binding.tirVeryHigh.backgroundTintList =
                    ColorStateList.valueOf(it.veryHighColor)
                binding.tirHigh.backgroundTintList =
                    ColorStateList.valueOf(it.highColor)
                binding.tirInRange.backgroundTintList =
                    ColorStateList.valueOf(it.inRangeColor)
                binding.tirLow.backgroundTintList =
                    ColorStateList.valueOf(it.lowColor)
                binding.tirVeryLow.backgroundTintList =
                    ColorStateList.valueOf(it.veryLowColor)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindTimeInRangeWindowSelection() {
        // The date-range text arrives already formatted in state, while the selection label below
        // is formatted here from the raw window.
        viewModel.state
            .map { it.windowDisplay }
            .distinctUntilChanged()
            .onEach { windowString -> binding.tirDateRange.text = windowString }
            .launchIn(this)
        viewModel.state.map { it.selectedWindow }
            .distinctUntilChanged()
            .onEach { window ->
                binding.tirSelectionValueTextView.text =
                    timeInRangeWindowFormatter.format(window)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        binding.tirSelectionLayout.throttledClicks()
            .onEach {
                // The window is read at click time, so the dialog opens on the current selection,
                // including one chosen since the view started.
                val currentWindow = viewModel.state.value.selectedWindow
                childFragmentManager.showDateRangeSelectionDialog(
                    currentWindow,
                    timeInRangeWindowFormatter,
                ) { window ->
                    viewModel.dispatch(Action.LoadTimeInRangeWindow(window))
                }
            }
            .launchIn(this)
    }

    // A marquee TextView only scrolls while it is selected.
    private fun CoroutineScope.bindMarquee() {
        // The legend is re-selected after every layout pass so that its marquee keeps scrolling
        // whenever the view is laid out again.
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

    /**
     * The companion delegates Destination to this fragment class, so other code can navigate here
     * with empty arguments.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(TimeInRangeGraphFragment::class) {
        /**
         * This is the share of the display's pixel height used for the graph, applied in
         * bindGraphWeights.
         */
        private const val GRAPH_HEIGHT_PERCENTAGE = 0.44
    }
}
