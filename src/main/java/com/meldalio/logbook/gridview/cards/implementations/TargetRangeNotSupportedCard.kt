/*
 * Shows a dashboard card that offers to switch the user's target and therapy ranges to the ones
 * suggested for AccuChekInstantDeviceModel. While the card is attached it collects the stored
 * therapy range and, on each emission, rebuilds the body text by comparing that range with the
 * suggested one. The text names the suggested target range and, where a therapy bound differs, the
 * suggested hypo or hyper value. Accepting applies the suggested range through the helper and then
 * dismisses the card. Text formatting and highlighting come from TargetRangeSettingCard.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TargetRangeNotSupportedCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : TargetRangeSettingCard(context, attrs, defStyle) {

    @Inject internal lateinit var glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore
    @Inject internal lateinit var targetRangeHelper: UserTargetRangeHelper

    init {
        ((Injectors as InjectorStore).get(
                InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)
        // This runs after the superclass init, so 1450 replaces the 800 set there.
        priority = TARGET_RANGE_NOT_SUPPORTED_PRIO
        setTitle(R.string.target_range_sync_card_does_not_match_headline)
        setPrimaryButtonText(R.string.target_range_sync_card_does_not_match_main_action_title)
        // Collection is tied to attachment, so a detached card stops receiving range updates and a
        // reattached one starts again and rebuilds its body.
        launchWhenAttachedCancelWhenDetached {
            glucoseConcentrationMeasurementStore.therapyTargetRangeFlow.onEach {
                initBody(it)
            }.launchIn(this)
        }
    }

    override val type: String = TYPE

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // The suggested range is applied before the card is dismissed.
        targetRangeHelper.changeToSuggestedTargetRange(AccuChekInstantDeviceModel.id)
        performDismiss()
    }

    /**
     * The message shows suggested values only. The current range is used just to choose the
     * message. When the current therapy range equals the suggested one, only the target range is
     * named.
     */
    private fun initBody(therapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>) {
        val suggestedTargetRange = targetRangeHelper.getSuggestedTargetRange(AccuChekInstantDeviceModel.id)
        val suggestedTherapyRange = targetRangeHelper.getSuggestedTherapyRange(AccuChekInstantDeviceModel.id)
        body = if (therapyRange == suggestedTherapyRange) {
            //only target range is changed
            targetRangeMismatchString(suggestedTargetRange)
        } else {
            targetAndTherapyRangeString(therapyRange, suggestedTherapyRange, suggestedTargetRange)
        }
    }

    /**
     * Branch order decides the message. A differing lower bound wins even when the upper bound
     * also differs, so that case shows the hypo text. The upper bound is checked only when the
     * lower bounds match.
     */
    private fun targetAndTherapyRangeString(therapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>, suggestedTherapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>, suggestedTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>): CharSequence = when {
        therapyRange.start != suggestedTherapyRange.start -> {
            //hypo is changed
            createSpannableString(R.string.connections_notsupported_target_range_change_card_hypo, formatTargetRange(suggestedTargetRange, glucoseConcentrationMeasurementStore), formatGlucoseValue(suggestedTherapyRange.start, glucoseConcentrationMeasurementStore))
        }
        // Reached only when the lower bounds match. If the upper bounds match as well, error()
        // throws an IllegalStateException while the body is being built.
        therapyRange.endInclusive == suggestedTherapyRange.endInclusive -> {
            // This should not happen. Then the therapy range would not have been changed
            error(ILLEGAL_THERAPY_STATE)
        }
        else -> {
            //hyper is changed
            createSpannableString(R.string.connections_notsupported_target_range_change_card_hyper, formatTargetRange(suggestedTargetRange, glucoseConcentrationMeasurementStore), formatGlucoseValue(suggestedTherapyRange.endInclusive, glucoseConcentrationMeasurementStore))
        }
    }

    private fun targetRangeMismatchString(suggestedTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>): CharSequence =
            createSpannableString(R.string.connections_notsupported_target_range_change_card, formatTargetRange(suggestedTargetRange, glucoseConcentrationMeasurementStore))

    companion object {
        const val TYPE = "accuchek_target_range_not_supported"
        // Overrides the base priority of 800.
        const val TARGET_RANGE_NOT_SUPPORTED_PRIO = 1450
        private const val ILLEGAL_THERAPY_STATE = "Both boundaries of the therapy range are changed. This should never happen."
    }
}
