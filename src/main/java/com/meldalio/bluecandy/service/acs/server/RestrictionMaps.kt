/*
 * Builds the two restriction maps that the authorization control server hands out: one for the
 * insecure state and one for the secure state. The companion holds fixed tables keyed by
 * CharacteristicUuids, and each table lists the opcodes allowed on those characteristics.
 * toRestrictionMaps looks up each key in a ResourceHandleMap, drops any characteristic the map
 * lacks, and turns each remaining entry into a ServerProtectedResource tied to the insecure
 * information security configuration. The get extension then picks one of the two descriptors by
 * its restriction map ID.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.INSECURE_INFOSEC_CONFIGURATION_ID
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.INSECURE_RESTRICTION_MAP_ID
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.SECURE_INFOSEC_CONFIGURATION_ID
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.SECURE_RESTRICTION_MAP_ID
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.TypeId

/**
 * A data class representing different configurations of security and restriction maps.
 * It holds settings for both insecure and secure configurations, providing predefined
 * default values for insecure and secure information security configurations and restriction maps.
 *
 * @property insecureSecurityConfigurationId The ID for an insecure information security configuration.
 * @property insecureRestrictionMap The descriptor for an insecure restriction map, which includes
 *                                  its ID and associated security configuration.
 * @property secureSecurityConfigurationId The ID for a secure information security configuration.
 * @property secureRestrictionMap The descriptor for a secure restriction map, which includes
 *                               its ID and associated security configuration.
 */
data class RestrictionMaps(
	val insecureSecurityConfigurationId: InformationSecurityConfigurationId = INSECURE_INFOSEC_CONFIGURATION_ID,
	val insecureRestrictionMap: ServerRestrictionMapDescriptor = ServerRestrictionMapDescriptor(
		restrictionMapId = INSECURE_RESTRICTION_MAP_ID,
		defaultSecurityConfigurationId = SECURE_INFOSEC_CONFIGURATION_ID,
		emptySet(),
	),
	val secureSecurityConfigurationId: InformationSecurityConfigurationId = SECURE_INFOSEC_CONFIGURATION_ID,
	val secureRestrictionMap: ServerRestrictionMapDescriptor = ServerRestrictionMapDescriptor(
		restrictionMapId = SECURE_RESTRICTION_MAP_ID,
		defaultSecurityConfigurationId = SECURE_INFOSEC_CONFIGURATION_ID,
		emptySet(),
	),
) {
    /**
     * These tables are keyed by CharacteristicUuids and hold opcode lists. Turning the keys into
     * resource handles is left to toRestrictionMaps, so the tables do not depend on any particular
     * server's handle layout.
     */
    companion object {
        /**
         * The entries which may be always accessible by everyone
         */
        internal val ALWAYS_ACCESSIBLE_CHARACTERISTICS = listOf(
			GENERIC_ACCESS_DEVICE_NAME,
			GENERIC_ACCESS_APPEARANCE, GENERIC_ACCESS_PPCP,
		).associateWith { listOf<UShort>(10u) }

		/**
		 * The device information entries which may be accessible while insecure
		 */
		private val DEVICE_INFORMATION_CHARACTERISTICS_WHILE_INSECURE = listOf(
			DEVICE_INFORMATION_MANUFACTURER_NAME_STRING,
			DEVICE_INFORMATION_MODEL_NUMBER_STRING,
			DEVICE_INFORMATION_SERIAL_NUMBER_STRING,
			DEVICE_INFORMATION_HARDWARE_REVISION_STRING,
			DEVICE_INFORMATION_FIRMWARE_REVISION_STRING,
			DEVICE_INFORMATION_SOFTWARE_REVISION_STRING,
			DEVICE_INFORMATION_SYSTEM_ID,
			DEVICE_INFORMATION_PNP_ID,
		).associateWith { listOf<UShort>(10u) }

        /**
         * This table holds a single status characteristic with two opcodes, unlike the
         * single-opcode lists above.
         */
        private val STATUS_CHARACTERISTIC_WHILE_INSECURE =
			setOf(AUTHORIZATION_CONTROL_ACS_STATUS).associateWith {
				// List order is kept as written, so 10 always comes before
				// 29.
				listOf<UShort>(
					10u,
					29u,
				)
			}

        /**
         * Adding two maps keeps every key from both. If they ever shared a key, the status entry
         * on the right would replace the device information entry rather than merge their opcode
         * lists.
         */
        internal val ACCESSIBLE_CHARACTERISTICS_WHILE_INSECURE =
			DEVICE_INFORMATION_CHARACTERISTICS_WHILE_INSECURE + STATUS_CHARACTERISTIC_WHILE_INSECURE

		/**
		 * The control point request and response opcodes which may be accessible while insecure
		 */
		internal val ACCESSIBLE_CONTROL_POINTS_WHILE_INSECURE = mapOf(
			AUTHORIZATION_CONTROL_ACS_CONTROL_POINT to listOf(
				toRequestEntry(0x0001u),
				toRequestEntry(0x0002u),
				toRequestEntry(0x0004u),
				toRequestEntry(0x0006u),
				toRequestEntry(0x0007u),
				toRequestEntry(0x0009u),
				toRequestEntry(0x000Bu),
				toRequestEntry(0x000Du),
				toRequestEntry(0x000Fu),
				toRequestEntry(0x0011u),
				toRequestEntry(0x0015u),
				toRequestEntry(0x0019u),
				toRequestEntry(0x001Bu),
				toRequestEntry(0x001Du),
				toRequestEntry(0x001Fu),
				toRequestEntry(0x0021u),
				toRequestEntry(0x0023u),
				toRequestEntry(0x00DDu),
				toRequestEntry(0x00E0u),
				toResponseEntry(0x0000u),
				toResponseEntry(0x0003u),
				toResponseEntry(0x0005u),
				toResponseEntry(0x0008u),
				toResponseEntry(0x000Au),
				toResponseEntry(0x000Cu),
				toResponseEntry(0x000Eu),
				toResponseEntry(0x0010u),
				toResponseEntry(0x0012u),
				toResponseEntry(0x001Au),
				toResponseEntry(0x001Cu),
				toResponseEntry(0x001Eu),
				toResponseEntry(0x0020u),
				toResponseEntry(0x0022u),
				toResponseEntry(0x00DEu),
				toResponseEntry(0x00E1u),
			),
		)
	}
}

