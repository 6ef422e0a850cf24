/*
 * An inline wrapper around a glucose String, kept unboxed where the compiler can.
 */
package com.meldalio.cgm.common.notification

import kotlin.jvm.JvmInline

@JvmInline
value class GlucoseValueRepresentation(val value: String)
