/*
 * Card prompting the user to connect an external data service. Construction sets a low priority of
 * 200, a title, a body and a connect button. Tapping the button starts the connection flow named
 * by a fixed string.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

import com.meldalio.logbook.R
import com.meldalio.logbook.dataconnections.connectionflow.ConnectionFlowStarter
import com.meldalio.logbook.gridview.cards.MSCard
import com.meldalio.logbook.objectgraph.Injector

class SenseonicsEversenseConnectionCard
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    override val type: String = CARD_TYPE

    init {
        Injector.viewComponent.inject(this)

        priority = 200
        setTitle(R.string.connected_service_senseonics_eversense_card_title)
        setBody(R.string.connected_service_senseonics_eversense_card_body)
        primaryButtonText = R.string.GenericCTAConnectNow
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        ConnectionFlowStarter.start("EversenseFlow")
    }

    companion object {
        const val CARD_TYPE = "senseonics_eversense_connection"
    }
}
