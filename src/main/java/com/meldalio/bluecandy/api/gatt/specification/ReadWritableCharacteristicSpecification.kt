package com.meldalio.bluecandy.api.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

/**
 * A [CharacteristicSpecification] that is expected to support reading and writing.
 */
public open class ReadWritableCharacteristicSpecification<TValue>(
    uuid: UUID,
    service: ServiceSpecification,
    override val valueType: KClass<*>,
    requirement: Requirement,
    override val readingBondRequirement: BondRequirement = BondRequirement.BOND_REQUIRED,
    override val writingBondRequirement: BondRequirement = BondRequirement.BOND_REQUIRED,
) : CharacteristicSpecification(
    uuid = uuid,
    service = service,
    requirement = requirement,
), CharacteristicSpecification.ReadWritable<TValue>
