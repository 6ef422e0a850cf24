/*
 * Models the rows of the home screen's log-entry list as a sealed hierarchy of stats, section
 * headers, log entries, a container and widgets, each exposing a string id. Ids come from fixed
 * literals, enum names, header titles or the caller, so two headers with the same title, or two
 * Simple stats of the same type, share an id.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZone
import com.meldalio.logbook.feature.home.ui.widgets.WidgetViewModel
import com.meldalio.logbook.feature.home.ui.widgets.implementations.warnings.NoInternetWarningWidgetViewModel
import com.meldalio.logbook.feature.home.ui.widgets.implementations.warnings.WarningWidgetViewModel

sealed class ListElement {

    /**
     * Tells rows apart; each subclass derives it as shown below.
     */
    abstract val id: String

    sealed class Stat : ListElement() {

        data class Today(
            val label: String,
            val topTiles: List<LabeledTile> = emptyList(),
            val bottomTiles: List<LabeledTile> = emptyList(),
        ) : Stat() {
            override val id = "tile.stats"
        }

        data class Simple(
            val type: StatType,
            val icon: Icon,
            val title: String,
            val value: String,
            val unit: String,
            val onClickPayLoad: StatClickPayload
        ) : Stat() {
            /**
             * Taken from the enum constant's name, so a type named X gives the id "X".
             */
            override val id = type.name
        }
    }

    object Monster : ListElement() {
        override val id: String get() = "tile.monster"
    }

    data class SectionHeader(
        val title: String,
        val glucoseZone: BloodGlucoseZone,
        val isExpanded: Boolean = false,
        val tiles: List<LabeledTile> = emptyList()
    ) : ListElement() {
        /**
         * The title doubles as the id.
         */
        override val id: String = title
    }

    /**
     * The only row type that carries scroll state, through HasScrollPosition; its id is supplied
     * by the caller.
     */
    data class LogEntry(
        override val id: String,
        override val scrollPosition: Float,
        val formattedTime: String,
        val amPmLabel: String = "",
        val timeOffsetMarker: String = "",
        val tiles: List<TileValue> = emptyList(),
        override val hasValidScrollPosition: Boolean
    ) : ListElement(), HasScrollPosition

    object CardsContainer : ListElement() {
        override val id: String = "cardsContainer"
    }

    @Deprecated("Use Card from :common:card instead")
    sealed class Widget(open val viewModel: WidgetViewModel) : ListElement() {
        /**
         * Computed on each read from the view model's widget type name.
         */
        override val id: String
            get() = viewModel.widgetType.name

        /**
         * Narrows viewModel to WarningWidgetViewModel while passing the same object up to Widget.
         */
        sealed class Warning(override val viewModel: WarningWidgetViewModel) : Widget(viewModel) {
            class NoInternet(viewModel: NoInternetWarningWidgetViewModel) : Warning(viewModel)
        }
    }
}
