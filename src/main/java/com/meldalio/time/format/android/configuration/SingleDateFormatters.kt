/*
 * Holds one file-level LocalizedDateFormatterProvider that date formatters such as MonthYear
 * share.
 */
package com.meldalio.time.format.android.configuration

import android.annotation.SuppressLint

@SuppressLint("ConstantLocale")
internal val localizedDateFormatterProvider =
    LocalizedDateFormatterProvider()
