/*
 * Indicatable characteristic spec that is also readable. It adds only a reading bond requirement,
 * BOND_REQUIRED unless given, and inherits the CCCD descriptor and value type from its parent.
 */
package com.meldalio.bluecandy.api.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

class IndicateReadableCharacteristicSpecification<TValue>(
    uuid: UUID,
    service: ServiceSpecification,
    valueType: KClass<*>,
    requirement: Requirement,
    override val readingBondRequirement: BondRequirement = BondRequirement.BOND_REQUIRED,
) : IndicatableCharacteristicSpecification<TValue>(
    uuid = uuid,
    service = service,
    valueType = valueType,
    requirement = requirement,
),
    CharacteristicSpecification.Readable<TValue>
