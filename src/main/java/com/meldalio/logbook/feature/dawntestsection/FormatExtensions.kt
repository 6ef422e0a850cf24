package com.meldalio.logbook.feature.dawntestsection

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.meldalio.resources.colors.R as ColorsR
import com.meldalio.dawn.registry.generated.SourceTypes
import et.TimeRange
import et.TimeRangeFactory
import kotlin.reflect.KClass
import ks.AnySource
import ks.DataPointConflicting
import ks.DataPointProvider
import ks.DataPointState
import ks.DataPointUnknown
import ks.ExcludeSourceTypeFilter
import ks.NoFilter
import ks.NoSource
import ks.SortOrder
import ks.SourceInstanceFilter
import ks.SourceTypeFilter
import ks.SyncStatus
import ns.DataPointDetails
import ns.SourceType

/**
 * Insertion order is kept, so option lists follow this order. Every source type that gets
 * formatted needs an entry here, or format() throws.
 */
val AllSourceTypes: Map<SourceType, String> = mapOf(
  SourceTypes.TestSource to "TestSource",
  SourceTypes.Bgm.Aviva to "Aviva",
  SourceTypes.Bgm.BGStar to "BGStar (legacy)",
  SourceTypes.Bgm.BayerContourLink to "BayerContourLink (legacy)",
  SourceTypes.Bgm.Gl50Evo to "Gl50Evo",
  SourceTypes.Bgm.Glance to "Glance",
  SourceTypes.Bgm.Guide to "Guide",
  SourceTypes.Bgm.GuideMe to "GuideMe",
  SourceTypes.Bgm.IBGStar to "iBGStar (legacy)",
  SourceTypes.Bgm.IHealthBG5 to "iHealthBG5 (legacy)",
  SourceTypes.Bgm.Instant to "Instant",
  SourceTypes.Bgm.Mobile to "Mobile",
  SourceTypes.Bgm.NextOne to "AscensiaContourNextOne",
  SourceTypes.Bgm.OCR to "OCR (legacy)",
  SourceTypes.Bgm.OneTouch to "OneTouch (legacy)",
  SourceTypes.Bgm.Performa to "Performa",
  SourceTypes.Bgm.ReliOnPlatinum to "ReliOnPlatinum",
  SourceTypes.Bpm.UA651BLE to "UA651BLE",
  SourceTypes.Cgm.Confidence to "Confidence",
  SourceTypes.Cgm.FreeStyleLibre to "FreeStyleLibre",
  SourceTypes.Pen.RalneNex to "RalneNex",
  SourceTypes.Pen.TempoSmartButton to "TempoSmartButton",
  SourceTypes.Pump.Insight to "Insight",
  SourceTypes.Scale.UC352BLE to "UC352BLE",
  SourceTypes.Service.Eversense to "Eversense",
  SourceTypes.Service.GoogleFit to "GoogleFit",
  SourceTypes.Service.HealthKit to "HealthKit",
  SourceTypes.Service.HealthConnect to "HealthConnect",
)

/**
 * A null key stands for "no source" and is appended after all real source types.
 */
val SourceTypeOptions: Map<SourceType?, String> =
  AllSourceTypes + (null to "No source")

val SourceFilterTypeOptions = mapOf(
  NoFilter::class to "No Filter",
  NoSource::class to "No Source",
  AnySource::class to "Any Source",
  SourceTypeFilter::class to "Source Type",
  SourceInstanceFilter::class to "Source Instance",
  ExcludeSourceTypeFilter::class to "Exclude Source Type"
)

val OrderOptions: Map<SortOrder, String> = mapOf(
  SortOrder.START_ASCENDING to "Start time - Ascending",
  SortOrder.START_DESCENDING to "Start time - Descending",
)

fun TimeRange.format() = "${TimeRangeFactory.format(start)} - ${TimeRangeFactory.format(end)}"

fun SourceType?.format(): String {
  // An unmapped source type fails loudly here instead of showing a blank label. Null always
  // resolves through the "No source" entry.
  val mapped = SourceTypeOptions[this] ?: error("Please add mapping for $this.")
  return if (this != null) {
    "$mapped (code = $code)"
  } else {
    mapped
  }
}

@DrawableRes
fun DataPointState.formatIcon(): Int = when (this) {
  is DataPointConflicting -> R.drawable.ic_datapoint_synced
  is DataPointProvider -> when (syncStatus) {
    SyncStatus.PRISTINE -> R.drawable.ic_datapoint_synced
    SyncStatus.UNSYNCED_CHANGES -> R.drawable.ic_datapoint_unsynced
  }
  is DataPointUnknown -> when (syncStatus) {
    SyncStatus.PRISTINE -> R.drawable.ic_datapoint_synced
    SyncStatus.UNSYNCED_CHANGES -> R.drawable.ic_datapoint_unsynced
  }
}

@ColorRes
fun DataPointState.formatIconColor(): Int = when (this) {
  is DataPointConflicting -> ColorsR.color.myhypo_20
  is DataPointProvider -> when (syncStatus) {
    SyncStatus.PRISTINE -> ColorsR.color.mytwilight
    SyncStatus.UNSYNCED_CHANGES -> ColorsR.color.myhypo_20
  }
  is DataPointUnknown -> when (syncStatus) {
    SyncStatus.PRISTINE -> ColorsR.color.mytwilight
    SyncStatus.UNSYNCED_CHANGES -> ColorsR.color.myhypo_20
  }
}

fun KClass<*>.formatName(): String = java.simpleName

@ColorRes
fun DataPointState?.formatTypeColorRes(
  @ColorRes fallbackColor: Int = ColorsR.color.mylight
): Int = when (this) {
  // A missing state takes the caller's fallback color, which defaults to mylight.
  null -> fallbackColor
  is DataPointConflicting -> ColorsR.color.myhypo_20
  is DataPointUnknown -> ColorsR.color.mygray_20
  is DataPointProvider -> ColorsR.color.mybrand_20
}

fun DataPointState.formatTypeName(): String = when (this) {
  is DataPointConflicting -> "Invalid_Conflicting"
  is DataPointUnknown -> "Invalid_Unknown"
  is DataPointProvider -> "Valid"
}

/**
 * Only an instance filter needs a source instance picked.
 */
val KClass<*>.hasInstance: Boolean
  get() = this in listOf(
    SourceInstanceFilter::class,
  )

/**
 * These filters need a source type chosen. SourceInstanceFilter also counts for hasInstance.
 */
val KClass<*>.hasSource: Boolean
  get() = this in listOf(
    SourceTypeFilter::class,
    SourceInstanceFilter::class,
    ExcludeSourceTypeFilter::class,
  )

fun SyncStatus.formatName(): String = when (this) {
  SyncStatus.PRISTINE -> "Pristine"
  SyncStatus.UNSYNCED_CHANGES -> "Unsynced"
}

fun DataPointDetails.format(): String {
  return StringBuilder().apply {
    appendLine("At ${time.format()}")
    appendLine("By")
    path.elements.forEachIndexed { index, element ->
      append("  > ${element.id}")
      // Label is non-null, so an empty string means it is omitted. Suffix may be null or empty and
      // is skipped in both cases.
      if (element.label.isNotEmpty()) append("/${element.label}")
      if (!element.suffix.isNullOrEmpty()) append("/${element.suffix}")
      // Newlines go only between elements, so the text has no trailing line break. A path with one
      // element gives "At …\nBy\n  > id".
      if (index != path.elements.lastIndex) appendLine()
    }
  }.toString()
}
