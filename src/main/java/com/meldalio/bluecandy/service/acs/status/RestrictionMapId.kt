/*
 * An inline value type holding a 16-bit unsigned id, kept distinct from plain UShort values.
 */
package com.meldalio.bluecandy.service.acs.status

@JvmInline
value class RestrictionMapId(val id: UShort)
