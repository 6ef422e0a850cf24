/*
 * Reuses `UShortParser` for the ATT MTU response. It wraps the read value in `AttMtuSize` and
 * writes back its `size`, so the response carries only this one value.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.bluecandy.service.acs.controlpoint.AttMtuSize
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.UShortParser

internal class AttMtuResponseParser : Parser<Response.AttMtuResponse> by UShortParser<Response.AttMtuResponse>(
    {
        Response.AttMtuResponse(AttMtuSize(it))
    },
    {
        it.attMtuSize.size
    },
)
