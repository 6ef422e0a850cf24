/*
 * Declares a source of whether automatic time setting is enabled.
 */
package com.meldalio.logbook.common.os.settings

import kotlinx.coroutines.flow.Flow

interface AutoTimeSettingsProvider {
    val enabledFlow: Flow<Boolean>
    fun isEnabled(): Boolean
}
