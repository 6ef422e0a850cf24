/*
 * Fills a notification's value-and-trend remote view from the current value and settings. It
 * passes the context and glucose formatter along, so the remote view formats and renders the
 * reading itself.
 */
package com.meldalio.cgm.feature.status.statusupdater

import android.content.Context
import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.currentstatus.NotificationViewUpdater
import com.meldalio.cgm.common.currentstatus.UpdateableViews
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

class DefaultNotificationViewUpdater(
    private val context: Context,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter
) : NotificationViewUpdater {

    override fun update(
        target: UpdateableViews.NotificationView,
        currentValue: CurrentValue,
        cgmSettings: CgmSettings
    ) {
        (target as NotificationView)
            .valueAndTrendRemoteView
            .update(
                context,
                glucoseConcentrationFormatter,
                currentValue,
                cgmSettings
            )
    }
}
