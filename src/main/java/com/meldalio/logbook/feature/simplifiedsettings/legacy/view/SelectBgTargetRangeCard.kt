/*
 * Renders a settings card with three glucose thresholds (very high, the target range and very low)
 * and lets the user change the very-high value and the target range through picker dialogs. The
 * init block injects the formatter, sets the card background and then builds every list item from
 * the view model's current values, so injection has to come first. Picker results update the
 * visible row first and then write the new values back into the view model. onModelInvalidated
 * rebuilds all rows from the model.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.extension.android.requireFragmentActivity
import com.meldalio.logbook.common.strings.R as StringR
import com.meldalio.logbook.common.therapydialog.R as DrawableR
import com.meldalio.logbook.common.therapydialog.showHyperPicker
import com.meldalio.logbook.common.therapydialog.showTargetRangePicker
import com.meldalio.logbook.feature.simplifiedsettings.R
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsInjector
import com.meldalio.logbook.feature.simplifiedsettings.databinding.SimplifiedSettingsCardTargetRangeBinding
import com.meldalio.logbook.feature.simplifiedsettings.legacy.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCardType
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.measurement.rangeTo
import com.meldalio.resources.colors.R as CommonR
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The card is itself the FrameLayout it exposes as `view`, so the clickable checks in the row
 * handlers read this card's own clickable flag.
 */
