/*
 * Displays, in a bottom sheet, how a bolus advice was worked out. It shows the entered values,
 * time-dependent settings, calculation details, previous injections and info text boxes, all read
 * from CalculationExplanationViewModel state. onCreate sets the sheet style, injects dependencies
 * and hands bindViewModel a coroutine scope from launchWhenViewStartedCancelWhenViewStopped. Each
 * state slice is mapped, deduplicated and written into its own views by a separate collector, so a
 * change in one slice redraws only that section. After the first layout pass, onGlobalLayout sets
 * the sheet's peek height and widens the manual button's bottom margin.
 */
package com.meldalio.android.boluscalculator.features.calculationexplanation.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.android.boluscalculator.MarkDownUtil
import com.meldalio.android.boluscalculator.bcextensions.getDensityPixels
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.views.InfoTextBox
import com.meldalio.android.boluscalculator.features.calculationexplanation.CalculationExplanationInjector
import com.meldalio.android.boluscalculator.features.calculationexplanation.CalculationExplanationInput
import com.meldalio.android.boluscalculator.features.calculationexplanation.databinding.MsbcFragmentCalculationExplanationBinding
import com.meldalio.android.boluscalculator.features.calculationexplanation.databinding.MsbcViewPreviousInjectionItemBinding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.markup.markdown.Markdown
import com.meldalio.ui.components.dialog.alert.showIn
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CalculationExplanationFragment : BottomSheetDialogFragment(), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The navigation destination is delegated to Destination built from this class; both constants
     * are passed through getDensityPixels before they are used as pixel sizes.
     */
    companion object : Destination<Args> by Destination(CalculationExplanationFragment::class, true) {
        private const val PEEK_HEIGHT_PADDING = 16F
        private const val TEXT_BOX_BOTTOM_MARGIN = 24F
    }

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>
    /**
     * Resolved from argsProvider on every read, so reading it before inject runs in onCreate
     * throws an uninitialized lateinit exception.
     */
    private val args: Args
        get() = argsProvider.get()

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<CalculationExplanationViewModel>
    /**
     * Fetched from the retained holder on every access rather than cached in this fragment.
     */
    private val viewModel: CalculationExplanationViewModel
        get() = retainedViewModel.get()

    @Inject
    lateinit var markdown: Markdown

    private val binding by viewBinding(MsbcFragmentCalculationExplanationBinding::bind)
    /**
     * The getter builds a new params object on every read, so each InfoTextBox added in the loop
     * below gets its own instance, with a bottom margin of TEXT_BOX_BOTTOM_MARGIN converted to
     * pixels.
     */
    private val textBoxParams: LinearLayout.LayoutParams
        get() = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            setMargins(0, 0, 0, requireContext().getDensityPixels(TEXT_BOX_BOTTOM_MARGIN).toInt())
        }

    /**
     * The row is inflated against the target group with attachToRoot false, so its root layout
     * params fit that group, and is then added explicitly.
     */
    fun addLayoutRowToViewGroup(titleText: String, valueText: String, viewGroupToAddView: ViewGroup) {
        MsbcViewPreviousInjectionItemBinding.inflate(
            LayoutInflater.from(context),
            viewGroupToAddView,
            false,
        ).apply {
            previousInjectionTitleTextView.text = titleText
            previousInjectionValueTextView.text = valueText

            viewGroupToAddView.addView(root)
        }
    }

    /**
     * Every launchIn below starts its own collector in the given scope, so all of them stop
     * together when that scope is cancelled.
     */
    private fun bindViewModel(coroutineScope: CoroutineScope) {
        with(binding) {

            // setOnClickListener replaces any earlier listener, so calling this again on a later
            // start does not stack click handlers.
            bindViews(binding)

            viewModel.externalEffects
                .onEach { effect ->
                    when (effect) {
                        is CalculationExplanationViewModel.ExternalEffect.ShowManualErrorDialog ->
                            effect.dialogData.showIn(this@CalculationExplanationFragment)
                    }
                }
                .launchIn(coroutineScope)

            viewModel.state
                .map { it.textBoxes }
                .distinctUntilChanged()
                .onEach { textBoxes ->
                    textBoxContainerLinearLayout.removeAllViews()
                    for (textBoxViewState in textBoxes) {
                        textBoxContainerLinearLayout.addView(
                            InfoTextBox(requireContext()).apply {
                                viewState = textBoxViewState
                            },
                            textBoxParams,
                        )
                    }
                }
                .launchIn(coroutineScope)

            viewModel.state
                .map { it.userEnteredValues }
                .distinctUntilChanged()
                .onEach { userEnteredValues ->
                    bloodSugarTextValueRow.textValue = userEnteredValues.enteredBloodSugar
                    carbsTextValueRow.textValue = userEnteredValues.enteredCarbs
                }
                .launchIn(coroutineScope)

            viewModel.state
                .map { it.calculationDetails }
                .distinctUntilChanged()
                .onEach { calculationDetails ->
                    updateCalculationContainer(calculationDetails)
                }
                .launchIn(coroutineScope)

            viewModel.state
                .map { it.previousInjections }
                .distinctUntilChanged()
                .onEach { previousInjections ->
                    previousInjectionListContainer.removeAllViews()
                    // Each pair supplies the row title as first and the value as second; when
                    // injections is null the container stays empty after the clear above.
                    previousInjections.injections?.forEach { item ->
                        addLayoutRowToViewGroup(
                            item.first,
                            item.second,
                            previousInjectionListContainer,
                        )
                    }
                }
                .launchIn(coroutineScope)

            viewModel.state
                .map { it.currentTimeDependantSettings }
                .distinctUntilChanged()
                .onEach { currentSettings ->
                    carbInsulinRatioTextValueRow.textValue = currentSettings.carbInsulinRatio
                    insulinCorrectionFactorTextValueRow.textValue = currentSettings.insulinCorrectionFactor
                    targetRangeTextValueRow.textValue = currentSettings.targetRange
                }
                .launchIn(coroutineScope)
        }
    }

    private fun bindViews(binding: MsbcFragmentCalculationExplanationBinding) {
        binding.changeSettingsButton.setOnClickListener {
            viewModel.dispatch(CalculationExplanationViewModel.Action.RequestSettingsChange)
        }
        binding.readManualButton.setOnClickListener {
            viewModel.dispatch(
                CalculationExplanationViewModel.Action.OpenManual,
            )
        }
    }

    /** Adds the title height to the bottom margin of [MsbcFragmentCalculationExplanationBinding.readManualButton] when that margin is smaller. */
    private fun updateBottomMarginIfNeed() {
        // The cast requires the button's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException.
        val layoutParams = binding.readManualButton.layoutParams as ConstraintLayout.LayoutParams
        val currentBottomMargin = layoutParams.bottomMargin
        // Example: with a 16px margin and a 56px toolbar the margin becomes 72px; a later call
        // would see 72 ≥ 56 and leave it unchanged.
        if (currentBottomMargin < binding.toolbarView.height) {
            layoutParams.bottomMargin = currentBottomMargin + binding.toolbarView.height
            binding.readManualButton.requestLayout()
        }
    }

    private fun updateCalculationContainer(calculationDetails: CalculationExplanationViewModel.State.CalculationDetails) {
        with(binding) {
            activeInsulinTextValueRow.textValue = calculationDetails.activeInsulin

            // A null carbAdvice hides the whole carb advice group; the bolus group below follows
            // the same rule for bolusAdviceTotal.
            carbAdviceGroup.visibility = if (calculationDetails.carbAdvice != null) VISIBLE else GONE

            bolusAdviceGroup.isVisible = calculationDetails.bolusAdviceTotal != null

            insulinCorrectionTextValueRow.textValue = calculationDetails.insulinCorrection
            insulinFoodTextValueRow.textValue = calculationDetails.insulinFood

            bolusAdviceTextValueRow.textValue = calculationDetails.bolusAdviceTotal

            carbAdviceTextValueRow.textValue = calculationDetails.carbAdvice
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created. The injection that follows fills
        // argsProvider, retainedViewModel and markdown, and it must complete before args or
        // viewModel are read.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.msbc_BottomSheetDialogTheme,
        )

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    CalculationExplanationInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as CalculationExplanationInjector
            ).inject(this)

        // The lambda's receiver is the scope supplied by the helper, and it is passed on so that
        // every collector started in bindViewModel lives in that scope.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only the raw view is returned here; the viewBinding delegate binds to it later through
        // MsbcFragmentCalculationExplanationBinding::bind.
        val view = inflater.inflate(
            R.layout.msbc_fragment_calculation_explanation,
            container,
            false,
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment itself is the listener, and it removes itself on its first callback, so the
        // measuring in onGlobalLayout runs once per view.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(this)

        // This hint box is static text, made bold through MarkDownUtil and set once, apart from
        // the state-driven text boxes.
        binding.activeInsulinExplanation.viewState = InfoTextBox.ViewState(
            description = MarkDownUtil.makeBold(
                getString(
                    R.string.msbc_bolusCalculatorActiveInsulinHint,
                ),
            ),
            boxDrawable = R.drawable.msbc_blue_text_box_background,
        )
    }

    override fun onGlobalLayout() {
        // Removing the listener first stops later layout passes, including the one requested by
        // updateBottomMarginIfNeed, from running this again.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // The root's parent is expected to be the sheet container; BottomSheetBehavior.from throws
        // IllegalArgumentException if that view has no BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from((binding.root.parent) as View)

        // Example: with the carbs row top at 300px, a padding of 16 at density 2 (32px) and the
        // toolbar bottom at 112px, the peek height is 444px, so the collapsed sheet shows content
        // down to just past the carbs row.
        behavior.peekHeight = (
            binding
                .carbsTextValueRow
                .top + requireContext().getDensityPixels(
                PEEK_HEIGHT_PADDING,
            ).toInt() + binding.toolbarView.bottom
            )
        updateBottomMarginIfNeed()
    }

    /**
     * Bundles the explanation input with a callback that receives transient calculator settings
     * when the user chooses to edit them.
     */
    data class Args(
        val explanationInput: CalculationExplanationInput,
        val onEditSettingsClick: (settings: BolusCalculatorSettings.TransientBolusCalculatorSettings) -> Unit,
    ) : DestinationArgs
}
