/*
 * Holds the GATT identifiers that the server side uses for the Generic Access, Device Information
 * and Authorization Control services. Service and characteristic UUIDs are first built as plain
 * values: most come from short hex strings passed to GattUuidConverter.toUuid, and the
 * Authorization Control ones are read from AuthorizationControlService. These are then combined
 * into Service.Id values, each with a fixed instance id, and into CharacteristicUuids pairs that
 * tie each characteristic to its service. Callers can address a characteristic with one value
 * instead of passing two UUIDs.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.api.gatt.GattUuidConverter
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.service.acs.AuthorizationControlService
import java.util.UUID

/**
 * Only the short hex form is written here; turning it into a full UUID is left to
 * GattUuidConverter.toUuid.
 */
public val GENERIC_ACCESS_SERVICE_UUID: UUID = GattUuidConverter.toUuid("1800")

public val DEVICE_INFORMATION_SERVICE_UUID: UUID = GattUuidConverter.toUuid("180a")

/**
 * Read from AuthorizationControlService rather than written as a literal, so this server constant
 * always matches that service definition.
 */
public val AUTHORIZATION_CONTROL_SERVICE_UUID: UUID = AuthorizationControlService.uuid

/**
 * Each Service.Id uses DEFAULT_INSTANCE_ID, so these constants only ever refer to one instance of
 * each service UUID.
 */
public val GENERIC_ACCESS_SERVICE: Service.Id =
    Service.Id(GENERIC_ACCESS_SERVICE_UUID, DEFAULT_INSTANCE_ID)

public val DEVICE_INFORMATION_SERVICE: Service.Id =
    Service.Id(DEVICE_INFORMATION_SERVICE_UUID, DEFAULT_INSTANCE_ID)

public val AUTHORIZATION_CONTROL_SERVICE: Service.Id =
    Service.Id(AUTHORIZATION_CONTROL_SERVICE_UUID, DEFAULT_INSTANCE_ID)

// Generic Access - Device Name, Appearance, Peripheral preferred connection parameters
public val GENERIC_ACCESS_DEVICE_NAME_UUID: UUID = GattUuidConverter.toUuid("2a00")

public val GENERIC_ACCESS_APPEARANCE_UUID: UUID = GattUuidConverter.toUuid("2a01")

public val GENERIC_ACCESS_PPCP_UUID: UUID = GattUuidConverter.toUuid("2a04")

// Device Information
public val DEVICE_INFORMATION_MANUFACTURER_NAME_STRING_UUID: UUID = GattUuidConverter.toUuid("2a29")

public val DEVICE_INFORMATION_MODEL_NUMBER_STRING_UUID: UUID = GattUuidConverter.toUuid("2a24")

public val DEVICE_INFORMATION_SERIAL_NUMBER_STRING_UUID: UUID = GattUuidConverter.toUuid("2a25")

public val DEVICE_INFORMATION_HARDWARE_REVISION_STRING_UUID: UUID =
    GattUuidConverter.toUuid("2a27")

public val DEVICE_INFORMATION_FIRMWARE_REVISION_STRING_UUID: UUID =
    GattUuidConverter.toUuid("2a26")

public val DEVICE_INFORMATION_SOFTWARE_REVISION_STRING_UUID: UUID =
    GattUuidConverter.toUuid("2a28")

public val DEVICE_INFORMATION_SYSTEM_ID_UUID: UUID = GattUuidConverter.toUuid("2a23")

public val DEVICE_INFORMATION_PNP_ID_UUID: UUID = GattUuidConverter.toUuid("2a50")

/**
 * Both Authorization Control characteristic UUIDs come from AuthorizationControlService, so they
 * change whenever that definition changes.
 */
public val AUTHORIZATION_CONTROL_ACS_STATUS_UUID: UUID = AuthorizationControlService.acsStatus.uuid

