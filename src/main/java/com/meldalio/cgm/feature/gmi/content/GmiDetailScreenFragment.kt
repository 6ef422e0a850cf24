/*
 * Shows a computed GMI value for a chosen period, with a collapsible explanation. onCreate injects
 * the retained view model, argument provider, formatters and resource provider; onViewCreated then
 * requests a computation for the view model's current period and sets up insets, toolbar and
 * static text. While the view is started, slices of view model state are rendered, external
 * effects expand or collapse the explanation, and clicks dispatch actions. The period selector
 * opens a dialog whose choice dispatches CalculateGmi, while the explanation toggle dispatches
 * ToggleShowMore and lets the view model's effect decide the direction.
 */
package com.meldalio.cgm.feature.gmi.content

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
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
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.gmi.content.GmiDetailScreenViewModel
import com.meldalio.cgm.common.gmi.result.Gmi
import com.meldalio.cgm.common.gmi.result.GmiComputationResult
import com.meldalio.cgm.common.gmi.result.GmiUnit
import com.meldalio.cgm.feature.gmi.R
import com.meldalio.cgm.feature.gmi.databinding.CgmGmiDetailScreenFragmentBinding
import com.meldalio.cgm.feature.gmi.format.GmiFormatter
import com.meldalio.cgm.feature.gmi.format.GmiPeriodFormatter
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.measurement.formatter.getNumberFormat
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.cgm.common.strings.R as CommonStringsR

class GmiDetailScreenFragment : Fragment(R.layout.cgm_gmi_detail_screen_fragment) {
    companion object : Destination<Args> by Destination(GmiDetailScreenFragment::class) {

        /**
         * Goal shown in the goal explanation text, formatted with the percent unit in
         * setTextResources.
         */
        private val GMI_GOAL_PERCENT = Gmi.fromPercent(7.0)
        /**
         * Formatted through numberFormatter into the expanded explanation text.
         */
        private const val WHAT_IS_GMI_3_MONTHS_PERIOD = 3
    }

    @Inject
    internal lateinit var viewModel: RetainedViewModel<GmiDetailScreenViewModel>

    private val binding by viewBinding(CgmGmiDetailScreenFragmentBinding::bind)

    /**
     * Read from the provider on every access, so the back callback is looked up when the
     * navigation icon is clicked, not when the toolbar is set up.
     */
    private val args: Args
        get() = argsProvider.get()
    /**
     * Built anew on each access from the resource provider's current locale.
     */
    private val numberFormatter get() = getNumberFormat(resourceProvider.locale, 0, 0)

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    internal lateinit var gmiFormatter: GmiFormatter

