package com.meldalio.bluecandy.api.gatt.specification

import app.ui.icons.DataPointType
import java.util.UUID

/**
 * Unlike the characteristic variant, this takes no bond requirement for writing.
 */
open class WritableDescriptorSpecification<TValue>(
	uuid: UUID,
	characteristic: CharacteristicSpecification,
	override val valueType: DataPointType,
	requirement: Requirement
) : DescriptorSpecification(
	uuid,
	characteristic,
	requirement
), DescriptorSpecification.Writable<TValue>
