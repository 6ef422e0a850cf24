/*
 * Bundles the restriction map, key and information security configuration descriptor responses
 * into one immutable value.
 */
package com.meldalio.bluecandy.service.acs.extension

import com.meldalio.bluecandy.service.acs.controlpoint.command.Response

data class GetAllActiveDescriptorsResponse(
    val restrictionMapDescriptorResponse: Response.RestrictionMapDescriptorResponse,
    val keyDescriptorResponse: Response.KeyDescriptorResponse,
    val informationSecurityConfigurationDescriptorResponse: Response.InformationSecurityConfigurationDescriptorResponse
)
