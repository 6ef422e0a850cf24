/*
 * Typed String record id, not interchangeable with LocalId or SerialNumber.
 */
package com.meldalio.cgm.common.entity.cgm

import kotlin.jvm.JvmInline

@JvmInline
value class RecordId(val value: String)
