/*
 * Answers an information security configuration descriptor request from the configurations memory
 * holds, keyed by id. The request's filter either selects every entry, when it equals the all-ids
 * constant, or only the entry whose key matches it. Exactly one response is written:
 * NO_RECORDS_FOUND when nothing matched, otherwise a single descriptor wrapping all matched
 * records.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId

internal suspend fun Request.GetInformationSecurityConfigurationDescriptor.getInformationSecurityConfigurationDescriptor(
    memory: AuthorizationControlServerApplication.Memory,
    writeResponse: suspend (Response) -> Unit
) {
    val informationSecurityConfigurations = memory.informationSecurityConfigurations
    val allowedInformationSecurityConfigurations = informationSecurityConfigurations.filter {
        // The all-ids test reads the request's field and gives the same answer for every entry, so
        // either every value passes or at most one does, because map keys are unique. Example:
        // entries keyed 1 and 3 with filter 3 yield only the record stored under key 3.
        securityConfigurationIdFilter == InformationSecurityConfigurationId.ALL_INFORMATION_SECURITY_CONFIGURATION_IDS ||
            it.key == securityConfigurationIdFilter
    }.values.toList()
    // An empty configuration map also gives NO_RECORDS_FOUND when the all-ids filter is used.
    if (allowedInformationSecurityConfigurations.isEmpty()) {
        writeResponse(
            Response.GenericResponse(
                opCode,
                ResponseCode.NO_RECORDS_FOUND
            )
        )
    } else {
        writeResponse(
            Response.InformationSecurityConfigurationDescriptorResponse(
                InformationSecurityConfigurationDescriptor(informationSecurityConfigurationRecords = allowedInformationSecurityConfigurations)
            )
        )
    }
}
