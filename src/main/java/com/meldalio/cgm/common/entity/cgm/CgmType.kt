/*
 * Maps CGM type strings to enum constants.
 */
package com.meldalio.cgm.common.entity.cgm

enum class CgmType(val type: String) {
    CFD("CFD");

    companion object {
        private val valueMap = HashMap(entries.associateBy(CgmType::type))
        /**
         * Lookup is case-sensitive; an unknown string throws NoSuchElementException.
         */
        fun fromValue(value: String): CgmType = valueMap.getValue(value)
    }
}
