/*
 * Maps the client's confirmation random-number request to and from bytes through
 * KeyExchangeECDHConfirmationParser. On read, the lambda wraps the value bytes in a
 * ConfirmationRandomNumber together with the key id. On write, toKeyIdPair hands back that key id
 * and those bytes.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.KeyExchangeECDHConfirmationParser
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationRandomNumber

internal class KeyExchangeECDHConfirmationRandomNumberParser :
    Parser<Request.KeyExchangeECDHConfirmationRandomNumber> by KeyExchangeECDHConfirmationParser(
        { keyId: KeyId, valueBigEndian: UByteArray ->
            Request.KeyExchangeECDHConfirmationRandomNumber(keyId, ConfirmationRandomNumber(valueBigEndian))
        },
        ::toKeyIdPair,
        32) {
    companion object {

        /**
         * Extracts the key id and the client random number's big-endian bytes for the shared
         * parser to write.
         */
        private fun toKeyIdPair(request: Request.KeyExchangeECDHConfirmationRandomNumber): Pair<KeyId, UByteArray> {
            return request.keyId to request.clientConfirmationRandomNumber.valueBigEndian
        }

    }
}
