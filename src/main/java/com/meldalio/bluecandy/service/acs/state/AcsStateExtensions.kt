/*
 * Derives access-control decisions from AcsState. A list of handle-to-UUID records becomes a map
 * shaped like characteristicResourceHandles. protectionStatus uses that map to find a
 * characteristic's handle, extracts the operation's op code, and has getSecurityConfigurationId
 * resolve both against the active restriction map. It returns Protected only when that resolution
 * is not NOT_PROTECTED_BY_ACS.
 */
package com.meldalio.bluecandy.service.acs.state

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.api.gatt.specification.GattOperation
import com.meldalio.bluecandy.api.gatt.specification.OpCodeExtractor
import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.AttributeType
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.ResourceHandleToUUIDMapRecord
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.TypeId
import com.meldalio.bluecandy.service.acs.routing.intercept.ProtectionStatus

/**
 * Example: a service with value records (0x0010, C1) and (0x0012, C2), where only C1 exists in
 * gattAccess, yields {id of C1 to 0x0010}. toMap keeps the last handle when an id repeats.
 */
internal fun List<ResourceHandleToUUIDMapRecord>.buildCharacteristicResourceHandleMap(
    gattAccess: GattAccess,
): Map<Characteristic.Id, ResourceHandle> {
    // Only service records are read, so top-level records of any other type are dropped along with
    // their sub-attributes.
    return filter {
        it.attributeType == AttributeType.PRIMARY_SERVICE ||
                it.attributeType == AttributeType.SECONDARY_SERVICE
    }.flatMap { service ->
        val serviceUuid = service.uuid
        service.subAttributes.filter {
            it.attributeType == AttributeType.CHARACTERISTIC_VALUE
        }.mapNotNull { characteristicValue ->
            val resourceHandle = characteristicValue.resourceHandle
            val characteristicUuid = characteristicValue.uuid
            // Resolves the service UUID, then the characteristic UUID. A miss at either step gives
            // null, and mapNotNull drops that record.
            val characteristicId =
                gattAccess.getOrNull(serviceUuid)?.getOrNull(characteristicUuid)?.id
            if (characteristicId != null) {
                characteristicId to resourceHandle
            } else {
                null
            }
        }
    }.toMap()
}

/**
 * Looks up the security configuration of [opCode] on [resourceHandle] in the active restriction map.
 *
 * @return the restriction map's default configuration if [opCode] is not covered, or
 * [InformationSecurityConfigurationId.NOT_PROTECTED_BY_ACS] if there is neither an active map nor a default.
 */
internal fun AcsState.getSecurityConfigurationId(
    resourceHandle: ResourceHandle,
    opCode: UShort,
): InformationSecurityConfigurationId {
    val currentRestrictionMap = allRestrictionMaps.find {
        it.restrictionMapId == activeRestrictionMapId
    }
    if (currentRestrictionMap == null) {
        return InformationSecurityConfigurationId.NOT_PROTECTED_BY_ACS
    }

    val defaultSecurityConfigurationId = currentRestrictionMap.defaultSecurityConfigurationId

    // Example: the active map protects handle 5 with opCode 1 mapped to A, and its default is B.
    // Then (5, 1) gives A, while (5, 2) and (7, 1) give B. With no default, both give
    // NOT_PROTECTED_BY_ACS.
    return currentRestrictionMap.protectedResources
        .filter {
            // Entries of other resource types never match, even when their handle equals
            // resourceHandle.
            it.typeId == TypeId.PROTECTED_CHARACTERISTIC
                    || it.typeId == TypeId.PROTECTED_CONTROL_POINT
        }
        .flatMap { resource ->
            resource.opcodeSecurityConfigurations
                .filter { resource.resourceHandle == resourceHandle }
        }
        .find { it.opCode == opCode }?.let {
            it.securityConfigurationId
        } ?: defaultSecurityConfigurationId
        ?: InformationSecurityConfigurationId.NOT_PROTECTED_BY_ACS
}

/**
 * A null state, or one without established security, is NotProtected before any lookup happens.
 */
internal fun AcsState?.protectionStatus(
    characteristicId: Characteristic.Id,
    operation: GattOperation,
    opCodeExtractor: OpCodeExtractor,
): ProtectionStatus = this
    ?.takeIf { it.securityEstablished }
    ?.let { acsState ->
        val resourceHandle = acsState.characteristicResourceHandles[characteristicId]
        // This return exits protectionStatus itself, not just the let block, so the op code is
        // never extracted for an unmapped characteristic.
        if (resourceHandle == null) {
            return ProtectionStatus.NotProtected
        }

        val opCode = opCodeExtractor.getOpCode(operation)
        val securityConfigurationId = acsState.getSecurityConfigurationId(
            resourceHandle,
            opCode,
        )

        if (securityConfigurationId == InformationSecurityConfigurationId.NOT_PROTECTED_BY_ACS) {
            ProtectionStatus.NotProtected
        } else {
            // Carries the state's MTU size with the handle and configuration.
            ProtectionStatus.Protected(
                attMtuSize = acsState.attMtuSize,
                resourceHandle = resourceHandle,
                securityConfigurationId = securityConfigurationId,
            )
        }
    }
    ?: ProtectionStatus.NotProtected
