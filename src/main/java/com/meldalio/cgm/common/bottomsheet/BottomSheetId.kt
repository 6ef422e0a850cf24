package com.meldalio.cgm.common.bottomsheet

import kotlin.jvm.JvmInline

/**
 * Uniquely identifies a bottom sheet.
 */
@JvmInline
value class BottomSheetId(
    val value: String,
)
