/*
 * Shows the general therapy settings page, whose rows display values from the view model state and
 * whose clicks go to the navigation callbacks in Args or to view model actions. onCreate injects
 * dependencies, then hands a block to launchWhenViewStartedCancelWhenViewStopped that wires
 * listeners (initViews), sub-page clicks (bindViewActions), state rendering (bindViewModel) and
 * error display (bindError) in the coroutine scope it provides. Each collected state field nudges
 * the scroll view by one pixel so that the scroll listener re-checks whether the bottom is reached
 * and dispatches ScrolledToBottom. onViewCreated handles window insets and static row titles.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcGeneralTherapySettingsBinding
import com.meldalio.android.boluscalculator.features.settings.model.GeneralTherapyPage
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapySettingsViewModel.Action
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import com.meldalio.android.boluscalculator.common.resources.strings.R as StringsR

/**
 * The layout resource is inflated by the Fragment constructor; binding reads it through
 * MsbcFragmentBcGeneralTherapySettingsBinding::bind.
 */
class GeneralTherapySettingsPageFragment : Fragment(R.layout.msbc_fragment_bc_general_therapy_settings) {

    private val binding by viewBinding(MsbcFragmentBcGeneralTherapySettingsBinding::bind)

    /**
     * The factory lambda reads viewModelFactory only when viewModel is first accessed, so
     * injection in onCreate must happen before that.
     */
    private val viewModel: GeneralTherapySettingsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<GeneralTherapySettingsViewModel>

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    internal lateinit var markdown: Markdown

    /**
     * Fetched from argsProvider on every access rather than cached, so click handlers always call
     * the provider's current callbacks.
     */
    private val args: Args
        get() = argsProvider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the launch block below, so the injected fields are set before any binding
        // code uses viewModel, args or markdown.
        Injectors.get<BolusSettingsFlowInjector>(this).inject(this)

        // Order inside the block matters: listeners and sub-page flows are attached before state
        // collection starts re-rendering the rows.
        launchWhenViewStartedCancelWhenViewStopped {
            initViews()
            bindViewActions()
            bindViewModel()
            bindError()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Captured once, outside the inset callback, so repeated inset passes add the inset to the
        // layout margin instead of accumulating; e.g. a margin of 16 with a bottom inset of 48
        // gives 64 on every pass, not 112 on the second.
        val initialBottomMargin =
            (binding.scrollFab.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // The content gets the bottom inset as padding, and the floating button keeps its side and
        // top margins while its bottom margin grows by the same inset.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.contentLayout.updatePadding(bottom = bottom)
            binding.scrollFab.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(leftMargin, topMargin, rightMargin, initialBottomMargin + bottom)
            }
        }

