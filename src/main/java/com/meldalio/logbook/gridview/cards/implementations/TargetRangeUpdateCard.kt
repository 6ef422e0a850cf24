/*
 * Shows a grid card saying the therapy target range will be synced, with the current range in its
 * body, and records the user's consent when the primary button is tapped. The init block injects
 * dependencies first, then sets the fixed title and button text, then starts watching the store's
 * target range flow. Each value the flow emits rebuilds the body text. The button handler relies
 * on the injected helper to record consent before it dismisses the card.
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
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TargetRangeUpdateCard(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TargetRangeSettingCard(context, attrs, defStyle) {

    companion object {

        const val TYPE = "accuchek_target_range_update"
    }

    // Injected
    @Inject
    internal lateinit var glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore

    // Injected
    @Inject
    internal lateinit var targetRangeHelper: UserTargetRangeHelper

    /**
     * Injection has to run first in init, because the flow collection and the click handler read
     * the lateinit fields, and reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)

        priority = 1400

        setTitle(R.string.target_range_sync_card_will_sync_headline)
        setPrimaryButtonText(R.string.target_range_sync_card_will_sync_main_action_title)

        // Collection is launched in a scope that starts on attach and is cancelled on detach, so
        // no collector outlives the view and each reattach starts a fresh collection.
        launchWhenAttachedCancelWhenDetached {
            glucoseConcentrationMeasurementStore.therapyTargetRangeFlow
                .onEach { range ->
                    initBody(range)
                }.launchIn(this)
        }
    }

    override fun getType(): String {
        return TYPE
    }

    /**
     * The range is formatted with the store passed along, and the formatted text is placed into
     * the description string resource, so a new range replaces the whole body.
     */
    private fun initBody(targetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>) {
        val body =
            createSpannableString(
                R.string.target_range_sync_card_will_sync_description,
                formatTargetRange(targetRange, glucoseConcentrationMeasurementStore)
            )

        setBody(body)
    }

    /**
     * Consent is recorded before performDismiss runs, so if consentTargetRangeSync throws, the
     * card is not dismissed.
     */
    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        targetRangeHelper.consentTargetRangeSync()
        performDismiss()
    }
}
