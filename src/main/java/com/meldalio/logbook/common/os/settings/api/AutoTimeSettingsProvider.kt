/*
 * Reports whether automatic time is on, once or as a flow.
 */
package com.meldalio.logbook.common.os.settings.api

import kotlinx.coroutines.flow.Flow

interface AutoTimeSettingsProvider {
    val enabledFlow: Flow<Boolean>

    fun isEnabled(): Boolean
}
