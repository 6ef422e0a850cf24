/*
 * A single-method contract that turns an InsulinType into a name and can be implemented by a
 * lambda.
 */
package com.meldalio.logbook.common.funnels.mapper

import com.meldalio.common.entity.insulin.InsulinType

fun interface InsulinTypeNameResolver {
	fun resolveInsulinTypeName(insulinType: InsulinType): String
}
