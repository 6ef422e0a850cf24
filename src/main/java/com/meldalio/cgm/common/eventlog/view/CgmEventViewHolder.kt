/*
 * Fills one default event log row for a CGM event with an icon and title chosen by event kind,
 * plus a time text. Single events show one time; merged events show a range unless start and end
 * fall in the same minute of the day. Strings come through ResourceProvider, which also feeds the
 * time formatter.
 */
package com.meldalio.cgm.common.eventlog.view

import com.meldalio.cgm.common.drawables.R
import com.meldalio.cgm.common.eventlog.events.BatteryLow
import com.meldalio.cgm.common.eventlog.events.CalibrationFailed
import com.meldalio.cgm.common.eventlog.events.CalibrationRecommended
import com.meldalio.cgm.common.eventlog.events.CalibrationRequired
import com.meldalio.cgm.common.eventlog.events.CgmEvent
import com.meldalio.cgm.common.eventlog.events.ConnectionLoss
import com.meldalio.cgm.common.eventlog.events.Hyper
import com.meldalio.cgm.common.eventlog.events.Hypo
import com.meldalio.cgm.common.eventlog.events.SensorMalfunction
import com.meldalio.cgm.common.eventlog.events.SensorTemperatureTooHigh
import com.meldalio.cgm.common.eventlog.events.SensorTemperatureTooLow
import com.meldalio.cgm.common.eventlog.events.SensorWarmUp
import com.meldalio.cgm.common.eventlog.events.SessionEndedFault
import com.meldalio.cgm.common.eventlog.events.UrgentHypo
import com.meldalio.cgm.common.eventlog.events.UrgentHypoAlarm
import com.meldalio.cgm.common.strings.R as StringR
import com.meldalio.eventlog.android.databinding.EventDefaultListItemBinding
import com.meldalio.eventlog.data.TimedEvent
import com.meldalio.eventlog.time.EventLogTimeFormatter
import com.meldalio.eventlog.view.viewholder.AndroidEventViewHolder
import com.meldalio.resources.tools.ResourceProvider

import java.time.temporal.ChronoUnit

internal class CgmEventViewHolder(
    private val resourceProvider: ResourceProvider,
    private val binding: EventDefaultListItemBinding
) : AndroidEventViewHolder<CgmEvent>(binding) {

    /**
     * Built once per holder and reused on every bind.
     */
    private val timeFormatter = EventLogTimeFormatter(resourceProvider)

    /**
     * Overwrites image, title and timestamp on each call, so a recycled row keeps nothing from its
     * previous event.
     */
    override fun bind(event: TimedEvent<CgmEvent>) = with (binding) {
        val timeText = when (event) {
            is TimedEvent.SingleEvent -> with(event) {
                timeFormatter.formatEventTime(start)
            }
            is TimedEvent.MergedEvent -> with(event) {
                // Compares only the time of day truncated to minutes: 10:05:10 and 10:05:50 both
                // become 10:05 and show a single time. Dates are dropped, so the same minute on
                // different days also collapses to one time.
                if (start.toLocalTime().truncatedTo(ChronoUnit.MINUTES) == end.toLocalTime().truncatedTo(ChronoUnit.MINUTES)) {
                    timeFormatter.formatEventTime(start)
                } else {
                    // Start and end are passed as stored; CgmEventMerger builds merged events with
                    // start as the minimum and end as the maximum timestamp.
                    timeFormatter.formatEventTime(start, end)
                }
            }
        }

        // Without an else branch this expression must name every CgmEvent subtype, so a new
        // subtype needs its own icon and title pair here; UrgentHypo and UrgentHypoAlarm share the
        // very-low-glucose pair.
        val (imageRes, titleRes) = when (event.event) {
            is CalibrationRecommended -> R.drawable.cgm_notification_info to StringR.string.CGM_finalCalibAvailable
            is CalibrationRequired -> R.drawable.cgm_notification_info to StringR.string.CGM_calibrateCGMsensor
            is SensorWarmUp -> R.drawable.cgm_notification_info to StringR.string.CGM_sensorWarmUp_title
            is Hyper -> R.drawable.cgm_high_glucose to StringR.string.CGM_highGlucose
            is Hypo -> R.drawable.cgm_low_glucose to StringR.string.CGM_lowGlucose
            is UrgentHypo, is UrgentHypoAlarm -> R.drawable.cgm_very_low_glucose to StringR.string.CGM_veryLowGlucose
            is BatteryLow -> R.drawable.cgm_notification_warning to StringR.string.CGM_sensorBatteryLow_title
            is CalibrationFailed -> R.drawable.cgm_notification_warning to StringR.string.CGM_UnableCalibrate_title
            is ConnectionLoss -> R.drawable.cgm_notification_warning to StringR.string.CGM_connectionLost_title
            is SensorMalfunction -> R.drawable.cgm_notification_warning to StringR.string.CGM_sensorStoppedWorkingTemp_title
            is SensorTemperatureTooHigh -> R.drawable.cgm_notification_warning to StringR.string.CGM_sensorTooHot_title
            is SensorTemperatureTooLow -> R.drawable.cgm_notification_warning to StringR.string.CGM_sensorTooCold_title
            is SessionEndedFault -> R.drawable.cgm_notification_error to StringR.string.CGM_sensorStoppedWorking_title
        }
        image.setImageResource(imageRes)
        title.text = resourceProvider.getString(titleRes)
        timestamp.text = timeText
    }

}
