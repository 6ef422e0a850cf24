/*
 * Gives log entry ids their own type, unboxed where possible.
 */
package com.meldalio.cgm.common.logentryadapter

import kotlin.jvm.JvmInline

@JvmInline
value class LogEntryId(val value: String)
