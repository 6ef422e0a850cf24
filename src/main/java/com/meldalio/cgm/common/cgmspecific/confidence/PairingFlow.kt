/*
 * Contract for pairing a device: pair runs in the caller's scope and reports progress as a
 * StateFlow of PairingState, providePin supplies a Pin, launchCgm takes a PairedCgm, and cancel
 * suspends. States form a sealed hierarchy, so a when over them can be exhaustive: Pairing
 * substates, Bonding, then Terminal outcomes of Success or a Failure that is Permanent or
 * Retryable.
 */
package com.meldalio.cgm.common.cgmspecific.confidence

import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.ConfidencePairingException
import com.meldalio.cgm.common.cgmspecific.confidence.pairing.PairedConfidence
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface PairingFlow {

    val alsAvailable: Boolean

    fun pair(
        scope: CoroutineScope
    ): StateFlow<PairingState>

    fun providePin(pin: Pin)

    fun launchCgm(
        pairedCgm: PairedCgm
    )

    suspend fun cancel()

    sealed interface PairingState {

        sealed interface Pairing: PairingState {
            /**
             * These data objects override toString to print only their simple name.
             */
            data object SettingUp: Pairing {
                override fun toString(): String = "SettingUp"
            }
            data object WaitingForPin: Pairing {
                override fun toString(): String = "WaitingForPin"
            }
        }

        data object Bonding: PairingState {
            override fun toString(): String = "Bonding"
        }

        sealed interface Terminal: PairingState {
            data class Success(val pairedConfidence: PairedConfidence): Terminal
            /**
             * Both failure kinds expose a ConfidencePairingException as cause, so callers can read
             * it without checking which kind they hold.
             */
            sealed interface Failure: Terminal {
                val cause: ConfidencePairingException
                data class Permanent(override val cause: ConfidencePairingException): Failure
                data class Retryable(override val cause: ConfidencePairingException): Failure
            }
        }
    }
}
