/*
 * Card that asks the user to consent to syncing their therapy target range, with the current range
 * shown in its body text. Its init injects dependencies from the CardsComponent graph and sets a
 * fixed title and button text. While the view is attached, it collects the store's target range
 * flow and rebuilds the body on each emission. Pressing the primary button records consent through
 * the helper and dismisses the card.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.objectgraph.CardsComponent
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Deprecated("Will be removed in MAD-5683.")
class TargetRangeUpdateCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : TargetRangeSettingCard(context, attrs, defStyle) {

    companion object {
        const val TYPE = "accuchek_target_range_update"
    }

    @Inject
    internal lateinit var glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore

    @Inject
    internal lateinit var targetRangeHelper: UserTargetRangeHelper

    /**
     * Injection has to run first, because the coroutine below and the button handler read the
     * lateinit fields and would throw if they were still unset.
     */
    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(this, CardsComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as CardsComponent).inject(this)

        priority = 1400
        setTitle(R.string.target_range_sync_card_will_sync_headline)
        setPrimaryButtonText(R.string.target_range_sync_card_will_sync_main_action_title)

        // Refresh the body text whenever the therapy target range changes while attached
        launchWhenAttachedCancelWhenDetached {
            glucoseConcentrationMeasurementStore.therapyTargetRangeFlow
                .onEach(::initBody)
                .launchIn(this)
        }
    }

    override fun getType(): String = TYPE

    /**
     * The base handler runs first, then consent is recorded, then the card is removed, so the card
     * is dismissed only if the consent call returns without throwing.
     */
    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        targetRangeHelper.consentTargetRangeSync()
        performDismiss()
    }

    /**
     * Formats the range using the injected measurement store and inserts it into the description
     * string as a spannable body; this runs again for each range the flow emits.
     */
    internal fun initBody(targetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>) {
        body = createSpannableString(
            R.string.target_range_sync_card_will_sync_description,
            formatTargetRange(targetRange, glucoseConcentrationMeasurementStore)
        )
    }
}
