package com.meldalio.cgm.common.mdiam.dcd.info

import kotlin.jvm.JvmInline

/**
 * Name of the Manufacturer of a DCD.
 */
@JvmInline
value class DcdManufacturerName(val manufacturerName: String)
