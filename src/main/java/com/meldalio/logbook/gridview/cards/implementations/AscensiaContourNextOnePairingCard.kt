/*
 * Dashboard card that prompts the user to pair a Contour Next One meter. It injects a
 * ConnectionNavigator at construction and sets its image, title, button text and priority.
 * Clicking the primary button opens the connection flow for that device's id.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.objectgraph.ViewComponent

import javax.inject.Inject

class AscensiaContourNextOnePairingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    @Inject internal lateinit var connectionNavigator: ConnectionNavigator

    /**
     * Reports the companion constant, so the card type is identical for every instance.
     */
    override val type: String
        get() = TYPE

    init {
        (Injectors.get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)

        priority = 800
        // The drawable comes from the app module's R class, which is why it is fully qualified.
        // The imported R points at the strings module.
        setImage(com.meldalio.logbook.R.drawable.card_pairing_ascensia)
        setTitle(R.string.connect_card_ascensia_contour_next_one_text)
        setPrimaryButtonText(R.string.GenericCTAConnectNow)
    }

    /**
     * The base handling runs first, then navigation to the connection screen keyed by the device
     * model id.
     */
    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        connectionNavigator.goToConnection(ContourNextOneDeviceModel.id)
    }

    companion object {
        const val TYPE = "ascensia_contour_next_one_pairing"
    }
}
