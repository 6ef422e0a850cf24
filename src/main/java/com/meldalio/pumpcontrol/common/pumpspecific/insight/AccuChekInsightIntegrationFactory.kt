/*
 * Creates the pump integration and holds fixed peer constants that the other factories here read.
 * A companion flag guards creation. While the flag is set, create throws. The callback handed to
 * each new integration clears the flag. A second integration can therefore be made only after that
 * callback runs or reset is called.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight

import com.meldalio.binarydata.UInt64
import com.meldalio.binarydata.fromBytes
import com.meldalio.bluecandy.api.scanning.ClassicScanner
import com.meldalio.pumpcontrol.common.pumpspecific.insight.internal.DefaultAccuChekInsightIntegration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.ApplicationClass

class AccuChekInsightIntegrationFactory {

    fun create(
        classicScanner: ClassicScanner
    ): AccuChekInsightIntegration {
        if (integrationCreated) {
            throw IllegalStateException("Only one AccuChekInsightIntegration can be created.")
        }
        // The trailing lambda is the integration's callback, and invoking it clears the guard
        // flag.
        val integration = DefaultAccuChekInsightIntegration(classicScanner) {
            integrationCreated = false
        }
        integrationCreated = true
        return integration
    }


    companion object {
        val APPLICATION_CLASS = ApplicationClass.fromFlags(true)
        val PEER_EUI = UInt64.fromBytes(
            0xb8.toByte(),
            0x06.toByte(),
            0x04.toByte(),
            0x2a.toByte(),
            0x0b.toByte(),
            0x45.toByte(),
            0x93.toByte(),
            0x03.toByte()
        )

        const val PEER_MODEL_NUMBER = "948"

        // Only a single integration may exist at a time.
        private var integrationCreated = false

        /**
         * Clears the guard without going through an integration's callback. Being internal, only
         * this module can call it.
         */
        internal fun reset() {
            integrationCreated = false
        }
    }
}
