/*
 * Builds a two-level handle-to-UUID listing from memory's resource handle map and writes it as one
 * response. Each service becomes a primary service record, and the characteristics belonging to it
 * become characteristic value sub-records with no children of their own.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.AttributeType
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.ResourceHandleToUUIDMapRecord

internal suspend fun getResourceHandleToUUIDMap(
    memory: AuthorizationControlServerApplication.Memory,
    writeResponse: suspend (Response) -> Unit
) {
    val resourceHandleToUUIDMapRecordList = memory.resourceHandleMap.services.map { service ->
        ResourceHandleToUUIDMapRecord(
            attributeType = AttributeType.PRIMARY_SERVICE,
            resourceHandle = service.key,
            uuid = service.value.uuid,
            subAttributes = memory.resourceHandleMap.characteristics.filter {
                // The characteristic's serviceId is compared with the whole service value, not
                // with the service's handle key, so a characteristic whose serviceId equals no
                // service's value appears nowhere in the listing.
                it.value.serviceId == service.value
            }.map {
                ResourceHandleToUUIDMapRecord(
                    attributeType = AttributeType.CHARACTERISTIC_VALUE,
                    resourceHandle = it.key,
                    uuid = it.value.uuid,
                    subAttributes = emptyList()
                )
            }
        )
    }
    // No NO_RECORDS_FOUND case exists here, so a map with no services produces a response with an
    // empty list.
    writeResponse(
        Response.ResourceHandleToUUIDMapResponse(
            resourceHandleToUUIDMapRecordList
        )
    )
}
