/*
 * Order card whose meter depends on enabled features. init first injects its fields through the
 * CardsComponent injector, then picks the device name for the title, and meterId repeats the same
 * check on each read. The Aviva flag is tested before the Performa flag, so with both enabled the
 * card targets Aviva. With neither enabled, both construction and meterId throw
 * IllegalStateException.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.objectgraph.CardsComponent

import javax.inject.Inject

@Deprecated("Will be removed in MAD-5683.")
class AccuChekOrderCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseAccuChekOrderCard(context, attrs, defStyle) {

    @Inject internal lateinit var enabledFeatureProvider: EnabledFeatureProvider

    @Inject internal lateinit var userStore: UserStore

    companion object {
        @JvmField
        val CARD_TYPE = "accuchek_ordering"
    }

    override val type: String = CARD_TYPE
    /**
     * The id is evaluated on every access, so a flag change after construction can change the id
     * while the title keeps the device name chosen in init.
     */
    override val meterId: String get() = when {
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_AVIVA_ORDER) ->
            AccuChekAvivaDeviceModel.id
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_PERFORMA_ORDER) ->
            AccuChekPerformaDeviceModel.id
        else -> error("no compatible devices for order found")
    }

    /**
     * This must run before anything below: the lateinit fields stay unset until inject, and
     * reading enabledFeatureProvider earlier throws UninitializedPropertyAccessException.
     */
    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                CardsComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CardsComponent).inject(this)

        priority = 1000

        val deviceName = when {
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_AVIVA_ORDER) ->
                context.getString(R.string.deviceOrderingAccuChekFormProductAviva)
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_PERFORMA_ORDER) ->
                context.getString(R.string.deviceOrderingAccuChekFormProductPerforma)
            else -> error("This card can only be shown when performa or aviva features are enabled.")
        }

        val cardTitleTemplate: String = context.getString(R.string.deviceOrderingAccuchekCardHeadlineDeviceIndependent)
        // String.format substitutes deviceName into the template's format specifier.
        title = cardTitleTemplate.format(deviceName)
        setPrimaryButtonText(R.string.deviceOrderingAccuchekCardButton1)
    }

}
