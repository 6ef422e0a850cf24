/*
 * Declares which characteristics a service is expected to expose, and checks a discovered GATT
 * tree against that declaration. Subclasses register characteristics through optional or requires,
 * each of which appends an ExpectedCharacteristic in call order and returns a
 * DelegatedReadOnlyProperty. verifyCompatibility finds the service by UUID and instance id, then
 * asks each registered expectation, in order, to check itself. The first missing service, required
 * characteristic or mandatory descriptor throws ServiceDefinitionException, so later entries go
 * unchecked.
 */
package com.meldalio.bluecandy.api.gatt.specification

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.core.gatt.specification.ServiceDefinitionException

@ExperimentalBlueCandy
public abstract class ServiceDefinition(
    public val serviceSpecification: ServiceSpecification,
) {
    /**
     * Registration order here is the order in which verifyCompatibility checks entries. Duplicates
     * are kept.
     */
    private val _characteristics: MutableList<ExpectedCharacteristic<*>> = mutableListOf()

    public val characteristics: List<ExpectedCharacteristic<*>>
        get() = _characteristics

    public fun <TCharacteristic : CharacteristicSpecification>
    /**
     * The delegate yields the OptionalCharacteristic wrapper, not the bare specification.
     */
    optional(characteristic: TCharacteristic): DelegatedReadOnlyProperty<OptionalCharacteristic<TCharacteristic>> =
        OptionalCharacteristic(characteristic, toString()).let {
            _characteristics.add(it)
            DelegatedReadOnlyProperty(it)
        }

    public fun <TCharacteristic : CharacteristicSpecification>
    requires(characteristic: TCharacteristic): DelegatedReadOnlyProperty<TCharacteristic> =
        RequiredCharacteristic(characteristic, toString()).let {
            _characteristics.add(it)
            // Unlike optional, the delegate yields the specification itself, not the
            // RequiredCharacteristic wrapper.
            DelegatedReadOnlyProperty(characteristic)
        }

    /**
     * Only the service at this UUID and instance id is checked, so another instance of the same
     * service cannot satisfy the check.
     */
    public fun verifyCompatibility(gattAccess: GattAccess, instanceId: Int) {
        val serviceId = Service.Id(serviceSpecification.uuid, instanceId)
        val service = gattAccess.getOrNull(serviceId)
            ?: throw ServiceDefinitionException(
                buildString {
                    append("Service that is required by ServiceDefinition is not present in GattAccess.\n")
                    append("service id: $serviceId\n")
                    append("ServiceDefinition: ${this@ServiceDefinition}")
                }
            )

        // Each expectation throws on failure, so iteration stops at the first incompatible
        // characteristic.
        characteristics.forEach { expectedCharacteristic ->
            expectedCharacteristic.verifyCompatibility(service)
        }
    }

    /**
     * Pairs a characteristic specification with the definition name used in errors. Subclasses
     * decide whether the characteristic's absence is an error.
     */
    public abstract class ExpectedCharacteristic<TCharacteristic: CharacteristicSpecification>(
        public val characteristic: TCharacteristic,
        public val serviceDefinitionName: String,
    ) {
        @Throws(ServiceDefinitionException::class)
        public fun verifyDescriptorsPresent(availableCharacteristic: Characteristic) {
            // Every mandatory descriptor listed by the specification must be present; a missing
            // optional one passes. The first missing mandatory one throws.
            characteristic.descriptors.forEach { descriptor ->
                val descriptorId = Descriptor.Id(availableCharacteristic.id, descriptor.uuid)
                // The id is built from the discovered characteristic's id, so the descriptor is
                // looked up under that exact instance. Because && short-circuits, optional
                // descriptors are never looked up.
                if (descriptor.requirement == Requirement.MANDATORY && availableCharacteristic.getOrNull(descriptorId) == null) {
                    throw ServiceDefinitionException(
                        buildString {
                            append("Descriptor that is required by ServiceDefinition is not present in GattAccess.\n")
                            append("descriptor id: $descriptorId\n")
                            append(getServiceDefinitionMessage(serviceDefinitionName))
                        }
                    )
                }
            }
        }

        @Throws(ServiceDefinitionException::class)
        public abstract fun verifyCompatibility(service: Service)
    }

    public companion object {
        /**
         * Shared by every error message so that each one ends with the same definition line.
         */
        public fun getServiceDefinitionMessage(serviceDefinitionName: String): String =
            "ServiceDefinition: $serviceDefinitionName"
    }

    @ExperimentalBlueCandy
    public class OptionalCharacteristic<TCharacteristic : CharacteristicSpecification>(
        characteristic: TCharacteristic,
        serviceDefinitionName: String,
    ) : ExpectedCharacteristic<TCharacteristic>(characteristic, serviceDefinitionName) {

        @Throws(ServiceDefinitionException::class)
        override fun verifyCompatibility(service: Service) {
            // A missing optional characteristic passes, but one that is present must still have
            // all its mandatory descriptors.
            val availableCharacteristic = service.getOrNull(characteristic.uuid)
            // the characteristic is optional
            if (availableCharacteristic != null) {
                verifyDescriptorsPresent(availableCharacteristic)
            }
        }
    }

    @ExperimentalBlueCandy
    public class RequiredCharacteristic<TCharacteristic : CharacteristicSpecification>(
        characteristic: TCharacteristic,
        serviceDefinitionName: String,
    ) : ExpectedCharacteristic<TCharacteristic>(characteristic, serviceDefinitionName) {

        /**
         * Absence throws at once. When the characteristic is present, the same descriptor check
         * runs as for optional ones.
         */
        @Throws(ServiceDefinitionException::class)
        override fun verifyCompatibility(service: Service) {
            val availableCharacteristic = service.getOrNull(characteristic.uuid)
                ?: throw ServiceDefinitionException(
                    buildString {
                        append("Characteristic that is required by ServiceDefinition is not present in GattAccess.\n")
                        append("characteristic UUID: ${characteristic.uuid}\n")
                        append(getServiceDefinitionMessage(serviceDefinitionName))
                    }
                )
            verifyDescriptorsPresent(availableCharacteristic)
        }
    }
}
