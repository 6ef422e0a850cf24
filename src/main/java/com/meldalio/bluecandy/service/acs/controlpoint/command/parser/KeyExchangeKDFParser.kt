/*
 * Encodes the KDF request, whose only content is a key id. It delegates to UShortParser with
 * conversions between that 16-bit value and the request.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.UShortParser

internal class KeyExchangeKDFParser : Parser<Request.KeyExchangeKDF>
by UShortParser(::fromUShort, ::toUShort) {
    companion object {
        /**
         * Wraps the raw value in a KeyId. toUShort below unwraps it, so the two must stay inverse
         * to each other.
         */
        private fun fromUShort(converted: UShort): Request.KeyExchangeKDF {
            return Request.KeyExchangeKDF(KeyId(converted))
        }

        private fun toUShort(request: Request.KeyExchangeKDF): UShort {
            return request.keyId.value
        }
    }
}
