/*
 * Manages key pairs by alias: creates one from a config, checks whether it exists, loads it, or
 * removes it.
 */
package com.meldalio.logbook.common.crypto

import java.security.KeyPair

interface AsymmetricKeyProvider {

    fun createKeyPair(config: KeyPairGenConfig)
    fun keyPairExists(alias: String): Boolean
    fun getKeyPair(alias: String): KeyPair
    fun removeKeyPair(alias: String)
}
