/*
 * Internal indicatable spec that is both readable and writable. It adds only separate reading and
 * writing bond requirements, both BOND_REQUIRED unless given, and inherits the CCCD descriptor
 * from IndicatableCharacteristicSpecification.
 */
package com.meldalio.bluecandy.api.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

internal class IndicateReadWritableCharacteristicSpecification<TValue>(
    uuid: UUID,
    service: ServiceSpecification,
    valueType: KClass<*>,
    requirement: Requirement,
    override val readingBondRequirement: BondRequirement = BondRequirement.BOND_REQUIRED,
    override val writingBondRequirement: BondRequirement = BondRequirement.BOND_REQUIRED,
) : IndicatableCharacteristicSpecification<TValue>(
    uuid = uuid,
    service = service,
    valueType = valueType,
    requirement = requirement,
),
    CharacteristicSpecification.ReadWritable<TValue>
