/*
 * Wraps the lowercase-hex serial string that the store matches prefixes against.
 */
package com.meldalio.cgm.common.mdiam.data

@JvmInline
value class CaSerialNumber(val serialNumber: String)
