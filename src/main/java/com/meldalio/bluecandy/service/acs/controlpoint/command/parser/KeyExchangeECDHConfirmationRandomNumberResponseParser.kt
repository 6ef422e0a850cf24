/*
 * Uses the same delegation for the server's confirmation random-number response.
 * KeyExchangeECDHConfirmationParser does the byte work, the lambda rebuilds a response from a key
 * id and value bytes, and toKeyIdPair reverses that for writing.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.KeyExchangeECDHConfirmationParser
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationRandomNumber

internal class KeyExchangeECDHConfirmationRandomNumberResponseParser :
    Parser<Response.KeyExchangeECDHConfirmationRandomNumberResponse> by KeyExchangeECDHConfirmationParser(
        { keyId: KeyId, valueBigEndian: UByteArray ->
            Response.KeyExchangeECDHConfirmationRandomNumberResponse(keyId, ConfirmationRandomNumber(valueBigEndian))
        },
        ::toKeyIdPair,
        32) {
    companion object {

        /**
         * Takes the key id and the server random number's big-endian bytes, the inverse of the
         * lambda above.
         */
        private fun toKeyIdPair(response: Response.KeyExchangeECDHConfirmationRandomNumberResponse): Pair<KeyId, UByteArray> {
            return response.keyId to response.serverConfirmationRandomNumber.valueBigEndian
        }

    }
}
