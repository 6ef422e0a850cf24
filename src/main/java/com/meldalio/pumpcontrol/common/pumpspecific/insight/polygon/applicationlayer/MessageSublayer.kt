/*
 * Performs one request-response exchange: it verifies the request, serializes it, sends the bytes
 * through SaTL, then deserializes the reply and verifies it before returning it.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.SaTL

class MessageSublayer(
    private val satl: SaTL,
    private val messageSerializer: MessageSerializer,
    private val messageVerifier: MessageVerifier,
) {

    suspend fun send(request: Message): Message {
        // Verifying first means a rejected request throws here and never reaches SaTL.
        messageVerifier.verify(request)

        val serializedRequest = messageSerializer.serialize(request)
        val serializedResponse = satl.send(serializedRequest)
        val pumpResponse = messageSerializer.deserialize(serializedResponse)

        messageVerifier.verify(pumpResponse)
        return pumpResponse
    }
}
