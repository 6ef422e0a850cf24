/*
 * Open base for notifiable characteristic specs, built like the indicatable one. It records the
 * value type and exposes a mandatory CCCD descriptor spec through the descriptor delegate; it
 * declares no read or write capability itself.
 */
package com.meldalio.bluecandy.api.gatt.specification

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import java.util.UUID
import kotlin.reflect.KClass

open class NotifiableCharacteristicSpecification<TValue>(
    uuid: UUID,
    service: ServiceSpecification,
    override val valueType: KClass<*>,
    requirement: Requirement,
) : CharacteristicSpecification(uuid, service, requirement),
    CharacteristicSpecification.Notifiable<TValue> {

    /**
     * Each instance builds its own descriptor spec at construction, with this as owner, the shared
     * CCCD UUID and a MANDATORY requirement.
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
