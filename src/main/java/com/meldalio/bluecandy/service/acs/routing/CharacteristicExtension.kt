/*
 * Extension predicates that route GATT characteristics and descriptors to the ACS service by
 * comparing the UUIDs of the attribute and of its owning service.
 */
package com.meldalio.bluecandy.service.acs.routing

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.service.acs.AuthorizationControlService

private val acsServiceUuid = AuthorizationControlService.uuid

public fun Characteristic.isAcsControlPoint(): Boolean = this.id.serviceId.uuid == acsServiceUuid &&
        this.id.uuid == AuthorizationControlService.acsControlPoint.uuid

public fun Characteristic.isAcsDataOut(): Boolean = this.id.serviceId.uuid == acsServiceUuid &&
        (this.id.uuid == AuthorizationControlService.acsDataOutNotify.uuid
                || this.id.uuid == AuthorizationControlService.acsDataOutIndicate.uuid)

/**
 * Matches any descriptor whose characteristic belongs to the ACS service, without checking which
 * characteristic it is.
 */
public fun Descriptor.isAcsDescriptor(): Boolean =
    id.characteristicId.serviceId.uuid == acsServiceUuid
