/*
 * Generates a key pair from a config; toDate turns epoch milliseconds into a Date.
 */
package com.meldalio.logbook.common.crypto

import java.util.Date

interface KeyPairGen {

    fun generateKeyPair(config: KeyPairGenConfig)

    fun Long.toDate() = Date(this)
}
