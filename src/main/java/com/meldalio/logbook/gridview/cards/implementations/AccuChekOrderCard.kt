/*
 * Dashboard card that offers ordering an Accu-Chek meter whose model depends on enabled features.
 * At construction it injects its dependencies, then picks Aviva or Performa to build the title.
 * The meterId getter repeats the same feature check, and BaseAccuChekOrderCard reads it on click
 * to open the order screen. If neither feature is enabled, construction fails.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.objectgraph.ViewComponent

import javax.inject.Inject

class AccuChekOrderCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseAccuChekOrderCard(context, attrs, defStyle) {

    @Inject internal lateinit var enabledFeatureProvider: EnabledFeatureProvider

    @Inject internal lateinit var userStore: UserStore

    override val type = CARD_TYPE

    init {
        (Injectors.get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)

        priority = 1000

        // Aviva is checked first, so it wins when both order features are enabled.
        val deviceName = if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_AVIVA_ORDER)) {
            context.getString(R.string.deviceOrderingAccuChekFormProductAviva)
        } else if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_PERFORMA_ORDER)) {
            context.getString(R.string.deviceOrderingAccuChekFormProductPerforma)
        } else {
            // error() throws IllegalStateException, so the card cannot be constructed unless one
            // of the two features is on.
            error("This card can only be shown when performa or aviva features are enabled.")
        }

        // The chosen device name is substituted into the device-independent headline template.
        val titleText = String.format(context.getString(R.string.deviceOrderingAccuchekCardHeadlineDeviceIndependent), deviceName)
        setTitle(titleText)
        setPrimaryButtonText(R.string.deviceOrderingAccuchekCardButton1)
    }

    /**
     * The check is evaluated again on every read with the same order of precedence as init. The id
     * therefore follows the current flags, which can differ from the title if the flags change
     * after construction.
     */
    override val meterId: String
        get() = if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_AVIVA_ORDER)) {
            AccuChekAvivaDeviceModel.id
        } else if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_PERFORMA_ORDER)) {
            AccuChekPerformaDeviceModel.id
        } else {
            error("no compatible devices for order found")
        }

    companion object {
        const val CARD_TYPE = "accuchek_ordering"
    }
}
