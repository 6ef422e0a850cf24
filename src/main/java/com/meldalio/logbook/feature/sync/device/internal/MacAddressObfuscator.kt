/*
 * Replaces each MAC address with its position in first-seen order, so every address keeps the same
 * label for the whole process; the lock makes the lookup and insert happen as one step.
 */
package com.meldalio.logbook.feature.sync.device.internal

import com.meldalio.lock.Lock

internal object MacAddressObfuscator {
    private val lock = Lock()
    private var knownAddresses: MutableSet<String> = mutableSetOf()

    fun obfuscate(macAddress: String): String {
        return synchronized(lock) {
            if (!knownAddresses.contains(macAddress)) {
                knownAddresses.add(macAddress)
            }

            // Example: the first address seen becomes "00:XX:XX:XX:XX:XX" and the twelfth
            // "11:XX:XX:XX:XX:XX"; from the 101st address on, the prefix has three digits.
            knownAddresses.indexOf(macAddress).toString().padStart(2, '0') + ":XX:XX:XX:XX:XX"
        }
    }
}
