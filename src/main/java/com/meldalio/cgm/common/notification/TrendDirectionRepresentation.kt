/*
 * Value class giving a trend-direction String its own distinct type.
 */
package com.meldalio.cgm.common.notification

import kotlin.jvm.JvmInline

@JvmInline
value class TrendDirectionRepresentation(val value: String)
