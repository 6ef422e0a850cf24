/*
 * Takes the first successfully read ACS state and records on the shared flow the first ECDH
 * key-exchange descriptor and the first AES-with-nonce descriptor found among its keys.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyDescriptor
import com.meldalio.bluecandy.service.acs.state.AcsState
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.flow.first

internal fun interface ReadKeyDescriptorsAction {
    suspend operator fun invoke()
}

internal class RealReadKeyDescriptorsAction(
    private val flow: ConfidencePairingFlow,
) : ReadKeyDescriptorsAction {
    override suspend operator fun invoke() {
        Log.d("ConfidencePairingFlow", "Reading ACS key descriptors")
        // Waits for the first successfully read ACS state
        val state: AcsState = flow.pairingHelper.acsState
            .first { it.isSuccess }
            .getOrThrow()
        // Stays null when the state holds no such descriptor; when there are several, the map's
        // value order decides which one is kept.
        flow._ecdhKey = state
            .keys.values
            .filterIsInstance<KeyDescriptor.ECDHKeyExchange>()
            .firstOrNull()
        // Only the WithNonce AES variant is taken; other AES descriptors are ignored.
        flow._aesKey = state
            .keys.values
            .filterIsInstance<KeyDescriptor.AES.WithNonce>()
            .firstOrNull()
    }
}
