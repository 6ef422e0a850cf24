/*
 * Gives a raw UShort type identifier its own inline value type.
 */
package com.meldalio.cgm.common.mdiam.data

@JvmInline
value class DcdTypeId(val typeId: UShort)
