package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.TypeId

/**
 * The secure map is checked first, so it wins if both maps share an ID. Unknown IDs yield null.
 */
fun RestrictionMaps.get(restrictionMapId: RestrictionMapId): ServerRestrictionMapDescriptor? {
    return when (restrictionMapId) {
        secureRestrictionMap.restrictionMapId -> {
            secureRestrictionMap
        }

        insecureRestrictionMap.restrictionMapId -> {
            insecureRestrictionMap
        }

        else -> {
            null
        }
    }
}

// Maps each key with [transform] and drops the entries whose new key is null.
private fun <K, V, R: Any> Map<K, V>.mapKeysNotNull(transform: (Map.Entry<K, V>) -> R?): Map<R, V> {
    // If two entries transform to the same new key, the later entry's value overwrites the earlier
    // one.
    return mapKeys { entry ->
        entry.key to transform(entry)
    }.filterKeys { it.second != null }.mapKeys {
        // The non-null assertion cannot fail because the filter above removed every pair whose
        // second value is null.
        it.key.second!!
    }
}

private fun Map<CharacteristicUuids, List<UShort>>.mapKeysToExistingResourceHandles(
    resourceHandleMap: ResourceHandleMap
): Map<ResourceHandle, List<UShort>> {
    // Characteristics with no handle in resourceHandleMap are dropped, so the result may be
    // smaller than this map or empty.
    return mapKeysNotNull {
        resourceHandleMap.getCharacteristicResourceHandleByUuid(
            it.key.serviceUuid,
            it.key.characteristicUuid,
        )
    }
}

private fun Map<CharacteristicUuids, List<ServerOpCodeEntry>>.mapKeysToExistingResourceHandlesForControlPoints(
    resourceHandleMap: ResourceHandleMap
): Map<ResourceHandle, List<ServerOpCodeEntry>> {
    return mapKeysNotNull {
        resourceHandleMap.getCharacteristicResourceHandleByUuid(
            it.key.serviceUuid,
            it.key.characteristicUuid,
        )
    }
}

private fun Map<ResourceHandle, List<UShort>>.mapOpCodesToServerProtectedResources(
    typeId: TypeId,
    securityConfigurationId: InformationSecurityConfigurationId,
): Set<ServerProtectedResource> {
    return map {
        val resourceHandle = it.key
        val opCodes = it.value
        ServerProtectedResource(
            typeId = typeId,
            resourceHandle = resourceHandle,
            opCodeSecurityConfigurations = opCodes.map {
                ServerOpCodeSecurityConfiguration(
                    opCode = it,
                    securityConfigurationId = securityConfigurationId,
                    isServerOnly = false,
                )
            },
        )
    }.toSet()
}

private fun Map<ResourceHandle, List<ServerOpCodeEntry>>.mapServerOpCodeEntriesToServerProtectedResources(
    typeId: TypeId,
    securityConfigurationId: InformationSecurityConfigurationId,
): Set<ServerProtectedResource> {
    return map {
        val resourceHandle = it.key
        val opCodes = it.value
        ServerProtectedResource(
            typeId = typeId,
            resourceHandle = resourceHandle,
            opCodeSecurityConfigurations = opCodes.map {
                ServerOpCodeSecurityConfiguration(
                    opCode = it.opCode,
                    securityConfigurationId = securityConfigurationId,
                    isServerOnly = it.isServerOnly,
                )
            },
        )
    }.toSet()
}

/**
 * Every listed resource is built with the insecure configuration ID, whichever map it ends up in.
 */
fun ResourceHandleMap.toRestrictionMaps(): RestrictionMaps {
    val resourceRestrictionsByOpCode = RestrictionMaps.ALWAYS_ACCESSIBLE_CHARACTERISTICS
        .mapKeysToExistingResourceHandles(this)
    val characteristicsAccessibleBySecureAndLockedOut =
        resourceRestrictionsByOpCode.mapOpCodesToServerProtectedResources(
            typeId = TypeId.PROTECTED_CHARACTERISTIC,
            securityConfigurationId = AuthorizationControlServerApplication.INSECURE_INFOSEC_CONFIGURATION_ID,
        )
    val characteristicsAccessibleBySecure = RestrictionMaps.ACCESSIBLE_CHARACTERISTICS_WHILE_INSECURE
        .mapKeysToExistingResourceHandles(this)
        .mapOpCodesToServerProtectedResources(
            typeId = TypeId.PROTECTED_CHARACTERISTIC,
            securityConfigurationId = AuthorizationControlServerApplication.INSECURE_INFOSEC_CONFIGURATION_ID,
        )
    val controlPointsAccessibleBySecure = RestrictionMaps.ACCESSIBLE_CONTROL_POINTS_WHILE_INSECURE
        .mapKeysToExistingResourceHandlesForControlPoints(this)
        .mapServerOpCodeEntriesToServerProtectedResources(
            typeId = TypeId.PROTECTED_CONTROL_POINT,
            securityConfigurationId = AuthorizationControlServerApplication.INSECURE_INFOSEC_CONFIGURATION_ID,
        )
    val secureAndLockedOutAccessResources = characteristicsAccessibleBySecureAndLockedOut
    // The insecure map grants the always-accessible resources plus the while-insecure
    // characteristics and control points. The secure map lists only the always-accessible ones.
    // Both maps use the secure configuration as the base, while every listed resource carries the
    // insecure configuration ID.
    return RestrictionMaps(
        insecureRestrictionMap = ServerRestrictionMapDescriptor(
            restrictionMapId = AuthorizationControlServerApplication.INSECURE_RESTRICTION_MAP_ID,
            basePermissionsInfoSecurityConfigurationId =
                AuthorizationControlServerApplication.SECURE_INFOSEC_CONFIGURATION_ID,
            resources = secureAndLockedOutAccessResources +
                characteristicsAccessibleBySecure +
                controlPointsAccessibleBySecure,
        ),
        secureRestrictionMap = ServerRestrictionMapDescriptor(
            restrictionMapId = AuthorizationControlServerApplication.SECURE_RESTRICTION_MAP_ID,
            basePermissionsInfoSecurityConfigurationId =
                AuthorizationControlServerApplication.SECURE_INFOSEC_CONFIGURATION_ID,
            resources = secureAndLockedOutAccessResources,
        ),
    )
}
