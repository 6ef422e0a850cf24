/*
 * Declares a writable descriptor specification tied to its owning characteristic, carrying the
 * written value's class and a requirement.
 */
package com.meldalio.bluecandy.api.gatt.specification

import kotlin.reflect.KClass
import java.util.UUID

open class WritableDescriptorSpecification<TValue>(
	uuid: UUID,
	characteristic: CharacteristicSpecification,
	override val valueType: KClass<*>,
	requirement: Requirement
) : DescriptorSpecification(
	uuid,
	characteristic,
	requirement
), DescriptorSpecification.Writable<TValue>
