package com.meldalio.bluecandy.api.gatt.specification

import com.meldalio.bluecandy.api.gatt.GattUuidConverter
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import java.util.UUID

/**
 * Descriptors are registered through the delegate factories below, so the order in which a
 * subclass initializes its properties fixes the order of descriptors.
 */
abstract class CharacteristicSpecification internal constructor(
    // TODO: How much should this be exposed?
    val uuid: UUID,
    val service: ServiceSpecification,
    val requirement: Requirement,
) : OpCodeExtractor {

    // TODO: Because of this the order in which descriptors are defined is relevant.
    private val descriptorList = mutableListOf<DescriptorSpecification>()
    /**
     * The descriptor is appended without a duplicate check, so registering the same specification
     * twice lists it twice.
     */
    fun <TDescriptor: DescriptorSpecification> descriptor(
        descriptorSpecification: TDescriptor,
    ): DelegatedReadOnlyProperty<TDescriptor> {
        descriptorList.add(descriptorSpecification)
        return DelegatedReadOnlyProperty(descriptorSpecification)
    }

    /**
     * This is the backing list itself, not a copy, so it also reflects descriptors registered
     * later.
     */
    val descriptors: List<DescriptorSpecification> get() = descriptorList

    /**
     * The opcode is returned only when this class implements the interface matching the operation;
     * any other pairing throws IllegalStateException.
     */
    override fun getOpCode(operation: GattOperation): UShort {
        return when {
            operation is GattOperation.ClientToServer.Read && this is Readable<*> ->
                AttributeOpcode.GATT_READ_REQ
            operation is GattOperation.ClientToServer.Write && this is Writable<*> ->
                AttributeOpcode.GATT_WRITE_REQ
            operation is GattOperation.ServerToClient.Notify && this is Notifiable<*> ->
                AttributeOpcode.GATT_HANDLE_VALUE_NOT
            operation is GattOperation.ServerToClient.Indicate && this is Indicatable<*> ->
                AttributeOpcode.GATT_HANDLE_VALUE_IND
            else ->
                error("Unsupported operation $operation for characteristic specification " +
                    this::class.simpleName
                )
        }
    }

    interface Readable<TValue> : TypedCharacteristicSpecification<TValue> {
        val readingBondRequirement: BondRequirement
    }
    interface Writable<TValue> : TypedCharacteristicSpecification<TValue> {
        val writingBondRequirement: BondRequirement
    }
    interface ReadWritable<TValue> :
        Readable<TValue>,
        Writable<TValue>

    /**
     * Null means there is no configuration descriptor; Notifiable and Indicatable narrow it to
     * non-null.
     */
    interface CccdConfigurable<TValue> : TypedCharacteristicSpecification<TValue> {
        val configuration: DescriptorSpecification.ReadWritable<ClientCharacteristicConfigurationValue>?
    }
    interface Notifiable<TValue> : CccdConfigurable<TValue> {
        override val configuration: DescriptorSpecification.ReadWritable<ClientCharacteristicConfigurationValue>
    }
    interface Indicatable<TValue> : CccdConfigurable<TValue> {
        override val configuration: DescriptorSpecification.ReadWritable<ClientCharacteristicConfigurationValue>
    }

    /**
     * Reified so the value class and its default converter are resolved at each call site. It
     * throws IllegalStateException if TValue has no default converter. Both bond requirements are
     * fixed to REQUIRED.
     */
    inline fun <reified TValue> readWritableDescriptor(
        uuid: String,
        requirement: Requirement = Requirement.MANDATORY
    ): DelegatedReadOnlyProperty<ReadWritableDescriptorSpecification<TValue>> {
        val uuidObject = GattUuidConverter.toUuid(uuid)

        // Passing null requests the default converter for TValue.
        val dataConverter = TypedDescriptorDataConverter.fromDataConverterOrDefault<TValue>(
            dataConverter = null
        ) ?: error(
            "no default data converter found for type ${TValue::class.qualifiedName}"
        )

        return descriptor(object : ReadWritableDescriptorSpecification<TValue> {
            override val valueType = TValue::class
            override val valueDataConverter: DescriptorDataConverter<TValue, ByteArray?> =
                dataConverter

            override val uuid: UUID = uuidObject
            override val readingBondRequirement: BondRequirement = BondRequirement.REQUIRED
            override val writingBondRequirement: BondRequirement = BondRequirement.REQUIRED
            // A getter pointing back at the owning specification rather than a stored copy.
            override val characteristic: CharacteristicSpecification
                get() = this@CharacteristicSpecification
            override val requirement: Requirement = requirement
        })
    }

    /**
     * Same as readWritableDescriptor, with only a reading bond requirement.
     */
    inline fun <reified TValue> readableDescriptor(
        uuid: String,
        requirement: Requirement = Requirement.MANDATORY
    ): DelegatedReadOnlyProperty<ReadableDescriptorSpecification<TValue>> {
        val uuidObject = GattUuidConverter.toUuid(uuid)

        val dataConverter = TypedDescriptorDataConverter.fromDataConverterOrDefault<TValue>(
            dataConverter = null
        ) ?: error(
            "no default data converter found for type ${TValue::class.qualifiedName}"
        )

        return descriptor(object : ReadableDescriptorSpecification<TValue> {
            override val valueType = TValue::class
            override val valueDataConverter: DescriptorDataConverter<TValue, ByteArray?> =
                dataConverter

            override val uuid: UUID = uuidObject
            override val readingBondRequirement: BondRequirement = BondRequirement.REQUIRED
            override val characteristic: CharacteristicSpecification
                get() = this@CharacteristicSpecification
            override val requirement: Requirement = requirement
        })
    }

    /**
     * Same as readWritableDescriptor, with only a writing bond requirement.
     */
    inline fun <reified TValue> writableDescriptor(
        uuid: String,
        requirement: Requirement = Requirement.MANDATORY
    ): DelegatedReadOnlyProperty<WritableDescriptorSpecification<TValue>> {
        val uuidObject = GattUuidConverter.toUuid(uuid)

        val dataConverter = TypedDescriptorDataConverter.fromDataConverterOrDefault<TValue>(
            dataConverter = null
        ) ?: error(
            "no default data converter found for type ${TValue::class.qualifiedName}"
        )

        return descriptor(object : WritableDescriptorSpecification<TValue> {
            override val valueType = TValue::class
            override val valueDataConverter: DescriptorDataConverter<TValue, ByteArray?> =
                dataConverter

            override val uuid: UUID = uuidObject
            override val writingBondRequirement: BondRequirement = BondRequirement.REQUIRED
            override val characteristic: CharacteristicSpecification
                get() = this@CharacteristicSpecification
            override val requirement: Requirement = requirement
        })
    }
}
