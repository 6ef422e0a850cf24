/*
 * Describes a GATT characteristic for a Bluetooth specification, holding its UUID, owning service
 * and requirement. Subclasses declare descriptors through the inline helpers, which turn a string
 * UUID into a UUID and wrap the value class in a descriptor specification. Each descriptor is
 * passed to descriptor(), which records it and returns a property delegate. Capability interfaces
 * such as Readable or Notifiable mark which operations a characteristic supports, and getOpCode
 * checks those markers to pick an attribute opcode.
 */
package com.meldalio.bluecandy.api.gatt.specification

import com.meldalio.bluecandy.api.gatt.GattUuidConverter
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import java.util.UUID

abstract class CharacteristicSpecification internal constructor(
    // TODO: How much should this be exposed?
    val uuid: UUID,
    val service: ServiceSpecification,
    val requirement: Requirement,
) : OpCodeExtractor {

    // TODO: Because of this the order in which descriptors are defined is relevant.
    private val descriptorList = mutableListOf<DescriptorSpecification>()
    /**
     * Appends the specification to descriptorList in call order and wraps it for use as a
     * delegated property, so declaration order fixes the order seen through descriptors.
     */
    fun <TDescriptor: DescriptorSpecification> descriptor(
        descriptorSpecification: TDescriptor,
    ): DelegatedReadOnlyProperty<TDescriptor> {
        descriptorList.add(descriptorSpecification)
        return DelegatedReadOnlyProperty(descriptorSpecification)
    }

    /**
     * Returns the backing mutable list itself rather than a copy, so descriptors registered later
     * also show up here.
     */
    val descriptors: List<DescriptorSpecification> get() = descriptorList

    /**
     * An opcode is chosen only when the operation kind matches a capability interface this
     * instance implements. For example, a Write on a specification that is only Readable falls
     * through to else, and error() throws IllegalStateException.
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
     * Notifiable and Indicatable both extend this, so either capability requires a readable and
     * writable CCCD descriptor.
     */
    interface CccdConfigurable<TValue> : TypedCharacteristicSpecification<TValue> {
        val configuration: DescriptorSpecification.ReadWritable<ClientCharacteristicConfigurationValue>
    }
    interface Notifiable<TValue> : CccdConfigurable<TValue> {
        override val configuration: DescriptorSpecification.ReadWritable<ClientCharacteristicConfigurationValue>
    }
    interface Indicatable<TValue> : CccdConfigurable<TValue> {
        override val configuration: DescriptorSpecification.ReadWritable<ClientCharacteristicConfigurationValue>
    }

    /**
     * Reified so the value class is resolved at each call site. The descriptor carries no bond
     * requirement.
     */
    inline fun <reified TValue> readWritableDescriptor(
        uuid: String,
        requirement: Requirement = Requirement.MANDATORY
    ): DelegatedReadOnlyProperty<ReadWritableDescriptorSpecification<TValue>> {
        // Resolved on every call, so a UUID string that cannot be converted fails while the
        // delegating property is being set up.
        val uuidObject = GattUuidConverter.toUuid(uuid)

        // Passes this as the owning characteristic. TValue::class is available here only because
        // the function is inline with a reified type parameter.
        return descriptor(ReadWritableDescriptorSpecification(
            uuidObject,
            this,
            TValue::class,
            requirement,
        ))
    }

    /**
     * Same as readWritableDescriptor, for a descriptor that is only read.
     */
    inline fun <reified TValue> readableDescriptor(
        uuid: String,
        requirement: Requirement = Requirement.MANDATORY
    ): DelegatedReadOnlyProperty<ReadableDescriptorSpecification<TValue>> {
        val uuidObject = GattUuidConverter.toUuid(uuid)

        return descriptor(ReadableDescriptorSpecification(
            uuidObject,
            this,
            TValue::class,
            requirement,
        ))
    }

    /**
     * Same as readWritableDescriptor, for a descriptor that is only written.
     */
    inline fun <reified TValue> writableDescriptor(
        uuid: String,
        requirement: Requirement = Requirement.MANDATORY
    ): DelegatedReadOnlyProperty<WritableDescriptorSpecification<TValue>> {
        val uuidObject = GattUuidConverter.toUuid(uuid)

        return descriptor(WritableDescriptorSpecification(
            uuidObject,
            this,
            TValue::class,
            requirement,
        ))
    }
}
