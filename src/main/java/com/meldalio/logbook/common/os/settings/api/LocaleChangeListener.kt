/*
 * Signals each locale change as a flow that carries no data.
 */
package com.meldalio.logbook.common.os.settings.api

import kotlinx.coroutines.flow.Flow

interface LocaleChangeListener {
    val localeChanged: Flow<Unit>
}
