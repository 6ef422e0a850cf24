/*
 * Wraps the string that lookups test as a serial-number prefix.
 */
package com.meldalio.cgm.common.mdiam.data

@JvmInline
value class CaSerialNumberPrefix(val serialNumberPrefix: String)
