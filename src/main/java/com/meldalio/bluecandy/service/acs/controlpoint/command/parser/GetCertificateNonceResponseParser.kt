/*
 * Handles the certificate nonce response through `UShortParser`. It wraps the read value in
 * `CertificateNonce` and writes back that nonce's `value`, so the response holds only the nonce.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.bluecandy.service.acs.controlpoint.CertificateNonce
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.UShortParser

internal class GetCertificateNonceResponseParser : Parser<Response.GetCertificateNonceResponse> by UShortParser<Response.GetCertificateNonceResponse>(
    {
        Response.GetCertificateNonceResponse(CertificateNonce(it))
    },
    {
        it.certificateNonce.value
    },
)
