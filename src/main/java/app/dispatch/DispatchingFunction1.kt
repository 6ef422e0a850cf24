/*
 * Implements a one-argument function that picks its body by a fixed integer kind, letting one
 * class serve as many small callbacks. These include converters, JSON configuration blocks,
 * injector factories, dialog setups, analytics property builders and two work-table queries. The
 * argument is cast to the type its kind expects, then handed to a helper, changed in place, or
 * read to build a result. The two query branches close the cursor they open before returning, even
 * when reading fails.
 */
package app.dispatch

import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.cgm.common.enabledfeature.DefaultEnabledFeatureStore
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.DisconnectIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.SensorInformationIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.calibration.CalibrationIntegration
import com.meldalio.logbook.common.verification.crc.LittleEndianCrcCalculator
import com.meldalio.logbook.common.verification.data.DataWritable
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.applyDeleteNotAvailableDeviceInsulinDialog
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.applyEditNotAvailableDialog
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.applyEditNotAvailableDueToPenRelatedData
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderViewLabel
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import converters.ColumnConverters
import descriptors.DescriptorBuilder
import java.time.Duration
import json.DeferredDescriptor
import json.JsonConfigBuilder
import jsontext.StringQuoting
import layout.ContentDrawer
import model.EntryFilter
import app.core.MetadataEntity
import offsets.OffsetFormatter
import providers.DescriptorProvider
import selection.SelectionNode
import selection.TimedLabel
import semantics.SemanticsReceiver
import semantics.SemanticsValues
import semantics.applyValue
import serialization.DataSerializer
import sqlite.InsulinDoseRecord
import statement.ColumnLookup
import vectors.Vec2
import work.WorkConstraints

