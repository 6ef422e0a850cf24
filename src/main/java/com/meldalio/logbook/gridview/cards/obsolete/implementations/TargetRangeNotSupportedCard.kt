/*
 * Shows a card whose primary button applies the suggested target range for the
 * AccuChekInstantDeviceModel id and then dismisses the card. While the card is attached, each
 * emission of the therapy target range flow runs initBody. initBody compares that range with the
 * suggested therapy range and picks one of three body texts. The texts are built with the base
 * class's formatting and span helpers.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.objectgraph.CardsComponent
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Deprecated("Will be removed in MAD-5683.")
class TargetRangeNotSupportedCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TargetRangeSettingCard(context, attrs, defStyle) {

    /**
     * Gives the suggested target and therapy ranges for a device id and applies the suggested
     * target range. It is filled by the inject call in init.
     */
    @Inject
    internal lateinit var targetRangeHelper: UserTargetRangeHelper

    /**
     * Provides the therapy target range flow and, through the base helpers, the display unit.
     */
    @Inject
    internal lateinit var glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore

    /**
     * The superclass init has already set priority 800, so the assignment below replaces it.
     * Injection has to happen before the subscription, because the collector reads both injected
     * fields.
     */
    init {
        (Injectors.get(
            InjectorArgs(this, CardsComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as CardsComponent).inject(this)

        priority = TARGET_RANGE_NOT_SUPPORTED_PRIO

        setTitle(com.meldalio.logbook.common.strings.R.string.target_range_sync_card_does_not_match_headline)
        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.target_range_sync_card_does_not_match_main_action_title)

        // Rebuild the body text whenever the therapy range changes while the card is attached
        launchWhenAttachedCancelWhenDetached {
            glucoseConcentrationMeasurementStore
                .therapyTargetRangeFlow
                .onEach { therapyRange ->
                    initBody(therapyRange)
                }
                .launchIn(this)
        }
    }

    override val type = TYPE

    /**
     * super's handling runs first, then the suggested range is applied and the card dismisses
     * itself.
     */
    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        targetRangeHelper.changeToSuggestedTargetRange(AccuChekInstantDeviceModel.id)
        performDismiss()
    }

    /**
     * If the therapy range already equals the suggested one, only the target range differs and the
     * plain mismatch text is used. Otherwise a therapy boundary must change as well. The suggested
     * ranges are fetched again on every emission.
     */
    private fun initBody(therapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>) {
        val suggestedTargetRange = targetRangeHelper.getSuggestedTargetRange(AccuChekInstantDeviceModel.id)
        val suggestedTherapyRange = targetRangeHelper.getSuggestedTherapyRange(AccuChekInstantDeviceModel.id)
        val body: CharSequence = if (therapyRange == suggestedTherapyRange) {
            targetRangeMismatchString(suggestedTargetRange)
        } else {
            targetAndTherapyRangeString(therapyRange, suggestedTherapyRange, suggestedTargetRange)
        }
        setBody(body)
    }

    private fun targetRangeMismatchString(
        suggestedTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
    ): CharSequence {
        return createSpannableString(
            com.meldalio.logbook.common.strings.R.string.connections_notsupported_target_range_change_card,
            formatTargetRange(suggestedTargetRange, glucoseConcentrationMeasurementStore)
        )
    }

    private fun targetAndTherapyRangeString(
        therapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        suggestedTherapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        suggestedTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
    ): CharSequence {
        // Only the first differing boundary is named. If both start and endInclusive differ, the
        // start check wins. For example, a start of 60 against a suggested 70 shows the hypo text
        // with 70. The else branch runs only when the ranges compared unequal but both boundaries
        // match, and error throws IllegalStateException.
        return when {
            therapyRange.start != suggestedTherapyRange.start ->
                createSpannableString(
                    com.meldalio.logbook.common.strings.R.string.connections_notsupported_target_range_change_card_hypo,
                    formatTargetRange(suggestedTargetRange, glucoseConcentrationMeasurementStore),
                    formatGlucoseValue(suggestedTherapyRange.start, glucoseConcentrationMeasurementStore)
                )
            therapyRange.endInclusive != suggestedTherapyRange.endInclusive ->
                createSpannableString(
                    com.meldalio.logbook.common.strings.R.string.connections_notsupported_target_range_change_card_hyper,
                    formatTargetRange(suggestedTargetRange, glucoseConcentrationMeasurementStore),
                    formatGlucoseValue(suggestedTherapyRange.endInclusive, glucoseConcentrationMeasurementStore)
                )
            else -> error(ILLEGAL_THERAPY_STATE)
        }
    }

    companion object {

        /**
         * This is the value returned by type.
         */
        const val TYPE = "accuchek_target_range_not_supported"

        private const val ILLEGAL_THERAPY_STATE = "Both boundaries of the therapy range are changed. This should never happen."
        const val TARGET_RANGE_NOT_SUPPORTED_PRIO = 1450
    }
}
