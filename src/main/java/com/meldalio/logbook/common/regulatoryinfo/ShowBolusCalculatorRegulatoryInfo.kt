/*
 * Sets up the bolus calculator part of the regulatory info screen, entirely inside init. It shows
 * the container, then shows either the version 3 info view or the older one depending on bolus
 * calculator usage. It also gives each manual link its own manual key for the showManual callback.
 * Nothing is refreshed after construction, so the view provider must be ready before this object
 * is created.
 */
package com.meldalio.logbook.common.regulatoryinfo

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage

class ShowBolusCalculatorRegulatoryInfo(
    private val viewProvider: BolusCalculatorRegulatoryViewProvider,
    private val bolusCalculatorUsage: BolusCalculatorUsage,
    private val showManual: (manual: String) -> Unit
) {

    init {
        viewProvider.setBcRegulatoryInfoContainerVisible(true)

        toggleRegulatoryViewVisibility()
        setUserManualLink()
    }

    private fun toggleRegulatoryViewVisibility() {
        // Exactly one of the two views ends up visible: true shows the v3 view and hides the older
        // one, and false does the reverse.
        if (bolusCalculatorUsage.canUseVersion3()) {
            viewProvider.setBolusRegulatoryInfoViewVisible(false)
            viewProvider.setBolus3RegulatoryInfoViewVisible(true)
        } else {
            viewProvider.setBolusRegulatoryInfoViewVisible(true)
            viewProvider.setBolus3RegulatoryInfoViewVisible(false)
        }
    }

    private fun setUserManualLink() {
        viewProvider.setBolus2UserManualClickListener {
            showManual("BolusCalculatorManual")
        }
        viewProvider.setBolus3UserManualClickListener {
            showManual("meldaLio_bolus_calc_v3_Manual")
        }
    }

    interface BolusCalculatorRegulatoryViewProvider {
        fun setBcRegulatoryInfoContainerVisible(isVisible: Boolean)
        fun setBolusRegulatoryInfoViewVisible(isVisible: Boolean)
        fun setBolus3RegulatoryInfoViewVisible(isVisible: Boolean)
        fun setBolus2UserManualClickListener(onClick: () -> Unit)
        fun setBolus3UserManualClickListener(onClick: () -> Unit)
    }
}
