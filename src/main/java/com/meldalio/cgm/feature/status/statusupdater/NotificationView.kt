/*
 * Wraps a value-and-trend remote view so DefaultNotificationViewUpdater can reach it after
 * casting.
 */
package com.meldalio.cgm.feature.status.statusupdater

import com.meldalio.cgm.common.currentstatus.CgmValueAndTrendRemoteView
import com.meldalio.cgm.common.currentstatus.UpdateableViews

class NotificationView(
    internal val valueAndTrendRemoteView: CgmValueAndTrendRemoteView
) : UpdateableViews.NotificationView
