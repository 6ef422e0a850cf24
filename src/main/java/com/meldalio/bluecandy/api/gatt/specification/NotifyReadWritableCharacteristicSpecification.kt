package com.meldalio.bluecandy.api.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

/**
 * A [CharacteristicSpecification] that is expected to support reading, writing
 * and notifications.
 *
 * The [ReadWritableDescriptorSpecification] for configuring notifications will be
 * added implicitly.
 */
public class NotifyReadWritableCharacteristicSpecification<TValue>(
    uuid: UUID,
    service: ServiceSpecification,
    valueType: KClass<*>,
    requirement: Requirement,
    override val readingBondRequirement: BondRequirement = BondRequirement.BOND_REQUIRED,
    override val writingBondRequirement: BondRequirement = BondRequirement.BOND_REQUIRED,
) : NotifiableCharacteristicSpecification<TValue>(
    uuid = uuid,
    service = service,
    valueType = valueType,
    requirement = requirement,
), CharacteristicSpecification.ReadWritable<TValue>
