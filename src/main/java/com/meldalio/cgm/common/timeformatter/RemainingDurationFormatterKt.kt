@file:JvmName("RemainingDurationFormatterKt")

package com.meldalio.cgm.common.timeformatter

// NBSP
const val NON_BREAKING_SPACE = "\u00A0"
