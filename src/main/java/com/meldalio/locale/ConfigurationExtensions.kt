package com.meldalio.locale

import android.content.res.Configuration

import java.util.Locale

/*
 * Retrieve the currently-applied locale from a configuration.
 */
val Configuration.currentLocale: Locale
    get() {
        // Index 0 is the primary, highest-priority locale in the list.
        return locales[0]
    }
