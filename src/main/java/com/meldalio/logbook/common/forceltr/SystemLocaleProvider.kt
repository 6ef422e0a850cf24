/*
 * Returns the locale of the system-wide Resources configuration, not of any app or activity
 * context.
 */
package com.meldalio.logbook.common.forceltr

import android.content.res.Resources

import com.meldalio.logbook.common.extension.android.currentLocale

import java.util.Locale

class SystemLocaleProvider {

    fun provide(): Locale {
        val config = Resources.getSystem().configuration
        return config.currentLocale
    }
}
