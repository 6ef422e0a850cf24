/*
 * Supplies the labels, drawable and color resources, and text used to display query results,
 * source types, sync status and modification metadata. The maps serve as label tables, and
 * SourceType?.format looks its receiver up in SourceTypeOptions. The QueryItem extensions branch
 * on the same three subtypes, and on the sync status where one is used. hasInstance and hasSource
 * sort the SourceFilter classes that are also keys of SourceFilterTypeOptions.
 */
package com.meldalio.logbook.feature.dawntestsection

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.meldalio.resources.colors.R as ColorsR
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.ClientChanges as SyncStatus
import com.quanoto.rmf.dawn.Order as SortOrder
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.datapoint.ModificationMeta as DataPointDetails
import com.quanoto.rmf.dawn.datapoint.SourceType
import com.quanoto.rmf.dawn.time.TimeRange
import kotlin.reflect.KClass

/**
 * Every SourceType that reaches SourceType?.format must have an entry here, or that call throws.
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
 * The null key gives a missing source its own label; the map plus operator builds a new map and
 * leaves AllSourceTypes unchanged.
 */
val SourceTypeOptions: Map<SourceType?, String> =
  AllSourceTypes + (null to "No source")

/**
 * Keyed by class rather than by instance, so each filter kind has one entry whatever its
 * parameters are.
 */
val SourceFilterTypeOptions = mapOf(
  SourceFilter.NoFilter::class to "No Filter",
  SourceFilter.NoSource::class to "No Source",
  SourceFilter.AnySource::class to "Any Source",
  SourceFilter.SourceType::class to "Source Type",
  SourceFilter.SourceInstance::class to "Source Instance",
  SourceFilter.ExcludeSourceType::class to "Exclude Source Type"
)

val OrderOptions: Map<SortOrder, String> = mapOf(
  SortOrder.START_ASCENDING to "Start time - Ascending",
  SortOrder.START_DESCENDING to "Start time - Descending",
)

fun TimeRange.format() = "$start - $end"

fun SourceType?.format(): String {
  // The null receiver is a valid key here, so only a non-null type with no mapping reaches
  // error(), which throws IllegalStateException.
  val mapped = SourceTypeOptions[this] ?: error("Please add mapping for $this.")
  // For example, TestSource gives "TestSource (code = …)" with its code, and null gives just "No
  // source".
  return if (this != null) {
    "$mapped (code = $code)"
  } else {
    mapped
  }
}

/**
 * A conflict always shows the synced icon; the other two subtypes choose an icon by their
 * clientChanges.
 */
@DrawableRes
fun QueryItem<*>.formatIcon(): Int = when (this) {
  is QueryItem.Invalid.Conflict -> R.drawable.ic_datapoint_synced
  is QueryItem.Valid -> when (clientChanges) {
    SyncStatus.PRISTINE -> R.drawable.ic_datapoint_synced
    SyncStatus.UNSYNCED_CHANGES -> R.drawable.ic_datapoint_unsynced
  }
  is QueryItem.Invalid.Unknown -> when (clientChanges) {
    SyncStatus.PRISTINE -> R.drawable.ic_datapoint_synced
    SyncStatus.UNSYNCED_CHANGES -> R.drawable.ic_datapoint_unsynced
  }
}

/**
 * Conflicts and unsynced changes share myhypo_20, and only pristine items get mytwilight.
 */
@ColorRes
fun QueryItem<*>.formatIconColor(): Int = when (this) {
  is QueryItem.Invalid.Conflict -> ColorsR.color.myhypo_20
  is QueryItem.Valid -> when (clientChanges) {
    SyncStatus.PRISTINE -> ColorsR.color.mytwilight
    SyncStatus.UNSYNCED_CHANGES -> ColorsR.color.myhypo_20
  }
  is QueryItem.Invalid.Unknown -> when (clientChanges) {
    SyncStatus.PRISTINE -> ColorsR.color.mytwilight
    SyncStatus.UNSYNCED_CHANGES -> ColorsR.color.myhypo_20
  }
}

/**
 * Uses the Java simple name, so a nested class such as SourceFilter.NoFilter gives "NoFilter"
 * without its outer class.
 */
fun KClass<*>.formatName(): String = java.simpleName

@ColorRes
fun QueryItem<*>?.formatTypeColorRes(
  @ColorRes fallbackColor: Int = ColorsR.color.mylight
): Int = when (this) {
  // A null receiver returns fallbackColor, which is mylight unless the caller passes another.
  null -> fallbackColor
  is QueryItem.Invalid.Conflict -> ColorsR.color.myhypo_20
  is QueryItem.Invalid.Unknown -> ColorsR.color.mygray_20
  is QueryItem.Valid -> ColorsR.color.mybrand_20
}

fun QueryItem<*>.formatTypeName(): String = when (this) {
  is QueryItem.Invalid.Conflict -> "Invalid_Conflicting"
  is QueryItem.Invalid.Unknown -> "Invalid_Unknown"
  is QueryItem.Valid -> "Valid"
}

/**
 * Only SourceInstance is listed, so it is the only class for which both hasInstance and hasSource
 * are true.
 */
val KClass<*>.hasInstance: Boolean
  get() = this in listOf(
    SourceFilter.SourceInstance::class,
  )

val KClass<*>.hasSource: Boolean
  get() = this in listOf(
    SourceFilter.SourceType::class,
    SourceFilter.SourceInstance::class,
    SourceFilter.ExcludeSourceType::class,
  )

/**
 * This when is exhaustive and has no else branch, so adding a ClientChanges constant breaks
 * compilation until it gets a label.
 */
fun SyncStatus.formatName(): String = when (this) {
  SyncStatus.PRISTINE -> "Pristine"
  SyncStatus.UNSYNCED_CHANGES -> "Unsynced"
}

/**
 * Example: one component with id "x", version "1" and a null instance gives "At …", then "By",
 * then "  > x/1".
 */
fun DataPointDetails.format(): String {
  return StringBuilder().apply {
    appendLine("At ${at.format()}")
    appendLine("By")
    by.components.forEachIndexed { index, element ->
      append("  > ${element.id.value}")
      // An empty version adds no suffix, and a null or empty instance adds none either.
      if (element.version.isNotEmpty()) append("/${element.version}")
      if (!element.instance.isNullOrEmpty()) append("/${element.instance}")
      // A line break goes only between components, so the text has no trailing newline. With no
      // components, the text ends with the "By" line.
      if (index != by.components.lastIndex) appendLine()
    }
  }.toString()
}
