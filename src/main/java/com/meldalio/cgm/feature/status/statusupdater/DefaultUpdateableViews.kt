/*
 * Wraps the two targets the status updater can fill, an in-app status view binding and a
 * RemoteViews subclass for notifications, both typed as UpdateableViews.
 */
package com.meldalio.cgm.feature.status.statusupdater

import android.widget.RemoteViews
import com.meldalio.cgm.common.currentstatus.UpdateableViews
import com.meldalio.cgm.feature.status.databinding.CgmStatusViewBinding

sealed interface DefaultUpdateableViews : UpdateableViews {
    data class StatusView(internal val binding: CgmStatusViewBinding) : DefaultUpdateableViews
    class NotificationView(packageName: String, layoutId: Int) : RemoteViews(packageName, layoutId), DefaultUpdateableViews
}
