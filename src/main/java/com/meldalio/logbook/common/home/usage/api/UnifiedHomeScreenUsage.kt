/*
 * Defines control of the unified home screen: disabling it, enabling it when possible, its enabled
 * state as a Flow and as a current value, and flags that gate automatic or manual switching.
 */
package com.meldalio.logbook.common.home.usage.api

import kotlinx.coroutines.flow.Flow

interface UnifiedHomeScreenUsage {
    fun disable()
    fun enableIfPossible()
    val enabled: Flow<Boolean>
    val isEnabled: Boolean
    /**
     * True if the unified homescreen is allowed.
     */
    val isAllowed: Boolean
    val isForceUnifiedHomeScreenFeatureEnabled: Boolean

    val isUnifiedHomeScreenAndUnifiedHomeScreenFeatureEnabled: Boolean

    val canAutoEnable: Boolean

    val canAutoEnableFromToggleFeature: Boolean

    val canUserManuallySwitchHomeScreen: Boolean
}
