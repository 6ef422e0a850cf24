/*
 * Public open base for indicatable characteristic specs; the readable, writable and read-writable
 * indicate variants extend it and add only bond requirements. It holds the value type and exposes
 * the characteristic's CCCD as a mandatory, read-writable descriptor spec supplied through the
 * descriptor delegate.
 */
package com.meldalio.bluecandy.api.gatt.specification

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import java.util.UUID
import kotlin.reflect.KClass

public open class IndicatableCharacteristicSpecification<TValue>(
    uuid: UUID,
    service: ServiceSpecification,
    override val valueType: KClass<*>,
    requirement: Requirement,
) : CharacteristicSpecification(uuid, service, requirement),
    CharacteristicSpecification.Indicatable<TValue> {

    /**
     * Uses the shared CCCD UUID and ClientCharacteristicConfigurationValue, with this instance as
     * owner, matching the notifiable and CCCD-configurable specs.
     */
    override val configuration: ReadWritableDescriptorSpecification<ClientCharacteristicConfigurationValue> by descriptor(
        ReadWritableDescriptorSpecification<ClientCharacteristicConfigurationValue>(
            uuid = DescriptorSpecification.CCCD,
            characteristic = this,
            valueType = ClientCharacteristicConfigurationValue::class,
            requirement = Requirement.MANDATORY,
        ),
    )
}