        binding.bloodSugarUnitRow.titleText =
            getString(StringsR.string.msbc_bolusCalculatorSettingsGlucoseUnit)
        binding.hypoglycemiaLimitRow.titleText =
            getString(StringsR.string.msbc_bolusCalculatorCarbRecommendation)
    }

    private fun initViews() {
        with(binding) {
            // The info box string is rendered through the injected markdown instance before being
            // shown.
            warningTextView.text =
                markdown.markdown(getString(StringsR.string.msbc_bolusCalculatorGeneralSettingsInfoBox))

            diabetesTypeRow.setOnClickListener {
                args.onDiabetesTypeClick()
            }
            bloodSugarUnitRow.setOnClickListener {
                args.onBloodSugarUnitClick()
            }
            scrollFab.setOnClickListener {
                // Animates the scrollY property up to bottomSpace.bottom over
                // SCROLL_DURATION_MILLIS.
                ObjectAnimator.ofInt(mainScrollView, "scrollY", bottomSpace.bottom)
                    .setDuration(SCROLL_DURATION_MILLIS)
                    .start()
                // Dispatched right away, not when the scroll animation finishes.
                viewModel.dispatch(Action.ScrolledToBottom)
            }
            mainScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                // check if the list isn't scrollable or has reached max scroll
                if (!mainScrollView.canScrollVertically(1)) {
                    viewModel.dispatch(Action.ScrolledToBottom)
                }
            }

            advancedSettingsTitleTextView.setOnClickListener {
                Track.SetupFlow.advancedSettingsShowed()
                viewModel.dispatch(Action.ToggleAdvancedSettingSection)
                // Scrolls after dispatching, so the jump to the bottom is queued right after the
                // state change that expands or collapses the section.
                scrollToBottom()
            }
        }
    }

    /**
     * Uses with(binding), so the returned Job is the one from the last row; all the other rows are
     * collected in the same scope and stop with it.
     */
    private fun CoroutineScope.bindViewActions(): Job = with(binding) {
        hypoglycemiaLimitRow.launchSubPageIn(this@bindViewActions) { GeneralTherapyPage.CarbRecommendation }
        actingTimeRow.launchSubPageIn(this@bindViewActions) {
            GeneralTherapyPage.ActingTime
        }
        maximumBolusRow.launchSubPageIn(this@bindViewActions) {
            GeneralTherapyPage.MaximumBolus
        }
        insulinIncrementsRow.launchSubPageIn(this@bindViewActions) { GeneralTherapyPage.InsulinPrecision }
        carbUnitRow.launchSubPageIn(this@bindViewActions) { GeneralTherapyPage.CarbsUnit }
        offsetTimeRow.launchSubPageIn(this@bindViewActions) {
            // Inside the lambda, so the tracking call happens on every click, just before the page
            // is returned.
            Track.SetupFlow.selectOffsetTimeClicked()
            GeneralTherapyPage.OffsetTime
        }
        mealRiseRow.launchSubPageIn(this@bindViewActions) {
            Track.SetupFlow.mealRiseClicked()
            GeneralTherapyPage.MealRise
        }
    }

    private fun CoroutineScope.bindViewModel(): Job = with(binding) {
        // Uses map, not mapNotNull, so a null diabetes type still reaches updateDiabetesType and
        // clears the row.
        viewModel.state
            .map { it.diabetesType }
            .distinctUntilChanged()
            .onEach {
                updateDiabetesType(it)
            }
            .launchIn(this@bindViewModel)

        viewModel.state
            .mapNotNull { it.bloodSugarUnit }
            .distinctUntilChanged()
            .onEach {
                bloodSugarUnitRow.hasValue = true
                bloodSugarUnitRow.subTitleText = it
                bloodSugarUnitRow.error = false
                mainScrollView.scrollBy(0, 1) // jutter to trigger setOnScrollChangeListener
            }
            .launchIn(this@bindViewModel)

        viewModel.state
            .mapNotNull { it.hypo }
            .distinctUntilChanged()
            .onEach {
                hypoglycemiaLimitRow.hasValue = true
                hypoglycemiaLimitRow.subTitleText = it
                hypoglycemiaLimitRow.error = false
                mainScrollView.scrollBy(0, 1) // jutter to trigger setOnScrollChangeListener
            }
            .launchIn(this@bindViewModel)

        viewModel.state
            .mapNotNull { it.actingTime }
            .distinctUntilChanged()
            .onEach {
                actingTimeRow.hasValue = true
                actingTimeRow.subTitleText = it
                actingTimeRow.error = false
                mainScrollView.scrollBy(0, 1) // jutter to trigger setOnScrollChangeListener
            }
            .launchIn(this@bindViewModel)

        viewModel.state
            .mapNotNull { it.maximumBolus }
            .distinctUntilChanged()
            .onEach {
                maximumBolusRow.hasValue = true
                maximumBolusRow.subTitleText = it
                maximumBolusRow.error = false
                mainScrollView.scrollBy(0, 1) // jutter to trigger setOnScrollChangeListener
            }
            .launchIn(this@bindViewModel)

        viewModel.state
            .mapNotNull { it.insulinPrecision }
            .distinctUntilChanged()
            .onEach {
                insulinIncrementsRow.hasValue = true
                insulinIncrementsRow.subTitleText = it
                insulinIncrementsRow.error = false
                mainScrollView.scrollBy(0, 1) // jutter to trigger setOnScrollChangeListener
            }
            .launchIn(this@bindViewModel)

        viewModel.state
            .mapNotNull { it.carbsUnits }
            .distinctUntilChanged()
            .onEach {
                carbUnitRow.hasValue = true
                carbUnitRow.subTitleText = it
                carbUnitRow.error = false
                mainScrollView.scrollBy(0, 1) // jutter to trigger setOnScrollChangeListener
            }
            .launchIn(this@bindViewModel)

        viewModel.state
            .mapNotNull { it.offsetTime }
            .distinctUntilChanged()
            .onEach {
                offsetTimeRow.hasValue = true
                offsetTimeRow.subTitleText = it
                offsetTimeRow.error = false

                // jutter to trigger setOnScrollChangeListener to check if we reached end of the scroll list
                mainScrollView.scrollBy(0, 1)
            }
            .launchIn(this@bindViewModel)

        viewModel.state
            .mapNotNull { it.mealRise }
            .distinctUntilChanged()
            .onEach {
                mealRiseRow.hasValue = true
                mealRiseRow.subTitleText = it
                mealRiseRow.error = false

                // jutter to trigger setOnScrollChangeListener to check if we reached end of the scroll list
                mainScrollView.scrollBy(0, 1)
            }
            .launchIn(this@bindViewModel)

        viewModel.state
            .mapNotNull { !it.fabVisibility }
            .distinctUntilChanged()
            .onEach {
                scrollFab.isVisible = !it
            }
            .launchIn(this@bindViewModel)

        viewModel.state
            .mapNotNull { it.isAdvancedSettingSectionExpanded }
            .distinctUntilChanged()
            .onEach {
                // Called on the expandable layout itself, since toggleAdvancedSection is an
                // extension on View.
                expandableAdvancedSettingsLayout.toggleAdvancedSection(it)
            }
            .launchIn(this@bindViewModel)
    }

    private fun CoroutineScope.bindError(): Job = with(binding) {
        // Every distinct error value updates the row, but only a change to true passes the filter
        // and scrolls to the top; e.g. false to true flags the row and scrolls, true to false just
        // clears the flag.
        viewModel.state
            .map { it.diabetesError }
            .distinctUntilChanged()
            .onEach {
                diabetesTypeRow.error = it
            }
            .filter { it }
            .onEach {
                mainScrollView.smoothScrollTo(0, 0)
            }
            .launchIn(this@bindError)
    }

    /**
     * Collects the flow from throttledClicks in the given scope and, for each emission, calls
     * action and passes the resulting page to onEnterSubPage.
     */
    private fun View.launchSubPageIn(
        scope: CoroutineScope,
        action: () -> GeneralTherapyPage
    ): Job = throttledClicks()
        .onEach {
            args.onEnterSubPage(
                action()
            )
        }
        .launchIn(scope)

    /**
     * post defers fullScroll to a later message on the view's queue, after the current click
     * handler returns; the function returns post's Boolean result.
     */
    private fun scrollToBottom(): Boolean = binding.mainScrollView.run {
        post {
            fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * The animator runs for EXPAND_ANIMATION_DURATION_MILLIS, and visibility changes are hooked to
     * its start and end: expanding shows the view when it starts and requests a layout when it
     * ends, while collapsing hides the view only after it ends.
     */
    private fun View.toggleAdvancedSection(isAdvancedSettingSectionExpanded: Boolean) {
        fun prepareValueAnimator(
            expanded: Boolean = true,
            interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
        ): ValueAnimator =
            (if (expanded) {
                ValueAnimator.ofFloat(0f, 1f)
            } else {
                ValueAnimator.ofFloat(1f, 0f)
            }).apply {
                duration = EXPAND_ANIMATION_DURATION_MILLIS
                this.interpolator = interpolator
            }

        val valueAnimator = prepareValueAnimator(isAdvancedSettingSectionExpanded)

        if (isAdvancedSettingSectionExpanded) {
            // The arrow icon is rotated at once, not animated, to EXPANDED_ACTION_ICON_ROTATION or
            // COLLAPSED_ACTION_ICON_ROTATION.
            binding.advancedSettingsActionImageView.rotation = EXPANDED_ACTION_ICON_ROTATION
            valueAnimator.doOnStart {
                isVisible = true
            }
            valueAnimator.doOnEnd {
                requestLayout()
            }
        } else {
            binding.advancedSettingsActionImageView.rotation = COLLAPSED_ACTION_ICON_ROTATION
            valueAnimator.doOnEnd {
                isVisible = false
            }
        }
        valueAnimator.start()
    }

    /**
     * A non-null type fills the row, clears its error and nudges the scroll view; null only marks
     * the row as empty and leaves its subtitle and error flag as they were.
     */
    private fun updateDiabetesType(type: String?) {
        if (type != null) {
            binding.diabetesTypeRow.hasValue = true
            binding.diabetesTypeRow.subTitleText = type
            binding.diabetesTypeRow.error = false
            binding.mainScrollView.scrollBy(0, 1)
        } else {
            binding.diabetesTypeRow.hasValue = false
        }
    }

    /**
     * Callbacks supplied through argsProvider; the fragment only calls them and never navigates by
     * itself.
     */
    data class Args(
        val onDiabetesTypeClick: () -> Unit,
        val onBloodSugarUnitClick: () -> Unit,
        val onEnterSubPage: (GeneralTherapyPage) -> Unit,
    ) : DestinationArgs

    /**
     * Delegates Destination to one built for this fragment class; the constants set the expand
     * animation length, the floating-button scroll duration and the two arrow rotations.
     */
    companion object : Destination<Args> by Destination(GeneralTherapySettingsPageFragment::class) {
        const val EXPAND_ANIMATION_DURATION_MILLIS = 100L

        const val SCROLL_DURATION_MILLIS = 1200L

        const val EXPANDED_ACTION_ICON_ROTATION = 270f
        const val COLLAPSED_ACTION_ICON_ROTATION = 90f
    }
}