/**
 * The ID is checked against the secure descriptor first, so if both descriptors carried the same
 * ID, the secure one would be returned. An ID that matches neither yields null.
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
    // The first pass keys on (old key, new key) pairs, so no entries collapse before the null
    // filter runs.
    return mapKeys { entry ->
        entry.key to transform(entry)
    }.filterKeys { it.second != null }.mapKeys {
        // The filter above guarantees the second element is non-null here. If two old keys map to
        // the same new key, mapKeys keeps the later value in iteration order. For example, two
        // UUID pairs that resolve to one handle leave only the last opcode list.
        it.key.second!!
    }
}

/**
 * Any service/characteristic UUID pair with no handle in resourceHandleMap is dropped. The
 * resulting restriction maps therefore cover only characteristics that the map can resolve.
 */
private fun Map<CharacteristicUuids, List<UShort>>.mapKeysToExistingResourceHandles(
    resourceHandleMap: ResourceHandleMap
): Map<ResourceHandle, List<UShort>> {
    return mapKeysNotNull {
        resourceHandleMap.getCharacteristicResourceHandleByUuid(
            it.key.serviceUuid,
            it.key.characteristicUuid,
        )
    }
}

/**
 * This uses the same lookup and dropping rule as mapKeysToExistingResourceHandles, but for values
 * that are opcode entries rather than bare opcodes.
 */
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

/**
 * Every opcode on every handle gets the same security configuration and isServerOnly false. For
 * example, a handle with opcodes [10, 29] becomes one resource with two opcode configurations in
 * that order.
 */
private fun Map<ResourceHandle, List<UShort>>.mapOpCodesToServerProtectedResources(
    typeId: TypeId,
    securityConfigurationId: InformationSecurityConfigurationId,
): Set<ServerProtectedResource> {
    // Each handle yields one resource, so an empty input map gives an empty set.
    return map {
        val resourceHandle = it.key
        val opCodes = it.value
        ServerProtectedResource(
            typeId = typeId,
            resourceHandle = resourceHandle,
            opcodeSecurityConfigurations = opCodes.map {
                ServerOpCodeSecurityConfiguration(
                    opCode = it,
                    securityConfigurationId = securityConfigurationId,
                    isServerOnly = false,
                )
            },
        )
    }.toSet()
}

