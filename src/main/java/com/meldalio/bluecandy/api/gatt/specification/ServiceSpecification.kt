/*
 * Describes a GATT service as a UUID plus an ordered list of the characteristic specifications
 * that subclasses register. Subclasses declare each characteristic as a delegated property through
 * one of the typed factories. A factory converts the textual UUID and builds the matching
 * specification from this service, the value class and a requirement. It then passes the
 * specification to characteristic(), which adds it to the shared list and wraps it for delegation.
 * Registration happens while the subclass's property initializers run, so the list is complete
 * only after construction.
 */
package com.meldalio.bluecandy.api.gatt.specification

import com.meldalio.bluecandy.api.gatt.GattUuidConverter
import java.util.UUID

abstract class ServiceSpecification {

    /**
     * Initialized in the base class before any subclass initializer runs, so the factories can add
     * to it from subclass property declarations.
     */
    private val characteristicList = mutableListOf<CharacteristicSpecification>()

    val uuid: UUID

    /**
     * Returns the backing list itself behind a read-only type, so it shows later registrations in
     * declaration order.
     */
    val characteristics: List<CharacteristicSpecification>
        get() = characteristicList

    /**
     * The identifier goes through the same GattUuidConverter conversion that the factories apply
     * to characteristic identifiers.
     */
    constructor(toBeConvertedIntoUuid: String) {
        this.uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid)
    }

    constructor(uuid: UUID) {
        this.uuid = uuid
    }

    // region Characteristic delegate factories

    protected fun <TCharacteristic : CharacteristicSpecification> characteristic(characteristic: TCharacteristic): DelegatedReadOnlyProperty<TCharacteristic> {
        // There is no duplicate check, so passing the same specification twice lists it twice.
        characteristicList += characteristic
        return DelegatedReadOnlyProperty(characteristic)
    }

    /**
     * Inline with a reified type so that TValue::class can be passed at runtime; requirement
     * defaults to MANDATORY here and in every factory below.
     */
    protected inline fun <reified TValue: Any> notifiableCharacteristic(
        toBeConvertedIntoUuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<NotifiableCharacteristicSpecification<TValue>> {
        val uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid)
        return characteristic(NotifiableCharacteristicSpecification(
            uuid, this, TValue::class, requirement
        ))
    }

    protected inline fun <reified TValue: Any> notifyReadWritableCharacteristic(
        toBeConvertedIntoUuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<NotifyReadWritableCharacteristicSpecification<TValue>> {
        val uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid)
        return characteristic(NotifyReadWritableCharacteristicSpecification(
            uuid, this, TValue::class, requirement
        ))
    }

    protected inline fun <reified TValue: Any> notifyReadableCharacteristic(
        toBeConvertedIntoUuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<NotifyReadableCharacteristicSpecification<TValue>> {
        val uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid)
        return characteristic(NotifyReadableCharacteristicSpecification(
            uuid, this, TValue::class, requirement
        ))
    }

    protected inline fun <reified TValue: Any> notifyWritableCharacteristic(
        toBeConvertedIntoUuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<NotifyWritableCharacteristicSpecification<TValue>> {
        val uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid)
        return characteristic(NotifyWritableCharacteristicSpecification(
            uuid, this, TValue::class, requirement
        ))
    }

    protected inline fun <reified TValue: Any> readWritableCharacteristic(
        toBeConvertedIntoUuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<ReadWritableCharacteristicSpecification<TValue>> {
        val uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid)
        return characteristic(ReadWritableCharacteristicSpecification(
            uuid, this, TValue::class, requirement
        ))
    }

    protected inline fun <reified TValue: Any> readableCharacteristic(
        toBeConvertedIntoUuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<ReadableCharacteristicSpecification<TValue>> {
        val uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid)
        return characteristic(ReadableCharacteristicSpecification(
            uuid, this, TValue::class, requirement
        ))
    }

    /**
     * Follows the same steps as the factories above and differs only in the specification type it
     * builds.
     */
    protected inline fun <reified TValue: Any> writableCharacteristic(
        toBeConvertedIntoUuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<WritableCharacteristicSpecification<TValue>> {
        val uuid = GattUuidConverter.toUuid(toBeConvertedIntoUuid)
        return characteristic(WritableCharacteristicSpecification(
            uuid, this, TValue::class, requirement
        ))
    }

    // endregion
}
