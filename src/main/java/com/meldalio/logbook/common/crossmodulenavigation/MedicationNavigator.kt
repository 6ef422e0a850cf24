/*
 * Declares one navigation action, which leads to the medication screen.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface MedicationNavigator {

    fun goToMedication()
}
