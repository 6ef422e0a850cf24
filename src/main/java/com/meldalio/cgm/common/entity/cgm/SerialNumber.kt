/*
 * Serial number as a typed String so it cannot be mixed with ids.
 */
package com.meldalio.cgm.common.entity.cgm

import kotlin.jvm.JvmInline

@JvmInline
value class SerialNumber(val value: String)
