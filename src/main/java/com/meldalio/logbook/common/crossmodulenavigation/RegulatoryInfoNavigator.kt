/*
 * Navigation contract with separate regulatory-information calls for the pump, the bolus
 * calculator and the logbook.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface RegulatoryInfoNavigator {
    fun goToPumpRegulatoryInfo()
    fun goToBolusCalculatorRegulatoryInfo()
    fun goToLogbookRegulatoryInfo()
}
