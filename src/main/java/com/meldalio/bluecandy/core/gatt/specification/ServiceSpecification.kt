/*
 * Gives a GATT service its UUID and records the characteristic specifications it declares. A
 * subclass declares each characteristic as a delegated property through one of the typed helpers.
 * Each helper builds a specification carrying the converted UUID, this service, the value class
 * and a requirement, then hands it to characteristic(), which appends it to the shared list and
 * wraps it in a DelegatedReadOnlyProperty. Delegate expressions run as the subclass initialises,
 * so the list is empty while this class's own constructor runs and fills in declaration order
 * afterwards.
 */
package com.meldalio.bluecandy.core.gatt.specification

import com.meldalio.bluecandy.core.gatt.GattUuidConverter
import java.util.UUID

public abstract class ServiceSpecification {

    /**
     * Set by exactly one of the two constructors; the string form is first passed through
     * GattUuidConverter.
     */
    public val uuid: UUID
    /**
     * Duplicates are not checked, so declaring the same UUID twice adds two entries.
     */
    private val characteristicList = mutableListOf<CharacteristicSpecification>()

    /**
     * A malformed string fails or succeeds exactly as GattUuidConverter.toUuid does, because
     * nothing is checked here.
     */
    public constructor(toBeConvertedIntoUuid: String) {
        this.uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid)
    }

    public constructor(uuid: UUID) {
        this.uuid = uuid
    }

    /**
     * Returns the backing list itself as a read-only List, so entries registered later are visible
     * through an earlier reference.
     */
    public val characteristics: List<CharacteristicSpecification>
        get() = characteristicList

    /**
     * Registers the specification and returns a delegate for that same instance, keeping its
     * concrete type for the subclass property; the cast only widens the type for the list.
     */
    protected fun <TCharacteristic : CharacteristicSpecification> characteristic(characteristic: TCharacteristic): DelegatedReadOnlyProperty<TCharacteristic> {
        val spec = characteristic as CharacteristicSpecification
        characteristicList += spec
        return DelegatedReadOnlyProperty(characteristic)
    }

    /**
     * Inline and reified so that TValue::class is taken at the call site; the requirement defaults
     * to MANDATORY unless the declaration passes another level.
     */
    protected inline fun <reified TValue: Any> readableCharacteristic(
        toBeConvertedIntoUuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<ReadableCharacteristicSpecification<TValue>> =
        characteristic(
            ReadableCharacteristicSpecification(
                uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid),
                service = this,
                valueType = TValue::class,
                requirement = requirement,
            )
        )

    protected inline fun <reified TValue: Any> writableCharacteristic(
        toBeConvertedIntoUuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<WritableCharacteristicSpecification<TValue>> =
        characteristic(
            WritableCharacteristicSpecification(
                uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid),
                service = this,
                valueType = TValue::class,
                requirement = requirement,
            )
        )

    protected inline fun <reified TValue: Any> readWritableCharacteristic(
        toBeConvertedIntoUuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<ReadWritableCharacteristicSpecification<TValue>> =
        characteristic(
            ReadWritableCharacteristicSpecification(
                uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid),
                service = this,
                valueType = TValue::class,
                requirement = requirement,
            )
        )

    protected inline fun <reified TValue: Any> notifiableCharacteristic(
        toBeConvertedIntoUuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<NotifiableCharacteristicSpecification<TValue>> =
        characteristic(
            NotifiableCharacteristicSpecification(
                uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid),
                service = this,
                valueType = TValue::class,
                requirement = requirement,
            )
        )

    protected inline fun <reified TValue: Any> notifyReadableCharacteristic(
        toBeConvertedIntoUuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<NotifyReadableCharacteristicSpecification<TValue>> =
        characteristic(
            NotifyReadableCharacteristicSpecification(
                uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid),
                service = this,
                valueType = TValue::class,
                requirement = requirement,
            )
        )

    protected inline fun <reified TValue: Any> notifyWritableCharacteristic(
        toBeConvertedIntoUuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<NotifyWritableCharacteristicSpecification<TValue>> =
        characteristic(
            NotifyWritableCharacteristicSpecification(
                uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid),
                service = this,
                valueType = TValue::class,
                requirement = requirement,
            )
        )

    /**
     * Same pattern as the other helpers, here building a
     * NotifyReadWritableCharacteristicSpecification.
     */
    protected inline fun <reified TValue: Any> notifyReadWritableCharacteristic(
        toBeConvertedIntoUuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<NotifyReadWritableCharacteristicSpecification<TValue>> =
        characteristic(
            NotifyReadWritableCharacteristicSpecification(
                uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid),
                service = this,
                valueType = TValue::class,
                requirement = requirement,
            )
        )
}
