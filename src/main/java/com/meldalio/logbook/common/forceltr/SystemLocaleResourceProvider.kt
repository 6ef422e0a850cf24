package com.meldalio.logbook.common.forceltr

import com.meldalio.resources.tools.AndroidResourceProvider
import java.util.Locale

/**
 * Delegates everything to base except locale, which always returns the defaultLocale given at
 * construction.
 */
class SystemLocaleResourceProvider(
    base: AndroidResourceProvider,
    val defaultLocale: Locale,
) : AndroidResourceProvider by base {
    override val locale: Locale get() = defaultLocale
}
