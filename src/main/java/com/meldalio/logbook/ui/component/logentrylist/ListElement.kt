/*
 * Models each row of a log entry list as a sealed hierarchy in which every row exposes a string
 * id. Fixed rows are singleton objects with constant ids. Stat rows take their id from the name of
 * their StatType, and section headers take it from their title. Log entries get their id from the
 * caller and are the only rows that also carry scroll position data.
 */
package com.meldalio.logbook.ui.component.logentrylist

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import java.time.Instant

sealed class ListElement {
  /**
   * Most subclasses build this from constants, a type name or a title, so its uniqueness depends
   * on those inputs.
   */
  abstract val id: String

  data object Cards : ListElement() {
    override val id: String = "cards"
  }

  data object SmallSpacer : ListElement() {
    override val id: String = "smallSpacer"
  }

  data object OfflineBanner : ListElement() {
    override val id: String = "offlineBanner"
  }

  data object MadeWithLove : ListElement() {
    override val id: String = "madeWithLove"
  }

  sealed class Stat : ListElement() {
    data class Today(
      val label: String,
      val topTiles: List<LabeledTile> = emptyList(),
      val bottomTiles: List<LabeledTile> = emptyList(),
    ) : Stat() {
      override val id: String = "tile.stats"
    }

    data class Simple(
      val type: StatType,
      val icon: Icon,
      val title: String,
      val value: String,
      val unit: String,
      val onClickPayLoad: StatClickPayload,
    ) : Stat() {
      /**
       * Because the id is type.name, a Simple and a Link built with the same type have equal ids.
       */
      override val id: String = type.name
    }

    data class Link(
      val type: StatType,
      val icon: Icon,
      val title: String,
      val value: String,
      val unit: String,
      val onClickPayLoad: StatClickPayload,
      val linkContentDescription: String,
    ) : Stat() {
      override val id: String = type.name
    }
  }

  data class SectionHeader(
    val title: String,
    val glucoseZone: GlucoseConcentrationZone,
    val isExpanded: Boolean = false,
    val tiles: List<LabeledTile> = emptyList(),
  ) : ListElement() {
    /**
     * Headers that share a title also share an id.
     */
    override val id = title
  }

  data object Monster : ListElement() {
    /**
     * The getter returns the same constant on every read.
     */
    override val id: String
      get() = "tile.monster"
  }

  data class LoadingFooter(val description: String? = null) : ListElement() {
    override val id: String = "loadingFooter"
  }

  /**
   * Unlike the other rows, this one takes its id directly from the caller. It also overrides
   * scrollPosition and hasValidScrollPosition to meet HasScrollPosition.
   */
  data class LogEntry(
    override val id: String,
    override val scrollPosition: Float,

    val readonlyEntryId: ReadonlyEntryId,
    val formattedTime: String,
    val amPmLabel: String = "",
    val timeOffsetMarker: String = "",
    val tiles: List<TileValue> = emptyList(),

    override val hasValidScrollPosition: Boolean,
    val instant: Instant,
    val graphData: EntryGraphData? = null,
  ) : ListElement(), HasScrollPosition
}