/**
 * Unlike the function above, isServerOnly comes from each entry, so request and response entries
 * keep the flag that toRequestEntry or toResponseEntry gave them. Only the security configuration
 * is overridden here.
 */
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
            opcodeSecurityConfigurations = opCodes.map {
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
 * The three resource sets are built separately from the companion tables. The insecure map gets
 * their union, while the secure map gets only the always-accessible set. Every listed opcode is
 * tied to the insecure information security configuration, and both maps use the secure
 * configuration as their default. The RestrictionMaps fields for security configuration IDs are
 * left at their default values.
 */
fun ResourceHandleMap.toRestrictionMaps(): RestrictionMaps {
    // Only characteristics found in this map survive. For example, if the appearance
    // characteristic has no handle, the always-accessible set ends up with two resources, each
    // with opcode 10.
    val resourceRestrictionsByOpCode = RestrictionMaps.ALWAYS_ACCESSIBLE_CHARACTERISTICS
        .mapKeysToExistingResourceHandles(this)
    val characteristicsAccessibleBySecureAndLockedOut =
        resourceRestrictionsByOpCode.mapOpCodesToServerProtectedResources(
            typeId = TypeId.PROTECTED_CHARACTERISTIC,
            securityConfigurationId = AuthorizationControlServerApplication.INSECURE_INFOSEC_CONFIGURATION_ID,
        )
    // This covers the eight device information characteristics plus the status characteristic, and
    // each one is included only if its handle resolves.
    val characteristicsAccessibleBySecure = RestrictionMaps.ACCESSIBLE_CHARACTERISTICS_WHILE_INSECURE
        .mapKeysToExistingResourceHandles(this)
        .mapOpCodesToServerProtectedResources(
            typeId = TypeId.PROTECTED_CHARACTERISTIC,
            securityConfigurationId = AuthorizationControlServerApplication.INSECURE_INFOSEC_CONFIGURATION_ID,
        )
    // Control point entries carry their own server-only flag, so they go through the
    // ServerOpCodeEntry mapper instead of the plain opcode mapper.
    val controlPointsAccessibleBySecure = RestrictionMaps.ACCESSIBLE_CONTROL_POINTS_WHILE_INSECURE
        .mapKeysToExistingResourceHandlesForControlPoints(this)
        .mapServerOpCodeEntriesToServerProtectedResources(
            typeId = TypeId.PROTECTED_CONTROL_POINT,
            securityConfigurationId = AuthorizationControlServerApplication.INSECURE_INFOSEC_CONFIGURATION_ID,
        )
    // The same set feeds both maps, so the two maps agree on the always-accessible resources.
    val secureAndLockedOutAccessResources = characteristicsAccessibleBySecureAndLockedOut
    // Adding sets forms a union, so a resource equal to one already in an earlier set is not added
    // twice to the insecure map.
    return RestrictionMaps(
        insecureRestrictionMap = ServerRestrictionMapDescriptor(
            restrictionMapId = AuthorizationControlServerApplication.INSECURE_RESTRICTION_MAP_ID,
            defaultSecurityConfigurationId =
                AuthorizationControlServerApplication.SECURE_INFOSEC_CONFIGURATION_ID,
            protectedResources = secureAndLockedOutAccessResources +
                characteristicsAccessibleBySecure +
                controlPointsAccessibleBySecure,
        ),
        secureRestrictionMap = ServerRestrictionMapDescriptor(
            restrictionMapId = AuthorizationControlServerApplication.SECURE_RESTRICTION_MAP_ID,
            defaultSecurityConfigurationId =
                AuthorizationControlServerApplication.SECURE_INFOSEC_CONFIGURATION_ID,
            protectedResources = secureAndLockedOutAccessResources,
        ),
    )
}

/**
 * This wraps the UByte extension so the companion's table can call it as a plain function. The
 * literals in that table are typed as UByte because of this parameter type.
 */
private fun toRequestEntry(opCode: UByte): ServerOpCodeEntry = opCode.toRequestEntry()

/**
 * This is the response counterpart of toRequestEntry, used for the response opcodes in the control
 * point table.
 */
private fun toResponseEntry(opCode: UByte): ServerOpCodeEntry = opCode.toResponseEntry()
