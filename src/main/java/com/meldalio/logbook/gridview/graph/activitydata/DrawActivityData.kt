/*
 * Paints the activity graph from an ActivityDrawData. Buckets under 300 steps draw nothing.
 * Buckets of 300 or more become bars scaled so that 7000 steps fill the bar area, and a negative
 * bucket triggers the log-entry markers. calculateX maps time linearly to x across the visible
 * interval. Every shape is drawn in three pieces: two 6-pixel ends with a 1-pixel slice stretched
 * between them.
 */
package com.meldalio.logbook.gridview.graph.activitydata

import com.meldalio.android.domain.LogEntry

internal fun drawActivityData(
    canvas: ActivityDataCanvas,
    params: DrawActivityDataParams,
    data: ActivityDrawData
) {
    // Pixels per hour; e.g. a width of 1080 over an 86400-second interval gives 1080 / 24 = 45.
    val entryWidth = (params.width / (params.timeInterval / (60 * 60))).toFloat()
    val barWidth: Float = when {
        // A bar wider than one hour shrinks to half an hour's width.
        params.barLength > entryWidth -> (entryWidth / 2)
        else -> params.barLength
    }
    val barsHeight = (params.height * 0.89f - params.bottomHeight).toInt()
    data.stepsPerHour.forEachIndexed { index, s ->
        if (s in 0..299) {
        } else if (s >= 300) {
            val time = convertIndexToSeconds(index, params.leftTime)
            val left = Math.round(calculateX(time, params) - barWidth / 2)
            val right = Math.round(left + barWidth)
            // E.g. barsHeight 400 and 3500 steps give top 200; above 7000 steps, top goes
            // negative.
            val top = (barsHeight - (s / 7000f) * barsHeight).toInt()
            val bottom = top + 6

            canvas.draw(
                ActivityDataCanvas.Rect(0, 0, params.activityBarWidth, 6),
                ActivityDataCanvas.Rect(left, top, right, bottom)
            )

            // The stretched middle is drawn only when the bar is taller than its 6-pixel cap, and
            // the foot only when it is taller than 7.
            if ((barsHeight - top) > 6) {
                canvas.draw(
                    ActivityDataCanvas.Rect(0, 6, params.activityBarWidth, 7),
                    ActivityDataCanvas.Rect(left, bottom, right, barsHeight - 6)
                )
            }
            if ((barsHeight - top) > 7) {
                canvas.draw(
                    ActivityDataCanvas.Rect(0, 7, params.activityBarWidth, 13),
                    ActivityDataCanvas.Rect(left, barsHeight - 6, right, barsHeight)
                )
            }
        } else {
            // Each negative bucket draws every log entry in the window, not only the ones in this
            // hour.
            drawLogEntryActivities(barsHeight, barWidth, data.logEntriesInTimeWindow, params, canvas)
        }
    }
}

private fun drawLogEntryActivities(
    height: Int,
    width: Float,
    logEntriesInTimeWindow: List<LogEntry>,
    dimens: DrawActivityDataParams,
    activityDataCanvas: ActivityDataCanvas
) {
    // Markers are as tall as the bar width and sit on the bars' baseline.
    val top = (height - width).toInt()

    logEntriesInTimeWindow.forEach { entry ->
        var duration = entry.exerciseDuration!!
        if (duration < minExerciseDurationInSeconds) {
            duration = minExerciseDurationInSeconds
        }

        val startX = calculateX(entry.dateOfEntryLocal!!, dimens)
        // The same 20-minute minimum as in the bucket flagging keeps each marker spanning the
        // hours that were flagged.
        val endX = calculateX(entry.dateOfEntryLocal!! + duration, dimens)

        activityDataCanvas.draw(
            ActivityDataCanvas.Rect(0, 0, 6, 13),
            ActivityDataCanvas.Rect(startX, top, startX + 6, height)
        )
        activityDataCanvas.draw(
            ActivityDataCanvas.Rect(6, 0, 7, 13),
            ActivityDataCanvas.Rect(startX + 6, top, endX - 6, height)
        )
        activityDataCanvas.draw(
            ActivityDataCanvas.Rect(7, 0, 13, 13),
            ActivityDataCanvas.Rect(endX - 6, top, endX, height)
        )
    }
}

/**
 * Start of the hour containing leftTime plus index hours, matching bucket 0 of the step data.
 */
private fun convertIndexToSeconds(index: Int, leftTime: Long) = leftTime - leftTime % SECONDS_A_HOUR + (index * SECONDS_A_HOUR)

private fun calculateX(timeInSeconds: Long, dimens: DrawActivityDataParams): Int {
    // A linear map; e.g. with leftTime 0, interval 86400 and width 1080, time 43200 gives x 540,
    // and times before leftTime give a negative x.
    val rightOffset = (timeInSeconds - dimens.leftTime) * 1f / dimens.timeInterval
    return (rightOffset * dimens.width).toInt()
}
