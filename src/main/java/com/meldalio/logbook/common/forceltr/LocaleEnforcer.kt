/*
 * Applies the fixed English target either to the JVM default locale or to a context's resource
 * configuration, and reports whether a context already uses it.
 */
package com.meldalio.logbook.common.forceltr

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import com.meldalio.locale.currentLocale
import java.util.Locale

class LocaleEnforcer {

    private val targetLocale = Locale.ENGLISH

    @SuppressLint("AppBundleLocaleChanges")
    private fun updateLocale(context: Context, locale: Locale) {
        // Works on a copy so the live configuration changes only through updateConfiguration.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Sets the layout direction together with the locale so that views also lay out
        // left-to-right.
        configuration.setLayoutDirection(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    fun enforceContextLocale(context: Context) {
        updateLocale(context, targetLocale)
    }

    fun enforceLocale() {
        Locale.setDefault(targetLocale)
    }

    fun isContextLocaleAlreadyEnforced(context: Context): Boolean {
        val currentLocale = context.currentLocale
        // Uses exact Locale equality, so a regional English locale does not count as enforced.
        return currentLocale == targetLocale
    }
}
