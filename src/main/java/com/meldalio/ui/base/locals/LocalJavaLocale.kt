package com.meldalio.ui.base.locals

import android.annotation.SuppressLint
import android.os.LocaleList
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import java.util.Locale

/**
 * Locale helper.
 * Returns the first locale of the current configuration, or the first adjusted default locale if there is none.
 */
@Composable
@SuppressLint("NonObservableLocale")
fun localJavaLocale(): Locale = LocalConfiguration.current.locales[0] ?: LocaleList.getAdjustedDefault()[0]
