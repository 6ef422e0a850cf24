/*
 * Supplies the current locale as a flow so callers can follow changes.
 */
package com.meldalio.cgm.common.locale

import java.util.Locale
import kotlinx.coroutines.flow.Flow

interface LocaleProvider {
    val currentLocale: Flow<Locale>
}
