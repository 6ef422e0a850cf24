package com.meldalio.cgm.common.mdiam.serial

import com.meldalio.cgm.common.mdiam.ca.CaSerialNumber

/**
 * Store of wildcard CA serial numbers.
 */
interface CaSerialNumberStore {
    /**
     * The accumulated list of blacklisted CA serial numbers.
     */
    val blacklistedCaSerialNumbers: Set<CaSerialNumber>

    /**
     * Fixed set shared by all implementations unless overridden, kept apart from the blacklist
     * that grows at runtime.
     */
    val hardcodedCaSerialNumbers: Set<CaSerialNumber>
        get() = HARDCODED_CA_SERIAL_NUMBERS

    /**
     * Adds the specified set of serial numbers to the blacklist
     */
    fun addBlacklistedCaSerialNumbers(caSerialNumbers: Set<CaSerialNumber>)

    companion object {
        private val HARDCODED_CA_SERIAL_NUMBERS = setOf(
            CaSerialNumber("3449c39de3f33f7eb2f809a7b15fe00ee43c3fc8"),
        )
    }
}
