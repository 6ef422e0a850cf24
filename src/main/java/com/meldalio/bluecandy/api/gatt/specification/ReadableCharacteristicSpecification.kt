package com.meldalio.bluecandy.api.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

/**
 * A [CharacteristicSpecification] that is expected to support reading.
 */
public open class ReadableCharacteristicSpecification<TValue>(
    uuid: UUID,
    service: ServiceSpecification,
    override val valueType: KClass<*>,
    requirement: Requirement,
    override val readingBondRequirement: BondRequirement = BondRequirement.BOND_REQUIRED,
) : CharacteristicSpecification(
    uuid = uuid,
    service = service,
    requirement = requirement,
), CharacteristicSpecification.Readable<TValue>
