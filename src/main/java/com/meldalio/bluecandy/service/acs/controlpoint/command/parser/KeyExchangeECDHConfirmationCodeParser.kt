/*
 * Converts the client's confirmation-code request to and from bytes by delegating to the shared
 * KeyExchangeECDHConfirmationParser. When reading, it calls the lambda to build a request from a
 * key id and value bytes. When writing, it calls toKeyIdPair to split the request back into that
 * pair.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.KeyExchangeECDHConfirmationParser
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationCode

internal class KeyExchangeECDHConfirmationCodeParser :
    Parser<Request.KeyExchangeECDHConfirmationCode> by KeyExchangeECDHConfirmationParser(
        { keyId: KeyId, valueBigEndian: UByteArray ->
            Request.KeyExchangeECDHConfirmationCode(keyId, ConfirmationCode(valueBigEndian))
        },
        ::toKeyIdPair,
        32) {
    companion object {
        /**
         * Pairs the key id with the client code's big-endian bytes for the shared writer.
         */
        private fun toKeyIdPair(request: Request.KeyExchangeECDHConfirmationCode): Pair<KeyId, UByteArray> {
            return request.keyId to request.clientConfirmationCode.valueBigEndian
        }

    }
}
