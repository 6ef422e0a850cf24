/*
 * Gives the first, primary locale of the configuration's locale list.
 */
package com.meldalio.logbook.common.extension.android

import android.content.res.Configuration
import java.util.Locale

val Configuration.currentLocale: Locale
    get() = locales.get(0)