// Function1 whose body is selected by [kind].
class DispatchingFunction1(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds outside 0..28 go to the else branch; an argument of the wrong type throws
     * ClassCastException at its cast.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Applies EntryFilter.accepts to the listener's path; DispatchingFunction0 passes a kind-0
        // instance to d1_2.A.
        0 -> EntryFilter.accepts((p1 as SaveClickListener).path)
        1 -> DefaultEnabledFeatureStore.mapToEnabledFeatures(p1 as Set<String>)
        // Kinds 2, 3 and 18 each hand the injector arguments to a different integration's
        // createInjector.
        2 -> DisconnectIntegration.createInjector(p1 as InjectorArgs)
        3 -> SensorInformationIntegration.createInjector(p1 as InjectorArgs)
        4 -> LittleEndianCrcCalculator.toBytes(p1 as DataWritable)
        5 -> TimeReminderViewLabel.fromDuration(p1 as Duration)
        // Kinds 6 to 8 only set flags on the builder they receive and return Unit; flags they do
        // not name keep whatever the builder already holds.
        6 -> (p1 as JsonConfigBuilder).let { it.prettyPrint = false; it.ignoreUnknownKeys = true }
        // Sets the same flags as kind 6, and also turns on encodeDefaults and turns off
        // explicitNulls.
        7 -> (p1 as JsonConfigBuilder).let { it.encodeDefaults = true; it.explicitNulls = false; it.prettyPrint = false; it.ignoreUnknownKeys = true }
        // Leaves ignoreUnknownKeys untouched, unlike kinds 6 and 7.
        8 -> (p1 as JsonConfigBuilder).let { it.encodeDefaults = false; it.prettyPrint = true }
        // A pure cast: a non-String argument throws instead of being converted, unlike kind 10.
        9 -> p1 as String
        10 -> (p1 as CharSequence).toString()
        // Draws the content and returns Unit, not whatever drawContent returns.
        11 -> {
            (p1 as ContentDrawer).drawContent()
            Unit
        }
        // Kinds 12 and 17 ignore their argument and return Unit.
        12 -> Unit
        // Applies SemanticsValues.standard to the receiver and returns Unit.
        13 -> {
            (p1 as SemanticsReceiver).applyValue(SemanticsValues.standard)
            Unit
        }
        // Both halves NaN mark an unspecified packed offset.
        14 -> (p1 as OffsetFormatter).packedValue.let {
            // x is read from the high 32 bits and y from the low half. The sign bit of each half
            // is masked off before the comparison, so a half's sign does not affect the check.
            if (it and 0x7FFFFFFF7FFFFFFFL != 9205357640488583168L) Vec2(Float.fromBits((it shr 32).toInt()), Float.fromBits((it and 4294967295L).toInt())) else TimedLabel.unspecified
        }

        15 -> (p1 as Vec2).let {
            val v1 = it.x.toRawBits()
            val v2 = it.y.toRawBits()
            // This is the inverse of kind 14. y's bits are masked before the OR because toLong
            // sign-extends, so a negative y such as -1f would otherwise fill the high half with
            // ones and erase x.
            OffsetFormatter((v1.toLong() shl 32) or (v2.toLong() and 0xFFFFFFFFL))
        }

        // Wraps the raw Long; an argument of any other type fails the cast.
        16 -> SelectionNode(p1 as Long)
        17 -> Unit
        18 -> CalibrationIntegration.createInjector(p1 as InjectorArgs)
        19 -> (p1 as AlertDialogData).applyEditNotAvailableDueToPenRelatedData()
        20 -> (p1 as AlertDialogData).applyEditNotAvailableDialog()
        21 -> (p1 as AlertDialogData).applyDeleteNotAvailableDeviceInsulinDialog()
        22 -> (p1 as DescriptorBuilder).let {
            // Registers five elements in this order, each given a DeferredDescriptor around
            // DescriptorProvider 17 to 21 instead of a built descriptor, all with false as the
            // third argument.
            it.element("JsonPrimitive", DeferredDescriptor(DescriptorProvider(17)), false)
            it.element("JsonNull", DeferredDescriptor(DescriptorProvider(18)), false)
            it.element("JsonLiteral", DeferredDescriptor(DescriptorProvider(19)), false)
            it.element("JsonObject", DeferredDescriptor(DescriptorProvider(20)), false)
            it.element("JsonArray", DeferredDescriptor(DescriptorProvider(21)), false)
            Unit
        }

        23 -> (p1 as Map.Entry<*, *>).let { e ->
            buildString {
                // The key must be a String and goes through printQuoted. The value is appended as
                // its string form, so key a with value 1 gives the quoted a followed by :1, and a
                // null value appends null.
                StringQuoting.printQuoted(this, e.key as String)
                append(':')
                append(e.value)
            }
        }

        // Reads rows with state 0 whose schedule_requested_at is not -1 and maps each row, in
        // cursor order, to a MetadataEntity.
        24 -> (p1 as InsulinDoseRecord).execute("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1")
            .let { c ->
                try {
                    // All indexes are looked up before the first row; if a column is absent,
                    // columnIndexOrThrow fails and the finally block still closes the cursor.
                    val idI = ColumnLookup.columnIndexOrThrow(c, "id")
                    val stI = ColumnLookup.columnIndexOrThrow(c, "state")
                    val wcI = ColumnLookup.columnIndexOrThrow(c, "worker_class_name")
                    val imI = ColumnLookup.columnIndexOrThrow(c, "input_merger_class_name")
                    val inI = ColumnLookup.columnIndexOrThrow(c, "input")
                    val ouI = ColumnLookup.columnIndexOrThrow(c, "output")
                    val idI2 = ColumnLookup.columnIndexOrThrow(c, "initial_delay")
                    val idI3 = ColumnLookup.columnIndexOrThrow(c, "interval_duration")
                    val fxI = ColumnLookup.columnIndexOrThrow(c, "flex_duration")
                    val raI = ColumnLookup.columnIndexOrThrow(c, "run_attempt_count")
                    val bpI = ColumnLookup.columnIndexOrThrow(c, "backoff_policy")
                    val bdI = ColumnLookup.columnIndexOrThrow(c, "backoff_delay_duration")
                    val lsI = ColumnLookup.columnIndexOrThrow(c, "last_enqueue_time")
                    val mrI = ColumnLookup.columnIndexOrThrow(c, "minimum_retention_duration")
                    val scI = ColumnLookup.columnIndexOrThrow(c, "schedule_requested_at")
                    val rfI = ColumnLookup.columnIndexOrThrow(c, "run_in_foreground")
                    val oqI = ColumnLookup.columnIndexOrThrow(c, "out_of_quota_policy")
                    val pcI = ColumnLookup.columnIndexOrThrow(c, "period_count")
                    val gnI = ColumnLookup.columnIndexOrThrow(c, "generation")
                    val nsI = ColumnLookup.columnIndexOrThrow(c, "next_schedule_time_override")
                    val ngI = ColumnLookup.columnIndexOrThrow(c, "next_schedule_time_override_generation")
                    val stI2 = ColumnLookup.columnIndexOrThrow(c, "stop_reason")
                    val ttI = ColumnLookup.columnIndexOrThrow(c, "trace_tag")
                    val bosI = ColumnLookup.columnIndexOrThrow(c, "backoff_on_system_interruptions")
                    val rntI = ColumnLookup.columnIndexOrThrow(c, "required_network_type")
                    val rnrI = ColumnLookup.columnIndexOrThrow(c, "required_network_request")
                    val rcI = ColumnLookup.columnIndexOrThrow(c, "requires_charging")
                    val rdI = ColumnLookup.columnIndexOrThrow(c, "requires_device_idle")
                    val rbnlI = ColumnLookup.columnIndexOrThrow(c, "requires_battery_not_low")
                    val rsnlI = ColumnLookup.columnIndexOrThrow(c, "requires_storage_not_low")
                    val tcI = ColumnLookup.columnIndexOrThrow(c, "trigger_content_update_delay")
                    val tmI = ColumnLookup.columnIndexOrThrow(c, "trigger_max_content_delay")
                    val ctI = ColumnLookup.columnIndexOrThrow(c, "content_uri_triggers")
                    ArrayList<MetadataEntity>().apply {
                        // step advances one row and returns false after the last, so an empty
                        // result yields an empty list.
                        while (c.step()) {
                            // Integer flag columns become true for any non-zero value. trace_tag
                            // and backoff_on_system_interruptions are the only columns checked for
                            // SQL NULL, and they become null in that case.
                            add(
                                MetadataEntity(
                                    c.getText(idI),
                                    ColumnConverters.toState(c.getLong(stI).toInt()),
                                    c.getText(wcI),
                                    c.getText(imI),
                                    DataSerializer.fromByteArray(c.getBlob(inI)),
                                    DataSerializer.fromByteArray(c.getBlob(ouI)),
                                    c.getLong(idI2),
                                    c.getLong(idI3),
                                    c.getLong(fxI),
                                    WorkConstraints(ColumnConverters.toNetworkRequest(c.getBlob(rnrI)), ColumnConverters.toNetworkType(c.getLong(rntI).toInt()),
                                        c.getLong(rcI).toInt() != 0, c.getLong(rdI).toInt() != 0,
                                        c.getLong(rbnlI).toInt() != 0, c.getLong(rsnlI).toInt() != 0,
                                        c.getLong(tcI), c.getLong(tmI),
                                        ColumnConverters.toContentUriTriggers(c.getBlob(ctI))),
                                    c.getLong(raI).toInt(),
                                    ColumnConverters.toBackoffPolicy(c.getLong(bpI).toInt()),
                                    c.getLong(bdI),
                                    c.getLong(lsI),
                                    c.getLong(mrI),
                                    c.getLong(scI),
                                    c.getLong(rfI).toInt() != 0,
                                    ColumnConverters.toOutOfQuotaPolicy(c.getLong(oqI).toInt()),
                                    c.getLong(pcI).toInt(),
                                    c.getLong(gnI).toInt(),
                                    c.getLong(nsI),
                                    c.getLong(ngI).toInt(),
                                    c.getLong(stI2).toInt(),
                                    if (c.isNull(ttI)) null else c.getText(ttI),
                                    if (c.isNull(bosI)) null else c.getLong(bosI)
                                        .toInt() != 0,
                                )
                            )
                        }
                    }
                } finally {
                    // Closing in finally means a throwing lookup or converter does not leave the
                    // cursor open.
                    c.close()
                }
            }

        // Counts rows whose content_uri_triggers is non-empty and whose state is not 2, 3 or 5.
        25 -> (p1 as InsulinDoseRecord).execute("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)")
            .let { c ->
                try {
                    // If step finds no row, 0 is returned; the count is narrowed from Long to Int.
                    val n = if (c.step()) c.getLong(0).toInt() else 0
                    n
                } finally {
                    c.close()
                }
            }

        // Kinds 26 to 28 and the else branch each pass the same map of Double values to a
        // different CalculatorUsage builder: saved, opened, edited and closed.
        26 -> Track.CalculatorUsage.savedProperties(p1 as Map<*, Double>)
        27 -> Track.CalculatorUsage.openedProperties(p1 as Map<*, Double>)
        28 -> Track.CalculatorUsage.editedProperties(p1 as Map<*, Double>)
        else -> Track.CalculatorUsage.closedProperties(p1 as Map<*, Double>)
    }
}
