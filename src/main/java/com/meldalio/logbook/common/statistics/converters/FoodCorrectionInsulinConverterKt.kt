@file:JvmName("FoodCorrectionInsulinConverterKt")

package com.meldalio.logbook.common.statistics.converters

import java.text.NumberFormat

/** Formats zero with this formatter and shows each zero digit as a dash. */
fun NumberFormat.getInactiveState(): String = format(0.0).replace("0", "-")
