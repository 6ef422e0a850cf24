/*
 * Wraps a stored JSON string as a bolus calculator trace record, and narrows generic JSON store
 * rows to that type.
 */
package com.meldalio.storage.boluscalculatortraceability.entity

import com.meldalio.storage.jsonstore.JsonDatabase
import com.meldalio.storage.jsonstore.entity.JsonEntity

data class BolusCalculatorResultEntity(override val value: String) : JsonEntity(
    type = JsonDatabase.DataType.BOLUS_CALCULATOR_TRACE,
    value = value
) {
    companion object {
        fun from(item: JsonEntity): BolusCalculatorResultEntity? =
            if (item.type == JsonDatabase.DataType.BOLUS_CALCULATOR_TRACE) {
                BolusCalculatorResultEntity(item.value).also {
                    // Copies the stored id across, because the constructor does not set it.
                    it.id = item.id
                }
            } else {
                null
            }
    }
}
