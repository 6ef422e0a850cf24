/*
 * Declares one function that turns an InsulinType into a String name; implementations decide the
 * wording.
 */
package com.meldalio.common.entity.insulin

interface InsulinTypeNameResolver {
    fun resolveInsulinTypeName(insulinType: InsulinType): String
}
