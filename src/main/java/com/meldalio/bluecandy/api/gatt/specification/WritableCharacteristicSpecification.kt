/*
 * Declares a characteristic specification whose value can be written, carrying the value's class
 * and a bond requirement that defaults to BOND_REQUIRED.
 */
package com.meldalio.bluecandy.api.gatt.specification

import kotlin.reflect.KClass
import java.util.UUID

open class WritableCharacteristicSpecification<TValue>(
	uuid: UUID,
	service: ServiceSpecification,
	override val valueType: KClass<*>,
	requirement: Requirement,
	override val writingBondRequirement: BondRequirement = BondRequirement.BOND_REQUIRED
) : CharacteristicSpecification(
	uuid,
	service,
	requirement,
), CharacteristicSpecification.Writable<TValue>
