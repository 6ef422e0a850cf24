/*
 * Builds the display state for the current CGM reading: header text, value and trend arrow, and
 * unit label. invoke first turns an expired warm-up into an error. It then resolves one
 * CurrentValueRes set from the settings and feeds it to the header, colour and content-description
 * helpers, while the value and unit text come from the glucose formatter. The warm-up rewrite has
 * to come first, because every later use of currentValue reads the rewritten value.
 */
package com.meldalio.cgm.common.currentstatus

import androidx.annotation.ColorRes
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import kotlin.jvm.JvmInline

class GenerateCgmValueAndTrendViewStateUseCase(
    private val resourceProvider: ResourceProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val remainingDurationFormatter: RemainingDurationFormatter,
) {

    /**
     * Treats a warm-up whose end time has been reached as an error. With until at 10:00, a call at
     * 10:00 or later returns a copy with InError, and a call at 09:59 returns the input unchanged.
     * Any other value or reason passes through as it is.
     */
    private fun warmUpEndedAsNoValue(currentValue: CurrentValue): CurrentValue {
        return if (currentValue is CurrentValue.NoValue) {
            if (
                currentValue.noValueReason is NoValueReason.InWarmUp &&
                !CurrentTime.getNowZonedDateTime()
                    .isBefore(currentValue.noValueReason.until)
            ) {
                currentValue.copy(noValueReason = NoValueReason.InError)
            } else {
                currentValue
            }
        } else {
            currentValue
        }
    }

    operator fun invoke(
        currentValue: CurrentValue,
        cgmSettings: CgmSettings,
    ): Result {
        // Shadows the parameter so that nothing below can see a warm-up that has already ended.
        val currentValue = warmUpEndedAsNoValue(currentValue)
        // The on-screen view takes the light colours, as the built status updater's in-app view does.
        val currentValueRes = currentValue.getResources(cgmSettings, false)
        // Only a warm-up that is still running gets the remaining-time header, and this condition
        // guarantees that the cast below holds.
        val headerText = if (
            (currentValue as? CurrentValue.NoValue)?.noValueReason is NoValueReason.InWarmUp
        ) {
            (currentValue.noValueReason as NoValueReason.InWarmUp).let {
                // The time left until warm-up ends, formatted for the header's placeholder.
                val remainingTimeText = remainingDurationFormatter.formatRemainingTime(it.until)
                getHeaderText(
                    resourceProvider = resourceProvider,
                    currentValueRes = currentValueRes,
                    remainingWarmUpTime = remainingTimeText,
                )
            }
        } else {
            getHeaderText(
                resourceProvider = resourceProvider,
                currentValueRes = currentValueRes,
            )
        }

        return Result(
            headerState = HeaderState(headerText),
            currentValueAndTrendState = CgmValueAndTrendView.CurrentValueAndTrendState(
                valueText = getValueText(
                    resourceProvider = resourceProvider,
                    currentValue = currentValue,
                    cgmSettings = cgmSettings,
                    glucoseConcentrationFormatter = glucoseConcentrationFormatter,
                ),
                valueContentDescription =
                if (currentValue is CurrentValue.NoValue) {
                    // Only a missing value gets a value content description; any other value
                    // leaves it null.
                    getContentDescription(
                        resourceProvider = resourceProvider,
                        currentValueRes = currentValueRes,
                    )
                } else null,
                valueColorRes = getValueColorRes(currentValueRes),
                trendVisible = currentValue.isTrendVisible(),
                trendArrowDrawableRes = currentValueRes.arrowIconRes,
                trendContentDescription = getContentDescription(
                    resourceProvider = resourceProvider,
                    currentValueRes = currentValueRes,
                ),
            ),
            unitState = UnitState(
                text = getUnitText(
                    cgmSettings = cgmSettings,
                    glucoseConcentrationFormatter = glucoseConcentrationFormatter,
                ),
                colorRes = getUnitColorRes(currentValueRes),
            ),
        )
    }

    /**
     * Holds the three view states that invoke returns, for the header, the value and trend, and
     * the unit.
     */
    data class Result(
        val headerState: HeaderState,
        val currentValueAndTrendState: CgmValueAndTrendView.CurrentValueAndTrendState,
        val unitState: UnitState,
    )

    /**
     * As a value class, at runtime it is usually just the wrapped CharSequence.
     */
    @JvmInline
    value class HeaderState(
        val text: CharSequence,
    )

    data class UnitState(
        val text: CharSequence,
        @ColorRes val colorRes: Int,
    )
}
