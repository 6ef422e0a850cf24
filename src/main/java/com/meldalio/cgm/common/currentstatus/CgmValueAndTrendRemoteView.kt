/*
 * Fills a RemoteViews layout, created for the given package, with the current glucose value and
 * trend arrow. update resolves resources from the value, settings and dark theme, then sets value
 * text, colour, content descriptions and the arrow bitmap on the same RemoteViews each call.
 */
package com.meldalio.cgm.common.currentstatus

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.meldalio.cgm.common.locale.withLatinScriptForSerbian
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.AndroidResourceProvider

class CgmValueAndTrendRemoteView(packageName: String) {
    val remoteViews = RemoteViews(packageName, R.layout.cgm_value_and_trend_remote_view)

    fun update(
        context: Context,
        glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
        currentValue: CurrentValue,
        cgmSettings: CgmSettings,
    ) {
        val resourceProvider = AndroidResourceProvider(context) { it.withLatinScriptForSerbian() }
        val resources = currentValue.getResources(cgmSettings, context.isDarkTheme())

        val value = getValueText(resourceProvider, currentValue, cgmSettings, glucoseConcentrationFormatter)
        remoteViews.setTextViewText(R.id.value, value)
        // The value gets a description only for NoValue; otherwise it is cleared so one from an
        // earlier update does not remain.
        if (currentValue is CurrentValue.NoValue) {
            remoteViews.setContentDescription(R.id.value, getContentDescription(resourceProvider, resources))
        } else {
            remoteViews.setContentDescription(R.id.value, null)
        }

        remoteViews.setTextColor(R.id.value, getValueColor(resourceProvider, resources))

        val isTrendVisible = currentValue.isTrendVisible()
        remoteViews.setViewVisibility(R.id.trendArrow, if (isTrendVisible) View.VISIBLE else View.GONE)
        // A hidden arrow keeps its earlier bitmap and description, but GONE takes it out of
        // layout.
        if (isTrendVisible) {
            remoteViews.setImageViewBitmap(R.id.trendArrow, getTrendBitmap(context, resources))
            remoteViews.setContentDescription(R.id.trendArrow, getContentDescription(resourceProvider, resources))
        }
    }
}
