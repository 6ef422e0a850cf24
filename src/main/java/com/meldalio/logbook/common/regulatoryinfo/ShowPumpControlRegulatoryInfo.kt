/*
 * Shows the pump control regulatory container on construction and routes its manual link to
 * showManual with the pump control manual key.
 */
package com.meldalio.logbook.common.regulatoryinfo

import android.view.View

class ShowPumpControlRegulatoryInfo(
    private val viewProvider: PumpRegulatoryViewProvider,
    private val showManual: (manual: String) -> Unit
) {

    init {
        viewProvider.pumpRegulatoryInfoContainer.visibility = View.VISIBLE

        setUserManualLink()
    }

    private fun setUserManualLink() {
        viewProvider.setPumpUserManualClickListener {
            showManual("meldaLio_Pump_Control_Manual")
        }
    }

    /**
     * Implemented by the hosting view to expose the container and accept the manual click handler.
     */
    interface PumpRegulatoryViewProvider {
        val pumpRegulatoryInfoContainer: View
        fun setPumpUserManualClickListener(onClick: () -> Unit)
    }
}
