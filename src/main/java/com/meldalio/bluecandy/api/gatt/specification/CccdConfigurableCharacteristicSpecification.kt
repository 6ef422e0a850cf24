/*
 * Internal base for characteristic specs that can be configured through a client characteristic
 * configuration descriptor. It stores the value type and exposes a mandatory, read-writable CCCD
 * descriptor spec that belongs to this characteristic.
 */
package com.meldalio.bluecandy.api.gatt.specification

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import java.util.UUID
import kotlin.reflect.KClass

internal open class CccdConfigurableCharacteristicSpecification<TValue>(
    uuid: UUID,
    service: ServiceSpecification,
    override val valueType: KClass<*>,
    requirement: Requirement,
) : CharacteristicSpecification(uuid, service, requirement),
    CharacteristicSpecification.CccdConfigurable<TValue> {
    /**
     * The descriptor spec is built during construction, with this as its characteristic, and
     * handed to the descriptor delegate. Each instance therefore gets its own CCCD spec, using the
     * shared CCCD UUID and ClientCharacteristicConfigurationValue as its value type.
     */
    override val configuration: ReadWritableDescriptorSpecification<ClientCharacteristicConfigurationValue> by
    descriptor(
        ReadWritableDescriptorSpecification<ClientCharacteristicConfigurationValue>(
            uuid = DescriptorSpecification.CCCD,
            characteristic = this,
            valueType = ClientCharacteristicConfigurationValue::class,
            requirement = Requirement.MANDATORY,
        ),
    )
}
