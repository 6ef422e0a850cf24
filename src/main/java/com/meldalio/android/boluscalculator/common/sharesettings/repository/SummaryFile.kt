/*
 * Pairs the saved report file, null when none was written, with an IO error flag.
 */
package com.meldalio.android.boluscalculator.common.sharesettings.repository

import java.io.File

data class SummaryFile(
    val file: File?,
    val ioError: Boolean = false
)
