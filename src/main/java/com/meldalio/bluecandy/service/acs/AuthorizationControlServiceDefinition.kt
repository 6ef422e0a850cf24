/*
 * Builds a ServiceDefinition over AuthorizationControlService: requires wraps the two MANDATORY
 * specifications, status and control point, and optional wraps the three OPTIONAL data
 * characteristics.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition

object AuthorizationControlServiceDefinition : ServiceDefinition(
    AuthorizationControlService
) {
    val acsStatus by requires(AuthorizationControlService.acsStatus)
    val acsDataIn by optional(AuthorizationControlService.acsDataIn)

    val acsDataOutNotify by optional(AuthorizationControlService.acsDataOutNotify)
    val acsDataOutIndicate by optional(AuthorizationControlService.acsDataOutIndicate)
    val acsControlPoint by requires(AuthorizationControlService.acsControlPoint)
}
