/*
 * Row events from MedicationAdapter: Edit carries the row index and its medication, while Delete
 * carries only the index.
 */
package com.meldalio.logbook.feature.medication

import com.meldalio.logbook.common.user.usertherapy.Medication

sealed class MedicationAdapterEvent {
    data class Edit(val atIndex: Int, val medication: Medication) : MedicationAdapterEvent()
    data class Delete(val atIndex: Int) : MedicationAdapterEvent()
}
