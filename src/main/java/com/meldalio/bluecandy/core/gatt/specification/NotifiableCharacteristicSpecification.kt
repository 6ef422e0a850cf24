/*
 * Adds a mandatory, read-writable client characteristic configuration descriptor to a
 * characteristic and registers it in the descriptor list when the instance is built.
 */
package com.meldalio.bluecandy.core.gatt.specification

import com.meldalio.bluecandy.core.gatt.GattUuidConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.ClientCharacteristicConfigurationValue
import java.util.UUID
import kotlin.reflect.KClass

public open class NotifiableCharacteristicSpecification<TValue : Any>(
    uuid: UUID,
    service: ServiceSpecification,
    override val valueType: KClass<TValue>,
    requirement: Requirement,
): CharacteristicSpecification(uuid, service, requirement), CharacteristicSpecification.Notifiable<TValue> {
    /**
     * This is created in a property initializer, so each instance registers the descriptor once,
     * before any subclass initializers run.
     */
    private val configurationDelegate = descriptor(
        ReadWritableDescriptorSpecification(
            GattUuidConverter.toUuid("2902"),
            this,
            ClientCharacteristicConfigurationValue::class,
            Requirement.MANDATORY
        )
    )

    override val configuration: ReadWritableDescriptorSpecification<ClientCharacteristicConfigurationValue> by configurationDelegate
}
