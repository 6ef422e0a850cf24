/*
 * Exposes whether the A1c widget is enabled, both as a read/write value and as a Flow of updates.
 */
package com.meldalio.logbook.common.user.userprofile

import kotlinx.coroutines.flow.Flow

interface A1cWidgetSettingStore {

    var enabled: Boolean

    val enabledFlow: Flow<Boolean>
}
