/*
 * Base class for characteristic specifications. Subclasses declare descriptors as delegated
 * properties, and each declaration appends to an internal list that is exposed read-only. Marker
 * interfaces classify a characteristic as readable, writable or notifiable, and the extension
 * properties test those markers with type checks.
 */
package com.meldalio.bluecandy.core.gatt.specification

import com.meldalio.bluecandy.core.gatt.GattUuidConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.ClientCharacteristicConfigurationValue
import java.util.UUID

public abstract class CharacteristicSpecification(
    public val uuid: UUID,
    public val service: ServiceSpecification,
    public val requirement: Requirement,
) {
    private val descriptorList = mutableListOf<DescriptorSpecification>()
    /**
     * Returns the backing list itself, upcast rather than copied, so it also shows descriptors
     * added after it was read.
     */
    public val descriptors: List<DescriptorSpecification> get() = descriptorList

    protected fun <TDescriptor : DescriptorSpecification> descriptor(
        descriptorSpecification: TDescriptor,
    ): DelegatedReadOnlyProperty<TDescriptor> {
        // Registration happens when the delegate is built, which for a property initializer is
        // during construction, so descriptors appear in declaration order. Duplicate UUIDs are not
        // checked.
        descriptorList.add(descriptorSpecification)
        return DelegatedReadOnlyProperty(descriptorSpecification)
    }

    /**
     * Because TValue is reified, TValue::class is captured at the call site as the descriptor's
     * value type. The writable and read-writable variants follow the same pattern.
     */
    protected inline fun <reified TValue : Any> readableDescriptor(
        uuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<ReadableDescriptorSpecification<TValue>> {
        // This local shadows the String parameter, so the constructor below receives the converted
        // UUID.
        val uuid = GattUuidConverter.toUuid(uuid)
        return descriptor(ReadableDescriptorSpecification(
            uuid,
            this,
            TValue::class,
            requirement
        ))
    }

    protected inline fun <reified TValue : Any> writableDescriptor(
        uuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<WritableDescriptorSpecification<TValue>> {
        val uuid = GattUuidConverter.toUuid(uuid)
        return descriptor(WritableDescriptorSpecification(
            uuid,
            this,
            TValue::class,
            requirement
        ))
    }

    protected inline fun <reified TValue : Any> readWritableDescriptor(
        uuid: String,
        requirement: Requirement = Requirement.MANDATORY,
    ): DelegatedReadOnlyProperty<ReadWritableDescriptorSpecification<TValue>> {
        val uuid = GattUuidConverter.toUuid(uuid)
        return descriptor(
            ReadWritableDescriptorSpecification(
                uuid,
                this,
                TValue::class,
                requirement,
            )
        )
    }

    public interface Readable<TValue : Any> : TypedCharacteristicSpecification<TValue>

    public interface Writable<TValue : Any> : TypedCharacteristicSpecification<TValue>

    public interface ReadWritable<TValue : Any> : Readable<TValue>, Writable<TValue>

    public interface Notifiable<TValue : Any> : TypedCharacteristicSpecification<TValue> {
        /**
         * Each notifiable characteristic must expose a read-writable descriptor whose value type
         * is ClientCharacteristicConfigurationValue.
         */
        public val configuration: DescriptorSpecification.ReadWritable<ClientCharacteristicConfigurationValue>
    }
}

/**
 * These checks test marker interfaces, so a ReadWritable characteristic counts as both readable
 * and writable.
 */
public val CharacteristicSpecification.isReadable: Boolean get() = this is CharacteristicSpecification.Readable<*>

public val CharacteristicSpecification.isWritable: Boolean get() = this is CharacteristicSpecification.Writable<*>

public val CharacteristicSpecification.isNotifiable: Boolean get() = this is CharacteristicSpecification.Notifiable<*>