public val AUTHORIZATION_CONTROL_ACS_CONTROL_POINT_UUID: UUID =
    AuthorizationControlService.acsControlPoint.uuid

/**
 * Each pair is service UUID first, then characteristic UUID. These pairs sit below the UUIDs they
 * use because top-level properties in a file are initialized in textual order.
 */
public val GENERIC_ACCESS_DEVICE_NAME: CharacteristicUuids =
    CharacteristicUuids(GENERIC_ACCESS_SERVICE_UUID, GENERIC_ACCESS_DEVICE_NAME_UUID)

public val GENERIC_ACCESS_APPEARANCE: CharacteristicUuids =
    CharacteristicUuids(GENERIC_ACCESS_SERVICE_UUID, GENERIC_ACCESS_APPEARANCE_UUID)

public val GENERIC_ACCESS_PPCP: CharacteristicUuids =
    CharacteristicUuids(GENERIC_ACCESS_SERVICE_UUID, GENERIC_ACCESS_PPCP_UUID)

public val DEVICE_INFORMATION_MANUFACTURER_NAME_STRING: CharacteristicUuids =
    CharacteristicUuids(
        DEVICE_INFORMATION_SERVICE_UUID,
        DEVICE_INFORMATION_MANUFACTURER_NAME_STRING_UUID,
    )

public val DEVICE_INFORMATION_MODEL_NUMBER_STRING: CharacteristicUuids = CharacteristicUuids(
    DEVICE_INFORMATION_SERVICE_UUID,
    DEVICE_INFORMATION_MODEL_NUMBER_STRING_UUID,
)

public val DEVICE_INFORMATION_SERIAL_NUMBER_STRING: CharacteristicUuids = CharacteristicUuids(
    DEVICE_INFORMATION_SERVICE_UUID,
    DEVICE_INFORMATION_SERIAL_NUMBER_STRING_UUID,
)

public val DEVICE_INFORMATION_HARDWARE_REVISION_STRING: CharacteristicUuids = CharacteristicUuids(
    DEVICE_INFORMATION_SERVICE_UUID,
    DEVICE_INFORMATION_HARDWARE_REVISION_STRING_UUID,
)

public val DEVICE_INFORMATION_FIRMWARE_REVISION_STRING: CharacteristicUuids = CharacteristicUuids(
    DEVICE_INFORMATION_SERVICE_UUID,
    DEVICE_INFORMATION_FIRMWARE_REVISION_STRING_UUID,
)

public val DEVICE_INFORMATION_SOFTWARE_REVISION_STRING: CharacteristicUuids = CharacteristicUuids(
    DEVICE_INFORMATION_SERVICE_UUID,
    DEVICE_INFORMATION_SOFTWARE_REVISION_STRING_UUID,
)

public val DEVICE_INFORMATION_SYSTEM_ID: CharacteristicUuids =
    CharacteristicUuids(DEVICE_INFORMATION_SERVICE_UUID, DEVICE_INFORMATION_SYSTEM_ID_UUID)

public val DEVICE_INFORMATION_PNP_ID: CharacteristicUuids =
    CharacteristicUuids(DEVICE_INFORMATION_SERVICE_UUID, DEVICE_INFORMATION_PNP_ID_UUID)

public val AUTHORIZATION_CONTROL_ACS_STATUS: CharacteristicUuids =
    CharacteristicUuids(AUTHORIZATION_CONTROL_SERVICE_UUID, AUTHORIZATION_CONTROL_ACS_STATUS_UUID)

public val AUTHORIZATION_CONTROL_ACS_CONTROL_POINT: CharacteristicUuids =
    CharacteristicUuids(
        AUTHORIZATION_CONTROL_SERVICE_UUID,
        AUTHORIZATION_CONTROL_ACS_CONTROL_POINT_UUID,
    )

/**
 * As a const, its value is inlined at compile time, so the Service.Id initializers above can use
 * it even though it is declared last.
 */
private const val DEFAULT_INSTANCE_ID = 0
