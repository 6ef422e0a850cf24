package com.meldalio.bluecandy.core.gatt.specification

import com.meldalio.bluecandy.core.gatt.internal.access.Characteristic
import com.meldalio.bluecandy.core.gatt.internal.access.Descriptor
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccess
import com.meldalio.bluecandy.core.gatt.internal.access.Service

/**
 * A service definition represents the structure of an existing Gatt Service and the characteristics
 * we're interested in interacting with on top of it.
 */
public abstract class ServiceDefinition(public val serviceSpecification: ServiceSpecification) {

    private val _characteristics = mutableListOf<ExpectedCharacteristic<*>>()

    public val characteristics: List<ExpectedCharacteristic<*>>
        get() = _characteristics

    /**
     * Captures toString() once, at declaration time, so error messages name this definition as it
     * printed then.
     */
    protected fun <TCharacteristic : CharacteristicSpecification> requires(characteristic: TCharacteristic): DelegatedReadOnlyProperty<TCharacteristic> {
        _characteristics.add(
            RequiredCharacteristic(
                characteristic = characteristic,
                serviceDefinitionName = toString(),
            )
        )
        return DelegatedReadOnlyProperty(characteristic)
    }

    /**
     * The delegate yields the wrapper, not the bare characteristic, so callers can tell the
     * characteristic is optional.
     */
    protected fun <TCharacteristic : CharacteristicSpecification> optional(characteristic: TCharacteristic): DelegatedReadOnlyProperty<OptionalCharacteristic<TCharacteristic>> {
        val optionalCharacteristic = OptionalCharacteristic(
            characteristic = characteristic,
            serviceDefinitionName = toString(),
        )
        _characteristics.add(optionalCharacteristic)
        return DelegatedReadOnlyProperty(optionalCharacteristic)
    }

    /**
     * Verifies that the service in [GattAccess] with the given [instanceId] provides the
     * characteristics and descriptors expected by this [ServiceDefinition].
     *
     * @throws [ServiceDefinitionException] if they don't match.
     */
    public fun verifyCompatibility(gattAccess: GattAccess, instanceId: Int) {
        // The instance id tells apart several services that share one UUID on the same device.
        val id = Service.Id(serviceSpecification.uuid, instanceId)
        val service = gattAccess.getOrNull(id)
            ?: throw ServiceDefinitionException(
                "Service that is required by ServerDefinition is not present in GattAccess.\n" +
                    "service id: $id\n" +
                    getServiceDefinitionMessage(toString())
            )

        // Checks run in declaration order, and the first mismatch throws, so later characteristics
        // are not checked.
        characteristics.forEach { it.verifyCompatibility(service) }
    }

    public abstract class ExpectedCharacteristic<TCharacteristic : CharacteristicSpecification>(
        public val characteristic: TCharacteristic,
        protected val serviceDefinitionName: String
    ) {

        /**
         * Every mandatory descriptor listed on the characteristic must be present, even when the
         * characteristic itself is optional; a missing optional one passes. The first missing
         * mandatory one throws.
         */
        protected fun verifyDescriptorsPresent(availableCharacteristic: Characteristic) {
            characteristic.descriptors.filter { it.requirement == Requirement.MANDATORY }.forEach { descriptor ->
                val id = Descriptor.Id(availableCharacteristic.id, descriptor.uuid)
                availableCharacteristic.getOrNull(id)
                    ?: throw ServiceDefinitionException(
                        "Descriptor that is required by ServerDefinition is not present in GattAccess.\n" +
                            "descriptor id: $id\n" +
                            getServiceDefinitionMessage(serviceDefinitionName)
                    )
            }
        }

        abstract fun verifyCompatibility(service: Service)
    }

    public class RequiredCharacteristic<TCharacteristic : CharacteristicSpecification>(
        characteristic: TCharacteristic,
        serviceDefinitionName: String,
    ) : ExpectedCharacteristic<TCharacteristic>(
        characteristic = characteristic,
        serviceDefinitionName = serviceDefinitionName
    ) {
        /**
         * Throws if the characteristic is absent, otherwise goes on to require all of its
         * mandatory descriptors.
         */
        override fun verifyCompatibility(service: Service) {
            val availableCharacteristic = service.getOrNull(characteristic.uuid)
                ?: throw ServiceDefinitionException(
                    "Characteristic that is required by ServerDefinition is not present in GattAccess.\n" +
                        "characteristic UUID: ${characteristic.uuid}\n" +
                        getServiceDefinitionMessage(serviceDefinitionName)
                )
            verifyDescriptorsPresent(availableCharacteristic)
        }
    }

    public class OptionalCharacteristic<TCharacteristic : CharacteristicSpecification>(
        characteristic: TCharacteristic,
        serviceDefinitionName: String,
    ) : ExpectedCharacteristic<TCharacteristic>(
        characteristic = characteristic,
        serviceDefinitionName = serviceDefinitionName
    ) {
        override fun verifyCompatibility(service: Service) {
            val availableCharacteristic = service.getOrNull(characteristic.uuid)
            // A missing optional characteristic passes silently, but once present its mandatory
            // descriptors must all exist.
            if (availableCharacteristic != null)
                verifyDescriptorsPresent(availableCharacteristic)
        }
    }

    public companion object {
        /**
         * Appended to every mismatch message so the failing definition can be identified.
         */
        fun getServiceDefinitionMessage(serviceDefinitionName: String) =
            "ServerDefinition: $serviceDefinitionName"
    }
}
