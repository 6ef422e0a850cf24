/*
 * Builds a ServerDefinition for the service's uuid whose five properties each delegate, via
 * serves, to the matching characteristic specification in AuthorizationControlService, so both
 * stay aligned.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition

object AuthorizationControlServerDefinition : ServerDefinition(
    AuthorizationControlService.uuid
) {

    val acsStatus by serves(AuthorizationControlService.acsStatus)
    val acsControlPoint by serves(AuthorizationControlService.acsControlPoint)

    val acsDataOutNotify by serves(AuthorizationControlService.acsDataOutNotify)
    val acsDataOutIndicate by serves(AuthorizationControlService.acsDataOutIndicate)
    val acsDataIn by serves(AuthorizationControlService.acsDataIn)
}
