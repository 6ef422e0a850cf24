/*
 * Bundles a user-facing message, its navigation target and source device model; notifying defaults
 * on, the toast off.
 */
package com.meldalio.logbook.common.funnels.api

import com.meldalio.logbook.common.device.api.DeviceModel

data class FeedbackToUserData(
    val message: String,
    val navigationAction: LogbookNavigationAction,
    val dataSourceModel: DeviceModel,
    val notifyUser: Boolean = true,
    val showToast: Boolean = false,
)
