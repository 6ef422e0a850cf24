/*
 * Contract for supplying a MedicationFragment with its dependencies through inject.
 */
package com.meldalio.logbook.feature.medication

interface MedicationInjector {
    fun inject(fragment: MedicationFragment)
}
