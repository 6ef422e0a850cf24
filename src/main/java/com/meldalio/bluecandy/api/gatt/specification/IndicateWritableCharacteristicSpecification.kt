/*
 * Open indicatable spec that is also writable, adding only a writing bond requirement that
 * defaults to BOND_REQUIRED. IndicateControlPointCharacteristicSpecification extends it to extract
 * op codes from written and indicated data.
 */
package com.meldalio.bluecandy.api.gatt.specification

import java.util.UUID
import kotlin.reflect.KClass

public open class IndicateWritableCharacteristicSpecification<TValue>(
    uuid: UUID,
    service: ServiceSpecification,
    valueType: KClass<*>,
    requirement: Requirement,
    override val writingBondRequirement: BondRequirement = BondRequirement.BOND_REQUIRED,
) : IndicatableCharacteristicSpecification<TValue>(
    uuid = uuid,
    service = service,
    valueType = valueType,
    requirement = requirement,
),
    CharacteristicSpecification.Writable<TValue>
