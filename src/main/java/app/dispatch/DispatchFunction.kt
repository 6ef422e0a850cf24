/*
 * Maps an integer index, fixed at construction, to one operation and applies it to the single
 * argument of invoke, casting that argument to the type the chosen branch expects. Branches
 * forward to another function and return its result, change the argument in place and return Unit,
 * convert between Offset and m_2 by packing or unpacking two floats in one long, or run a query on
 * an SQLiteConnection and return its rows or a count. Indices 0 through 28 each pick a specific
 * branch, and every other value, negative ones included, falls to the final else. A null or
 * wrongly typed argument fails at the cast.
 */
package app.dispatch

import selection.e2_2
import selection.n1_2

import app.sync.work.t_2

import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.cgm.common.enabledfeature.DefaultEnabledFeatureStore
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.DisconnectIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.SensorInformationIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationIntegration
import com.meldalio.logbook.common.verification.crc.LittleEndianCrcCalculator
import com.meldalio.logbook.common.verification.data.DataWritable
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.configureConfirmationDialog
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.configureFeedbackDialog
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.configureInfoDialog
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderViewLabel
import com.meldalio.ui.components.dialog.alert.AlertDialogData

import androidx.compose.ui.geometry.Offset

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import e3.i_2
import e3.y_2

import java.time.Duration

import m3.x_2

import androidx.room.util.getColumnIndexOrThrow

import w2.i0_2

import z.m_2

import zy.h_2

/**
 * index is read on every call and never changes, so one instance always runs the same branch.
 */
