/*
 * Runs KeyPairGenerator initialization with a spec, then pair generation, both inside the held
 * locale's executeAndReset block.
 */
package com.meldalio.core.crypto

import com.meldalio.logbook.common.extension.core.executeAndReset
import java.security.KeyPairGenerator
import java.security.spec.AlgorithmParameterSpec
import java.util.Locale

class KeyPairGenBase(private val locale: Locale) {

    fun generateKeyPair(generator: KeyPairGenerator, spec: AlgorithmParameterSpec) {
        locale.executeAndReset {
            // Initialization must come before generation.
            generator.initialize(spec)
            generator.generateKeyPair()
        }
    }
}
