/*
 * A settings card that shows three list items, the very-high (hyper) threshold, the target range
 * and the very-low (hypo) threshold, all read from the shared SimplifiedSettingsViewModel.
 * Construction injects the formatter and then builds the items, throwing IllegalStateException if
 * the model still lacks any of the four glucose values. Tapping the hyper or target-range item
 * opens a picker whose bounds come from the other model values. A picked value updates the item's
 * text first and is then written back to the model. The learn-more button forwards LearnMoreAction
 * to the model, and onModelInvalidated rebuilds every item from the model's current values.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.extension.android.requireFragmentActivity
import com.meldalio.logbook.common.therapydialog.showHyperPicker
import com.meldalio.logbook.common.therapydialog.showTargetRangePicker
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardType
import com.meldalio.logbook.feature.simplifiedsettings.databinding.SimplifiedSettingsCardTargetRangeBinding
import com.meldalio.logbook.feature.simplifiedsettings.di.SimplifiedSettingsInjector
import com.meldalio.logbook.feature.simplifiedsettings.view.ListItem
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.measurement.rangeTo
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import com.meldalio.logbook.common.strings.R as StringResources
import com.meldalio.logbook.common.therapydialog.R as TherapyDialogResources
import com.meldalio.logbook.feature.simplifiedsettings.R as SimplifiedSettingsResources
import com.meldalio.resources.colors.R as ColorResources

class SelectBgTargetRangeCard(
    context: Context,
    private val model: SimplifiedSettingsViewModel,
    private val resourceProvider: ResourceProvider
) : FrameLayout(context),
    SimplifiedSettingsCardActionable, SimplifiedSettingsCard {

    /**
     * Emits a single true, so this card reports its selection as valid whatever the user picks.
     */
    override val isSelectionValid: Flow<Boolean> = flowOf(true)

    private val binding: SimplifiedSettingsCardTargetRangeBinding =
        SimplifiedSettingsCardTargetRangeBinding.inflate(LayoutInflater.from(context), this, true)

    override val type = SimplifiedSettingsCardType.BG_TARGET_RANGE
    override val title = context.getString(StringResources.string.simplifiedSettingsRangesTitle)
    override val backgroundColorResId =
        SimplifiedSettingsResources.color.simplified_settings_background_bg_target_range

    /**
     * The card is its own view, so onHyperClick and onTargetRangeClick check the card's own
     * clickable flag.
     */
    override val view: SelectBgTargetRangeCard = this

    override val action = LearnMoreAction

    @Inject
    internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter

    /**
     * Read on each access, so every formatting call and picker uses the model's current unit,
     * falling back to MG_DL when the model has none.
     */
    private val glucoseConcentrationUnit: GlucoseConcentrationUnit
        get() = model.glucoseConcentrationUnit ?: GlucoseConcentrationUnit.MG_DL

    /**
     * Injection must run before initView: the item-state helpers read the lateinit formatter, and
     * reading it earlier would throw UninitializedPropertyAccessException.
     */
    init {
        (Injectors.get(
            InjectorArgs(
                this,
                SimplifiedSettingsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as SimplifiedSettingsInjector).inject(this)
        setBackgroundResource(SimplifiedSettingsResources.drawable.simplified_settings_card)
        initView()
    }

    override fun onModelInvalidated() {
        // Rebuilds every item and re-registers the click handlers from the model's current values.
        initView()
    }

    private fun initView() {
        // Called first because the three init methods below throw when the model has not set a
        // value yet.
        model.initDefaultBloodGlucoseLevels()
        binding.rangeDescription.apply {
            visibility = VISIBLE
            text = resources.getString(StringResources.string.simplifiedSettingsRangesDescription)
        }

        initHyperListItem()

        initTargetRangeListItem()

        initHypoListItem()

        binding.agpBottomSpace.visibility = VISIBLE

        binding.agpLearnMoreButtonContainer.apply {
            visibility = VISIBLE
            setOnClickListener(LearnMoreClickListener(this@SelectBgTargetRangeCard))
        }
    }

    private fun initHyperListItem() {
        // If the hyper value is null, the elvis branch throws instead of leaving the item empty.
        model.hyperGlucoseConcentration?.let { hyper ->
            binding.hyperListItem.updateState { hyperItemState(this@SelectBgTargetRangeCard, hyper) }
            binding.hyperListItem.setOnClick { onHyperClick(this@SelectBgTargetRangeCard) }
        } ?: throw IllegalStateException("hyper value has to be set.")
    }

    private fun initHypoListItem() {
        // Only the state is set here; no click handler is registered, so tapping the hypo item
        // opens no picker.
        model.hypoGlucoseConcentration?.let { hypo ->
            binding.hypoListItem.updateState { hypoItemState(this@SelectBgTargetRangeCard, hypo) }
        } ?: throw IllegalStateException("hyper value has to be set.")
    }

    private fun initTargetRangeListItem() {
        // Both bounds are resolved before the item is touched, so a missing bound throws before
        // any partial update.
        val targetLowStartValue = model.targetLowGlucoseConcentration
            ?: throw IllegalStateException("target low value has to be set.")
        val targetHighStartValue = model.targetHighGlucoseConcentration
            ?: throw IllegalStateException("target high value has to be set.")
        binding.targetRangeListItem.updateState {
            targetRangeItemState(this@SelectBgTargetRangeCard, targetLowStartValue, targetHighStartValue)
        }
        binding.targetRangeListItem.setOnClick { onTargetRangeClick(this@SelectBgTargetRangeCard) }
    }

    /**
     * Keeps a reference to the card and only forwards the card's action to the model; the model
     * decides what learn-more does.
     */
    private class LearnMoreClickListener(private val card: SelectBgTargetRangeCard) : View.OnClickListener {

        override fun onClick(v: View) {
            card.model.onCardAction(card.action)
        }
    }

    companion object {
        private fun onHyperSelected(
            card: SelectBgTargetRangeCard,
            selectedHyper: GlucoseConcentration
        ) {
            // copy keeps the title, tint and icon and replaces only the value text. The UI is
            // updated before the model is written.
            card.binding.hyperListItem.updateState { withHyperValueText(card, selectedHyper, this) }
            card.model.hyperGlucoseConcentration = selectedHyper
        }

        private fun onTargetRangeSelected(
            card: SelectBgTargetRangeCard,
            glucoseConcentrationRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
        ) {
            card.binding.targetRangeListItem.updateState {
                withTargetRangeText(
                    card,
                    glucoseConcentrationRange,
                    this
                )
            }
            // The range's start becomes the target low and endInclusive the target high, so the
            // picker's range maps directly onto the two model fields.
            card.model.targetLowGlucoseConcentration = glucoseConcentrationRange.start
            card.model.targetHighGlucoseConcentration = glucoseConcentrationRange.endInclusive
        }

        private fun onHyperClick(card: SelectBgTargetRangeCard) {
            val view = card.view
            // Does nothing while the card is not clickable, so no picker opens in that state.
            if (!view.isClickable) return
            // The picker's maxValue is the current target high, or 160 mg/dL when the model has
            // none. The second callback argument is ignored.
            card.requireFragmentActivity().showHyperPicker(
                card.glucoseConcentrationUnit,
                maxValue = card.model.targetHighGlucoseConcentration ?: GlucoseConcentration.fromMgDl(160f),
                selectedValue = card.model.hyperGlucoseConcentration,
                glucoseConcentrationFormatter = card.glucoseConcentrationFormatter
            ) { selectedHyper, _ ->
                onHyperSelected(card, selectedHyper)
            }
        }

        private fun onTargetRangeClick(card: SelectBgTargetRangeCard) {
            val view = card.view
            if (!view.isClickable) return
            // minValue is given a range running from hypo to hyper, with defaults of 90 and 160
            // mg/dL for missing ends. For example, hypo 70 and hyper 250 mg/dL pass 70..250.
            // selectedRange is null unless both target bounds are set.
            card.requireFragmentActivity().showTargetRangePicker(
                card.glucoseConcentrationUnit,
                minValue = (card.model.hypoGlucoseConcentration ?: GlucoseConcentration.fromMgDl(90f))..(card.model.hyperGlucoseConcentration ?: GlucoseConcentration.fromMgDl(
                    160f
                )),
                selectedRange = card.model.targetLowGlucoseConcentration?.let { lowGlucoseConcentration ->
                    card.model.targetHighGlucoseConcentration?.let { highGlucoseConcentration ->
                        (lowGlucoseConcentration..highGlucoseConcentration)
                    }
                },
                glucoseConcentrationFormatter = card.glucoseConcentrationFormatter
            ) { glucoseConcentrationRange, _ ->
                onTargetRangeSelected(card, glucoseConcentrationRange)
            }
        }

        /**
         * Like withHyperValueText, this keeps the existing item state and replaces only the
         * formatted value, here a range with its unit.
         */
        private fun withTargetRangeText(
            card: SelectBgTargetRangeCard,
            range: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
            itemState: ListItem.State
        ): ListItem.State {
            return itemState.copy(
                value = card.glucoseConcentrationFormatter.formatRangeWithUnit(
                    range,
                    card.glucoseConcentrationUnit
                )
            )
        }

        /**
         * Builds the initial hyper item from scratch, formatting the value in the card's current
         * unit.
         */
        private fun hyperItemState(
            card: SelectBgTargetRangeCard,
            hyper: GlucoseConcentration
        ): ListItem.State {
            return ListItem.State(
                title = card.resources.getString(StringResources.string.tirVeryHigh),
                value = card.glucoseConcentrationFormatter.formatValueWithUnit(
                    hyper,
                    card.glucoseConcentrationUnit
                ),
                tintColor = ColorResources.color.mymidnight,
                icon = TherapyDialogResources.drawable.msctd_settings_therapy_ic_hyper
            )
        }

        private fun hypoItemState(
            card: SelectBgTargetRangeCard,
            hypo: GlucoseConcentration
        ): ListItem.State {
            // Unlike the hyper and target states, this one is built from positional arguments and
            // passes a markdown string from the resource provider as the third argument.
            return ListItem.State(
                card.resources.getString(StringResources.string.tirVeryLow),
                card.glucoseConcentrationFormatter.formatValueWithUnit(
                    hypo,
                    card.glucoseConcentrationUnit
                ),
                card.resourceProvider.getMarkdown(StringResources.string.settingsBgVeryLowInfo),
                ColorResources.color.mygraytint,
                TherapyDialogResources.drawable.msctd_settings_therapy_ic_hypo
            )
        }

        /**
         * Wraps the two model bounds in a MeasurementRange so the formatter renders them as one
         * range text in the current unit.
         */
        private fun targetRangeItemState(
            card: SelectBgTargetRangeCard,
            targetRangeLow: GlucoseConcentration,
            targetRangeHigh: GlucoseConcentration
        ): ListItem.State {
            return ListItem.State(
                title = card.resources.getString(StringResources.string.settingsBGRangeTarget),
                value = card.glucoseConcentrationFormatter.formatRangeWithUnit(
                    MeasurementRange(targetRangeLow, targetRangeHigh),
                    card.glucoseConcentrationUnit
                ),
                tintColor = ColorResources.color.mymidnight,
                icon = TherapyDialogResources.drawable.msctd_ic_bgtarget
            )
        }

        /**
         * Used after a hyper pick, so the item's existing title and icon stay as they were.
         */
        private fun withHyperValueText(
            card: SelectBgTargetRangeCard,
            hyper: GlucoseConcentration,
            itemState: ListItem.State
        ): ListItem.State {
            return itemState.copy(
                value = card.glucoseConcentrationFormatter.formatValueWithUnit(
                    hyper,
                    card.glucoseConcentrationUnit
                )
            )
        }
    }

    /**
     * A stateless marker that LearnMoreClickListener hands to the model through the card's action
     * property.
     */
    data object LearnMoreAction : SimplifiedSettingsCardAction
}
