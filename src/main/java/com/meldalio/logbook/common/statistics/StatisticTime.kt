/*
 * Inline value class wrapping a period key string, as built by getTimeFromDateLocal.
 */
package com.meldalio.logbook.common.statistics

import kotlin.jvm.JvmInline

@JvmInline
value class StatisticTime(val value: String)
