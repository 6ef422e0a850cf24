/*
 * Inline wrapper that gives a manufacturer-name string its own type.
 */
package com.meldalio.cgm.common.mdiam.data

@JvmInline
value class DcdManufacturerName(val manufacturerName: String)