    @Inject
    internal lateinit var gmiPeriodFormatter: GmiPeriodFormatter

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    /**
     * Injection must come before any other use, because every injected field is lateinit and
     * onViewCreated reads several of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    GmiInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as GmiInjector
        ).inject(this)

        // All three bindings launch their flows into the scope this block provides, so they are
        // started and cancelled together with it.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindEffects()
        }
    }

    private fun CoroutineScope.bindEffects() {
        viewModel.externalEffects.onEach { effect ->
            toggleExplanation(effect)
        }.launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        binding.gmiPeriodSelectorContainer.throttledClicks()
            .onEach {
                // The dialog is given the period held in state at click time; the chosen period is
                // sent back as a new CalculateGmi action.
                showGmiPeriodSelectionDialog(
                    resourceProvider,
                    viewModel.state.value.currentPeriod,
                    gmiPeriodFormatter,
                ) { gmiPeriod ->
                    viewModel.dispatch(GmiDetailScreenViewModel.Action.CalculateGmi(gmiPeriod))
                }
            }
            .launchIn(this)

        binding.btGmiExplanationToggle.throttledClicks()
            .onEach {
                // The fragment does not flip the explanation itself; it reacts to the Expand or
                // Collapse effect that follows.
                viewModel.dispatch(GmiDetailScreenViewModel.Action.ToggleShowMore)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Each slice of state is mapped and deduplicated separately, so a change to one field does
        // not rewrite views bound to the others.
        viewModel.state
            .map { it.gmiComputation }
            .distinctUntilChanged()
            .onEach { gmiComputation ->
                handleGmiComputation(gmiComputation)
            }.launchIn(this)

        viewModel.state.map { it.currentPeriod }
            .distinctUntilChanged()
            .onEach { gmiPeriod ->
                binding.tvSelectedPeriodValue.text = gmiPeriodFormatter.format(gmiPeriod)
            }.launchIn(this)

        viewModel.state.map { it.currentPeriodAsDateRange }
            .distinctUntilChanged()
            .onEach { dateRange ->
                binding.tvSelectedPeriodDateRange.text = dateRange
            }.launchIn(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recomputes for the period already held by the retained view model, so a recreated view
        // keeps the previously selected period.
        calculateGmi()

        setupInsetsListener()
        setupToolbar()
        setTextResources()
    }

    private fun toggleExplanation(
        effect: GmiDetailScreenViewModel.Effect,
    ) {
        // Each of the two effect types sets content text, button label, reference visibility and
        // scroll target, keeping the pieces consistent.
        when (effect) {
            is GmiDetailScreenViewModel.Effect.ExpandExplanationEffect -> {
                expand()
            }
            is GmiDetailScreenViewModel.Effect.CollapseExplanationEffect -> {
                collapse()
            }
        }
    }

    private fun expand() {
        // With 3 this yields the locale's formatting of the integer, which fills the placeholder
        // of the long description.
        val period = numberFormatter.format(WHAT_IS_GMI_3_MONTHS_PERIOD)

        binding.tvGmiExplanationContent.text =
            resourceProvider.getMarkdown(
                CommonStringsR.string.CGM_gmiWhatIsDesc,
                period,
            )
        binding.btGmiExplanationToggle.text =
            resourceProvider.getString(CommonStringsR.string.CGM_nightLowForecastResult_suggestionShowLess)
        binding.referenceContainer.visibility = View.VISIBLE

        // Scrolls so the newly expanded explanation is brought into view.
        binding.scrollView.smoothScrollTo(binding.gmiExplanationContainer)
    }

    private fun collapse() {
        binding.tvGmiExplanationContent.text =
            resourceProvider.getString(CommonStringsR.string.CGM_gmiWhatIsDescShort)
        binding.btGmiExplanationToggle.text =
            resourceProvider.getString(CommonStringsR.string.CGM_nightLowForecastResult_suggestionShowMore)
        binding.referenceContainer.visibility = View.GONE

        // Scrolls back to the toggle button, which is still on screen after the explanation
        // shrinks.
        binding.scrollView.smoothScrollTo(binding.btGmiExplanationToggle)
    }

    private fun calculateGmi() {
        viewModel.dispatch(GmiDetailScreenViewModel.Action.CalculateGmi(viewModel.state.value.currentPeriod))
    }

    /**
     * Any result other than Success, whatever its kind, shows the no-value container and leaves
     * the previous value texts unchanged but hidden.
     */
    private fun handleGmiComputation(gmiValue: GmiComputationResult) {
        if (gmiValue is GmiComputationResult.Success) {
            binding.gmiValueContainer.visibility = View.VISIBLE
            binding.gmiNoValueContainer.visibility = View.GONE
            binding.gmiPercentageTv.text = gmiFormatter.formatUnit(GmiUnit.PERCENT)
            binding.gmiValueTv.text =
                gmiFormatter.formatValueOnly(gmiValue.gmi, GmiUnit.PERCENT)
        } else {
            binding.gmiValueContainer.visibility = View.GONE
            binding.gmiNoValueContainer.visibility = View.VISIBLE
        }
    }

    private fun setTextResources() {
        binding.tvGmiGoalExplanation.text = resourceProvider.getString(
            CommonStringsR.string.CGM_gmiGoalDesc,
            gmiFormatter.formatValueWithUnit(GMI_GOAL_PERCENT, GmiUnit.PERCENT),
        )
    }

    private fun setupInsetsListener() {
        val coordinatorLayout = binding.root
        // The top inset becomes the app bar's top padding and the bottom inset the root's bottom
        // padding; existing side paddings are kept.
        coordinatorLayout.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.appBarLayout.apply {
                setPadding(paddingLeft, top, paddingRight, paddingBottom)
            }

            coordinatorLayout.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, bottom)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            // The callback comes from navigation arguments, so the destination's caller decides
            // what back does.
            setNavigationOnClickListener { args.onBackClicked() }
            adjustToolbar(
                ToolbarData(
                    getString(CommonStringsR.string.CGM_gmiTitle),
                    null,
                    android.R.color.transparent,
                    false,
                    ToolbarData.NavigationIcon.Back(),
                )
            )
        }
    }

    // Offset of the view inside the scroll content: sum of the tops of the view and its parents below this scroll view
    private fun NestedScrollView.smoothScrollTo(view: View) {
        // The sequence walks from the target up its parents; this check stops the walk at the
        // scroll view so its own top is not added.
        fun isNotScrollView(view: View) = view != this

        // For example, a view at top 40 inside a container at top 300 within the scroll content
        // gives scrollY 340.
        val scrollY = generateSequence(view) { it.parent as View }
            .takeWhile(::isNotScrollView)
            .sumBy { it.top }

        // Posting defers the scroll to the view's message queue, after the text and visibility
        // changes made just before the call.
        post { smoothScrollTo(0, scrollY) }
    }

    /**
     * Carries the back callback; as an ArgsContract it can be rebuilt with guarded callbacks.
     */
    data class Args(
        val onBackClicked: () -> Unit,
    ) : DestinationArgs, ArgsContract {

        /**
         * Wraps the callback with onlyIfActive from the contract builder before building the new
         * Args.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = Args(
            argsContract.onlyIfActive(onBackClicked)
        )
    }
}
