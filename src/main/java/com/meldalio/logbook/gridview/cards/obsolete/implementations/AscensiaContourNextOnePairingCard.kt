/*
 * Shows a pairing card for the Contour Next One meter, and a tap on its primary button hands that
 * meter's id to the injected ConnectionNavigator. The init block fills the injected field through
 * CardsComponent first. Only after that does it set priority, image, title and button text, so the
 * navigator is ready before any click can arrive.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.R
import com.meldalio.logbook.objectgraph.CardsComponent
import javax.inject.Inject

@Deprecated(message = "Will be removed in MAD-5683.")
class AscensiaContourNextOnePairingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    /**
     * Filled by the CardsComponent inject call in init. Being lateinit, it throws if read before
     * that call has run.
     */
    @Inject
    internal lateinit var connectionNavigator: ConnectionNavigator

    init {
        (Injectors.get(
            InjectorArgs(this, CardsComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as CardsComponent).inject(this)

        setPriority(800)
        setImage(R.drawable.card_pairing_ascensia)
        setTitle(com.meldalio.logbook.common.strings.R.string.connect_card_ascensia_contour_next_one_text)
        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.GenericCTAConnectNow)
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // Runs after the base click handling and passes ContourNextOneDeviceModel.id, so the
        // connection flow targets this meter.
        connectionNavigator.goToConnection(ContourNextOneDeviceModel.id)
    }

    override val type: String
        get() = TYPE

    companion object {
        const val TYPE = "ascensia_contour_next_one_pairing"
    }
}