internal class SelectBgTargetRangeCard(
    context: Context,
    private val model: SimplifiedSettingsViewModel,
    private val resourceProvider: ResourceProvider,
) : FrameLayout(context), SimplifiedSettingsCardActionable, SimplifiedSettingsCard {

    /**
     * Sent to the view model through onCardAction when the learn-more container is tapped; it is
     * also the card's `action`.
     */
    data object LearnMoreAction : SimplifiedSettingsCardAction

    /**
     * Filled by inject() in the init block. Every row setup formats values with it, so reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter

    /**
     * This getter is read again on every access, so a unit set on the model later is picked up by
     * the next format or picker call. Without a model unit it falls back to mg/dL.
     */
    private val glucoseConcentrationUnit
        get() = model.glucoseConcentrationUnit ?: GlucoseConcentrationUnit.MG_DL

    /**
     * Inflated with attachToParent true, so the layout becomes this card's child right away. The
     * property is declared above the init block, so binding already exists when initView runs.
     */
    private val binding = SimplifiedSettingsCardTargetRangeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Always emits true, so this card never blocks moving on from it.
     */
    override val isSelectionValid: Flow<Boolean> = flowOf(true)

    override val type: SimplifiedSettingsCardType = SimplifiedSettingsCardType.BG_TARGET_RANGE
    override val title = context.getString(StringR.string.simplifiedSettingsRangesTitle)
    override val backgroundColorResId = R.color.simplified_settings_background_bg_target_range
    override val view: SelectBgTargetRangeCard = this
    override val action = LearnMoreAction

    /**
     * Property initializers run before this block, but glucoseConcentrationFormatter is lateinit
     * and only gets set here. That is why injection must precede initView.
     */
    init {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    SimplifiedSettingsInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as SimplifiedSettingsInjector
            ).inject(this)
        setBackgroundResource(R.drawable.simplified_settings_card)
        initView()
    }

    private fun initView() {
        // The three row setups throw IllegalStateException when the hyper, hypo or target values
        // are null. Filling in defaults first is what keeps the first render from crashing.
        model.initDefaultBloodGlucoseLevels()

        binding.rangeDescription.apply {
            isVisible = true
            text = resources.getString(StringR.string.simplifiedSettingsRangesDescription)
        }

        initHyperListItem()
        initTargetRangeListItem()
        initHypoListItem()

        binding.agpBottomSpace.isVisible = true

        binding.agpLearnMoreButtonContainer.apply {
            isVisible = true
            setOnClickListener {
                model.onCardAction(action)
            }
        }
    }

    private fun initHyperListItem() {
        val hyper = model.hyperGlucoseConcentration
            ?: throw IllegalStateException("hyper value has to be set.")

        // Builds the whole row state from scratch, so calling it again from onModelInvalidated
        // replaces any earlier value text.
        binding.hyperListItem.updateState {
            val title = resources.getString(StringR.string.tirVeryHigh)
            val value = glucoseConcentrationFormatter.formatValueWithUnit(
                hyper,
                glucoseConcentrationUnit,
            )
            ListItem.State(
                labelText = title,
                valueText = value,
                valueTextColor = CommonR.color.mymidnight,
                icon = DrawableR.drawable.msctd_settings_therapy_ic_hyper,
            )
        }
        // Taps are ignored while the card is not clickable.
        binding.hyperListItem.onClick = {
            if (view.isClickable) {
                requireFragmentActivity().showHyperPicker(
                    unit = glucoseConcentrationUnit,
                    highTargetRangeValue = model.targetHighGlucoseConcentration
                        ?: GlucoseConcentration.fromMgDl(160f),
                    preSetValue = model.hyperGlucoseConcentration,
                    formatter = glucoseConcentrationFormatter,
                    onSelect = { selectedHyper, _ ->
                        // The picker hands null only when no value was picked; nothing changes then.
                        if (selectedHyper == null) return@showHyperPicker
                        binding.hyperListItem.updateState {
                            // copy keeps the label, colour and icon and swaps only the value text.
                            // The model is updated afterwards with the same selected value.
                            copy(
                                valueText = glucoseConcentrationFormatter.formatValueWithUnit(
                                    selectedHyper,
                                    glucoseConcentrationUnit,
                                ),
                            )
                        }
                        model.hyperGlucoseConcentration = selectedHyper
                    },
                )
            }
        }
    }

    private fun initHypoListItem() {
        val hypo = model.hypoGlucoseConcentration
            ?: throw IllegalStateException("hyper value has to be set.")

        // Unlike the other rows, this row gets a markdown description from resourceProvider. The
        // value shows in the gray tint colour instead of midnight.
        binding.hypoListItem.updateState {
            val title = resources.getString(StringR.string.tirVeryLow)
            val value = glucoseConcentrationFormatter.formatValueWithUnit(
                hypo,
                glucoseConcentrationUnit,
            )
            val description = resourceProvider.getMarkdown(StringR.string.settingsBgVeryLowInfo)
            ListItem.State(
                labelText = title,
                valueText = value,
                descrText = description,
                valueTextColor = CommonR.color.mygraytint,
                icon = DrawableR.drawable.msctd_settings_therapy_ic_hypo,
            )
        }
    }

    private fun initTargetRangeListItem() {
        // Both bounds must already be set, otherwise the card fails on construction or on
        // invalidation.
        val targetLow = model.targetLowGlucoseConcentration
            ?: throw IllegalStateException("target low value has to be set.")
        val targetHigh = model.targetHighGlucoseConcentration
            ?: throw IllegalStateException("target high value has to be set.")

        binding.targetRangeListItem.updateState {
            val title = resources.getString(StringR.string.settingsBGRangeTarget)
            // The range is shown as one formatted string, low to high, in the current unit.
            val value = glucoseConcentrationFormatter.formatRangeWithUnit(
                range = MeasurementRange(targetLow, targetHigh),
                unit = glucoseConcentrationUnit,
            )
            ListItem.State(
                labelText = title,
                valueText = value,
                valueTextColor = CommonR.color.mymidnight,
                icon = DrawableR.drawable.msctd_ic_bgtarget,
            )
        }
        // Assigning onClick again on each initView replaces the earlier handler rather than adding
        // a second one.
        binding.targetRangeListItem.onClick = {
            if (view.isClickable) {
                // The picker's allowed span runs from hypo to hyper, with 90 and 160 mg/dL as
                // fallbacks. For example, hypo 70 and hyper 250 let the user pick a target range
                // only inside 70..250.
                val currentHypo = model.hypoGlucoseConcentration
                    ?: GlucoseConcentration.fromMgDl(90f)
                val currentHyper = model.hyperGlucoseConcentration
                    ?: GlucoseConcentration.fromMgDl(160f)
                // These values are read at tap time rather than captured at setup, so the picker
                // starts from whatever the model holds when the user taps.
                val initialLow = model.targetLowGlucoseConcentration
                val initialHigh = model.targetHighGlucoseConcentration

                requireFragmentActivity().showTargetRangePicker(
                    unit = glucoseConcentrationUnit,
                    availableTherapyRange = MeasurementRange(currentHypo, currentHyper),
                    preSetValue = if (initialLow != null && initialHigh != null) {
                        MeasurementRange(initialLow, initialHigh)
                    } else {
                        null
                    },
                    formatter = glucoseConcentrationFormatter,
                    onSelect = { selectedRange, _ ->
                        binding.targetRangeListItem.updateState {
                            copy(
                                valueText = glucoseConcentrationFormatter.formatRangeWithUnit(
                                    selectedRange,
                                    glucoseConcentrationUnit,
                                ),
                            )
                        }
                        model.targetLowGlucoseConcentration = selectedRange.start
                        model.targetHighGlucoseConcentration = selectedRange.endInclusive
                    },
                )
            }
        }
    }

    /**
     * Calls initDefaultBloodGlucoseLevels again, then re-reads every value and rebuilds all three
     * rows and their click handlers from the model.
     */
    override fun onModelInvalidated() {
        initView()
    }
}
