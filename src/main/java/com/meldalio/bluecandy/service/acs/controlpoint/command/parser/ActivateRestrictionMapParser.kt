/*
 * Encodes the activate-restriction-map request through `UShortParser`. Reading wraps the value in
 * a `RestrictionMapId`, and writing emits that id's `id`.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.UShortParser
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapId

internal class ActivateRestrictionMapParser : Parser<Request.ActivateRestrictionMap> by UShortParser<Request.ActivateRestrictionMap>(
    {
        /**
         * The first lambda converts the read value into the request.
         */
        Request.ActivateRestrictionMap(RestrictionMapId(it))
    },
    {
        it.restrictionMapId.id
    },
)
