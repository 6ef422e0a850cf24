/*
 * Builds a mandatory readable characteristic with one optional descriptor, then verifies against
 * it a characteristic that exposes no descriptors. verifyDescriptorsPresent passes if it returns
 * without throwing.
 */
package com.meldalio.bluecandy.api.gatt.specification

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.UUID

@OptIn(ExperimentalBlueCandy::class)
class ServiceDefinitionTest {
    @Test
    fun missingOptionalDescriptorPassesVerification() {
        val service = object : ServiceSpecification("180A") {}
        val specification = ReadableCharacteristicSpecification<String>(
            UUID.randomUUID(), service, String::class, Requirement.MANDATORY,
        )
        specification.readableDescriptor<String>("2901", Requirement.OPTIONAL)
        // The id is built from the service's UUID and the specification's UUID, so it matches the
        // specification being checked.
        val id = Characteristic.Id(service.uuid, 0, specification.uuid, 0)
        // A characteristic that offers no descriptors at all.
        val available = Proxy.newProxyInstance(
            Characteristic::class.java.classLoader, arrayOf(Characteristic::class.java),
        ) { _, method, _ -> if (method.name == "getId") id else null } as Characteristic

        // No assertion follows: an exception thrown here fails the test.
        ServiceDefinition.RequiredCharacteristic(specification, "definition").verifyDescriptorsPresent(available)
    }
}