class DispatchFunction(@JvmField val index: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (index) {
        // For generic casts such as Set<*> or InjectorArgs<Any?>, only the outer type is checked
        // at runtime because type arguments are erased.
        0 -> DefaultEnabledFeatureStore.toEnabledFeatures(arg as Set<*>)
        1 -> DisconnectIntegration.create(arg as InjectorArgs<Any?>)
        2 -> SensorInformationIntegration.create(arg as InjectorArgs<Any?>)
        3 -> LittleEndianCrcCalculator.calculateCrc(arg as DataWritable)
        4 -> TimeReminderViewLabel.formatNoDuration(arg as Duration)
        // Branches 5 to 7 change boolean fields on the passed h_2 and return Unit. Each sets a
        // different subset: 6 sets a and b to true and c and d to false, while 7 sets only a to
        // false and d to true, leaving b and c as they were.
        5 -> { val json = (arg as h_2); json.d = false; json.b = true; Unit }
        6 -> { val json = (arg as h_2); json.a = true; json.c = false; json.d = false; json.b = true; Unit }
        7 -> { val json = (arg as h_2); json.a = false; json.d = true; Unit }
        // a() is called only for its effect, and its result is discarded.
        8 -> { (arg as i0_2).a(); Unit }
        9 -> {
            // Branches 9 and 14 only cast, to Long here and to x_2 in 14. Any other type, or null,
            // throws; otherwise they return Unit.
            arg as Long
            Unit
        }
        10 -> { y_2.h(arg as SemanticsPropertyReceiver, i_2.d); Unit }
        11 -> {
            val offset = arg as Offset
            // packedValue holds the x float bits in the upper 32 bits and y in the lower 32. For
            // example, Offset(1f, 2f) packs to 0x3F80000040000000.
            val packed = offset.packedValue
            // Two floats packed into one long; the NaN pattern marks an unspecified value
            if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                // shr 32 followed by toInt keeps the high word, and masking with 0xffffffffL keeps
                // the low word. The packed example above therefore gives m_2(1f, 2f).
                m_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((offset.packedValue and 0xffffffffL).toInt()))
            } else {
                // The mask clears bit 63 and bit 31, the sign bits of both halves, so values
                // differing only in those bits take this branch alike.
                n1_2.a
            }
        }
        12 -> {
            val vector = arg as m_2
            val high = vector.a.toRawBits().toLong()
            // Without the mask, a negative b would sign-extend over the high half. For example,
            // -1f has raw bits 0xBF800000, toLong gives 0xFFFFFFFFBF800000, and the mask reduces
            // it to 0x00000000BF800000 before x is ORed in.
            val packed = (vector.b.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
            // This uses the same layout that branch 11 reads, so m_2(1f, 2f) becomes Offset(1f,
            // 2f) again.
            Offset(packed)
        }
        13 -> e2_2(arg as Long)
        14 -> {
            arg as x_2
            Unit
        }
        15 -> CalibrationIntegration.create(arg as InjectorArgs<Any?>)
        16 -> configureFeedbackDialog(arg as AlertDialogData)
        17 -> configureConfirmationDialog(arg as AlertDialogData)
        18 -> configureInfoDialog(arg as AlertDialogData)
        19 -> {
            val range = arg as androidx.sqlite.SQLiteConnection
            // Selects only workspec rows whose state column is 0 and whose schedule_requested_at
            // is not -1.
            var composite = range.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1")
            try {
                // Column positions are resolved once by name before any row is read.
                // getColumnIndexOrThrow throws if a named column is absent, which leaves the try
                // and still reaches the close in finally.
                val index0 = getColumnIndexOrThrow(composite, "id")
                val index1 = getColumnIndexOrThrow(composite, "state")
                val index2 = getColumnIndexOrThrow(composite, "worker_class_name")
                val index3 = getColumnIndexOrThrow(composite, "input_merger_class_name")
                val index4 = getColumnIndexOrThrow(composite, "input")
                val index5 = getColumnIndexOrThrow(composite, "output")
                val index6 = getColumnIndexOrThrow(composite, "initial_delay")
                val index7 = getColumnIndexOrThrow(composite, "interval_duration")
                val index8 = getColumnIndexOrThrow(composite, "flex_duration")
                val index9 = getColumnIndexOrThrow(composite, "run_attempt_count")
                val index10 = getColumnIndexOrThrow(composite, "backoff_policy")
                val index11 = getColumnIndexOrThrow(composite, "backoff_delay_duration")
                val index12 = getColumnIndexOrThrow(composite, "last_enqueue_time")
                val index13 = getColumnIndexOrThrow(composite, "minimum_retention_duration")
                val index14 = getColumnIndexOrThrow(composite, "schedule_requested_at")
                val index15 = getColumnIndexOrThrow(composite, "run_in_foreground")
                val index16 = getColumnIndexOrThrow(composite, "out_of_quota_policy")
                val index17 = getColumnIndexOrThrow(composite, "period_count")
                val index18 = getColumnIndexOrThrow(composite, "generation")
                val index19 = getColumnIndexOrThrow(composite, "next_schedule_time_override")
                val index20 = getColumnIndexOrThrow(composite, "next_schedule_time_override_generation")
                val index21 = getColumnIndexOrThrow(composite, "stop_reason")
                val index22 = getColumnIndexOrThrow(composite, "trace_tag")
                val index23 = getColumnIndexOrThrow(composite, "backoff_on_system_interruptions")
                val index24 = getColumnIndexOrThrow(composite, "required_network_type")
                val index25 = getColumnIndexOrThrow(composite, "required_network_request")
                val index26 = getColumnIndexOrThrow(composite, "requires_charging")
                val index27 = getColumnIndexOrThrow(composite, "requires_device_idle")
                val index28 = getColumnIndexOrThrow(composite, "requires_battery_not_low")
                val index29 = getColumnIndexOrThrow(composite, "requires_storage_not_low")
                val index30 = getColumnIndexOrThrow(composite, "trigger_content_update_delay")
                val index31 = getColumnIndexOrThrow(composite, "trigger_max_content_delay")
                val index32 = getColumnIndexOrThrow(composite, "content_uri_triggers")
                val arrayList2 = ArrayList<t_2>()
                // step advances one row per call and returns false after the last one, so an empty
                // result returns an empty list.
                while (composite.step()) {
                    val id = composite.getText(index0)
                    // Integer columns are read as Long and narrowed with toInt before being
                    // converted or stored.
                    val state = mq.a_2.J((composite.getLong(index1)).toInt())
                    val workerClassName = composite.getText(index2)
                    val inputMergerClassName = composite.getText(index3)
                    val input = u8.h_2.r(composite.getBlob(index4))
                    val output = u8.h_2.r(composite.getBlob(index5))
                    val initialDelay = composite.getLong(index6)
                    val intervalDuration = composite.getLong(index7)
                    val flexDuration = composite.getLong(index8)
                    val runAttemptCount = (composite.getLong(index9)).toInt()
                    val backoffPolicy = mq.a_2.G((composite.getLong(index10)).toInt())
                    val backoffDelayDuration = composite.getLong(index11)
                    val lastEnqueueTime = composite.getLong(index12)
                    val minimumRetentionDuration = composite.getLong(index13)
                    val scheduleRequestedAt = composite.getLong(index14)
                    // Flag columns are stored as integers, and any non-zero value reads as true
                    // while 0 reads as false.
                    val runInForeground = (composite.getLong(index15)).toInt() != 0
                    val outOfQuotaPolicy = mq.a_2.I((composite.getLong(index16)).toInt())
                    val periodCount = (composite.getLong(index17)).toInt()
                    val generation = (composite.getLong(index18)).toInt()
                    val nextScheduleTimeOverride = composite.getLong(index19)
                    val nextScheduleTimeOverrideGeneration = (composite.getLong(index20)).toInt()
                    val stopReason = (composite.getLong(index21)).toInt()
                    // trace_tag may be NULL, so isNull is checked first and a SQL NULL becomes a
                    // Kotlin null instead of being read as text.
                    val traceTag = if (composite.isNull(index22)) {
                        null
                    } else {
                        composite.getText(index22)
                    }
                    val boxOnSystemInterruptions = if (composite.isNull(index23)) {
                        null
                    } else {
                        (composite.getLong(index23)).toInt()
                    }
                    // This keeps three states: NULL stays null, 0 becomes false, and any other
                    // value, such as 2, becomes true.
                    val backoffOnSystemInterruptions = boxOnSystemInterruptions?.let { it != 0 }
                    val networkType = mq.a_2.H((composite.getLong(index24)).toInt())
                    val requiredNetworkRequest = mq.a_2.S(composite.getBlob(index25))
                    val requiresCharging = (composite.getLong(index26)).toInt() != 0
                    val requiresDeviceIdle = (composite.getLong(index27)).toInt() != 0
                    val requiresBatteryNotLow = (composite.getLong(index28)).toInt() != 0
                    val requiresStorageNotLow = (composite.getLong(index29)).toInt() != 0
                    val triggerContentUpdateDelay = composite.getLong(index30)
                    val triggerMaxContentDelay = composite.getLong(index31)
                    val arrayList3 = arrayList2
                    val blob = composite.getBlob(index32)
                    val contentUriTriggers = mq.a_2.d(blob)
                    // Arguments are positional, so their order must match the t_2 constructor. The
                    // network request, network type, four requires flags, both trigger delays and
                    // the content URI triggers are first grouped into a u8.e_2, which is passed
                    // after flexDuration.
                    val workSpec = t_2(
                        id, state, workerClassName, inputMergerClassName,
                        input, output, initialDelay, intervalDuration,
                        flexDuration, u8.e_2(
                            requiredNetworkRequest,
                            networkType,
                            requiresCharging,
                            requiresDeviceIdle,
                            requiresBatteryNotLow,
                            requiresStorageNotLow,
                            triggerContentUpdateDelay,
                            triggerMaxContentDelay,
                            contentUriTriggers
                        ),
                        runAttemptCount, backoffPolicy, backoffDelayDuration,
                        lastEnqueueTime, minimumRetentionDuration,
                        scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                        periodCount, generation, nextScheduleTimeOverride,
                        nextScheduleTimeOverrideGeneration, stopReason, traceTag,
                        backoffOnSystemInterruptions
                    )
                    arrayList3.add(workSpec)
                }
                // The list is the value of the try expression, so it is returned after finally has
                // closed the statement.
                arrayList2
            } finally {
                // Closing in finally releases the prepared statement whether the loop completes or
                // a read or conversion throws.
                composite.close()
            }
        }
        20 -> {
            val range = arg as androidx.sqlite.SQLiteConnection
            // Counts rows with a non-empty content_uri_triggers value whose state is not 2, 3 or
            // 5.
            var composite = range.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)")
            try {
                // COUNT(*) yields one row, so step normally returns true and the count is narrowed
                // to Int. The 0 branch covers a statement that produces no row.
                if (composite.step()) {
                    (composite.getLong(0)).toInt()
                } else {
                    0
                }
            } finally {
                composite.close()
            }
        }
        // Branches 21 to 28 and the else each cast the argument to Map<String, String> and return
        // the result of a Track property function. Any index above 28 or below 0 reaches
        // addLimitProperties.
        21 -> Track.CalculatorUsage.addStartProperties(arg as Map<String, String>)
        22 -> Track.CalculatorUsage.addCalculationProperties(arg as Map<String, String>)
        23 -> Track.CalculatorUsage.addResultProperties(arg as Map<String, String>)
        24 -> Track.CalculatorUsage.addBolusProperties(arg as Map<String, String>)
        25 -> Track.CalculatorUsage.addCorrectionProperties(arg as Map<String, String>)
        26 -> Track.CalculatorUsage.addFinishProperties(arg as Map<String, String>)
        27 -> Track.Errors.addErrorProperties(arg as Map<String, String>)
        28 -> Track.Errors.addWarningProperties(arg as Map<String, String>)
        else -> Track.Errors.addLimitProperties(arg as Map<String, String>)
    }
}
