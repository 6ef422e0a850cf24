/*
 * Runs key pair generation with the process-wide default Locale switched to the given one. The
 * finally block restores the previous default even when initialization or generation throws.
 */
package com.meldalio.logbook.common.crypto

import java.security.KeyPairGenerator
import java.security.spec.AlgorithmParameterSpec
import java.util.Locale

class KeyPairGenBase(private val locale: Locale) {

    fun generateKeyPair(generator: KeyPairGenerator, spec: AlgorithmParameterSpec) {
        val defaultLocale = Locale.getDefault()
        Locale.setDefault(locale)
        try {
            generator.initialize(spec)
            generator.generateKeyPair()
        } finally {
            Locale.setDefault(defaultLocale)
        }
    }
}
