/*
 * Pushes the current reading, its trend, unit and mode into an on-screen status view's binding.
 * One use case turns the value and settings into header, value-and-trend and unit states. A second
 * turns the mode into the mode view's state.
 */
package com.meldalio.cgm.feature.status.statusupdater

import android.content.Context
import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase
import com.meldalio.cgm.common.currentstatus.GenerateCgmValueAndTrendViewStateUseCase
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.currentstatus.StatusViewUpdater
import com.meldalio.cgm.common.currentstatus.UpdateableViews
import com.meldalio.cgm.common.settings.CgmSettings

class DefaultStatusViewUpdater(
    private val context: Context,
    private val generateCgmValueAndTrendViewStateUseCase: GenerateCgmValueAndTrendViewStateUseCase,
    private val generateCgmModeViewStateUseCase: GenerateCgmModeViewStateUseCase,
) : StatusViewUpdater {

    override fun update(
        target: UpdateableViews.OnScreenView,
        currentValue: CurrentValue,
        cgmSettings: CgmSettings,
        mode: Mode?
    ) {
        // Only this package's StatusView passes the cast; any other OnScreenView implementation
        // throws ClassCastException.
        val binding = (target as StatusView).binding
        val result = generateCgmValueAndTrendViewStateUseCase(currentValue, cgmSettings)

        binding.header.setText(result.headerState.text)
        binding.valueAndTrend.update(result.currentValueAndTrendState)
        binding.unit.setText(result.unitState.text)
        // colorRes is a resource id, so the context resolves it to an actual colour before it is
        // set on the unit text.
        binding.unit.setTextColor(context.getColor(result.unitState.colorRes))

        // The mode view depends only on mode, not on the current value or settings; no mode shows
        // as the unknown mode.
        binding.valueMode.update(generateCgmModeViewStateUseCase(mode ?: Mode.Unknown))
    }
}
