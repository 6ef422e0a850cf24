/*
 * Persists blacklisted CA serial numbers as one string set in SharedPreferences, merging additions
 * into the stored set and rebuilding CaSerialNumber values on each read.
 */
package com.meldalio.cgm.common.mdiam.serial

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.cgm.common.mdiam.ca.CaSerialNumber

/**
 * Stores the blacklisted wildcard CA serial numbers in SharedPreferences.
 */
class AndroidCaSerialNumberStore(private val sharedPreferences: SharedPreferences) : CaSerialNumberStore {

    /**
     * Returns an empty set when the key has never been written.
     */
    private fun getBlacklistedSerialNumbersStringSetOrEmptySet(): Set<String> =
        sharedPreferences.getStringSet(CA_SERIAL_NUMBERS_BLACKLIST_KEY, emptySet())!!

    override fun addBlacklistedCaSerialNumbers(caSerialNumbers: Set<CaSerialNumber>) {
        // Stores the union of old and new strings, so duplicates collapse and earlier entries
        // remain.
        sharedPreferences.edit {
            putStringSet(
                CA_SERIAL_NUMBERS_BLACKLIST_KEY,
                getBlacklistedSerialNumbersStringSetOrEmptySet() + caSerialNumbers.map { it.serialNumber },
            )
        }
    }

    /**
     * Rereads the preferences on every access.
     */
    override val blacklistedCaSerialNumbers: Set<CaSerialNumber>
        get() = getBlacklistedSerialNumbersStringSetOrEmptySet().map { CaSerialNumber(it) }.toSet()

    companion object {
        private const val CA_SERIAL_NUMBERS_BLACKLIST_KEY = "DcdWildcardCaSerialNumbers_Blacklisted_Key"
    }
}
