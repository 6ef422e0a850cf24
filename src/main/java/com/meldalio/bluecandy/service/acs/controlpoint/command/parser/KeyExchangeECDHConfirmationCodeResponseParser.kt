/*
 * Handles the server's confirmation-code response in the same way as the client request parser.
 * KeyExchangeECDHConfirmationParser does the byte work, the lambda builds the response, and
 * toKeyIdPair takes it apart for writing.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.KeyExchangeECDHConfirmationParser
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationCode

internal class KeyExchangeECDHConfirmationCodeResponseParser :
    Parser<Response.KeyExchangeECDHConfirmationCodeResponse> by KeyExchangeECDHConfirmationParser(
        { keyId: KeyId, valueBigEndian: UByteArray ->
            Response.KeyExchangeECDHConfirmationCodeResponse(keyId, ConfirmationCode(valueBigEndian))
        },
        ::toKeyIdPair,
        32) {

    companion object {
        /**
         * Returns the key id and the server confirmation code's big-endian bytes, the same kind of
         * pair the lambda above consumes.
         */
        private fun toKeyIdPair(response: Response.KeyExchangeECDHConfirmationCodeResponse): Pair<KeyId, UByteArray> {
            return response.keyId to response.serverConfirmationCode.valueBigEndian
        }

    }
}
