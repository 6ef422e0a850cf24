/*
 * Binds a date section header row in the log entry list. The row is colored by the item's glucose
 * zone, or by the UNKNOWN zone when the list is filtered. It shows the title, and shows the day
 * statistics tiles only while the item is expanded. When the day-header stats feature is enabled,
 * a change to the chevron's checked state is reported as HeaderToggled with a copy of the item
 * carrying the new expanded state, and tile taps become StatisticsTileClicked events.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import android.view.View
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.logentrytile.labeled.LabeledTilesAdapter
import com.meldalio.logbook.common.statistics.toLabeledTiles
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemDateHeaderBinding
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

class SectionHeaderViewHolder(
    private val binding: ListItemDateHeaderBinding,
    private val converter: TileValueConverter,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val sectionClickListener: (ListElementEvent) -> Unit,
    private val isListFiltered: Boolean = false,
    private val glucoseConcentrationZoneColors: GlucoseConcentrationZoneColors
) : ListElementViewHolder<ListElement.SectionHeader>(binding) {

    /**
     * One adapter is created per holder and reused across binds; setItems replaces its tiles on
     * each bind.
     */
    private val adapter = LabeledTilesAdapter(true)

    init {
        binding.dayStats.adapter = adapter
    }

    override fun bindTo(item: ListElement.SectionHeader) {
        binding.chevron.apply {
            // The listener is cleared before isChecked is set, so restoring a recycled chevron's
            // state does not fire HeaderToggled for the previous item.
            setOnCheckedChangeListener(null)
            isChecked = item.isExpanded
        }
        binding.root.setBackgroundResource(
            if (isListFiltered) {
                glucoseConcentrationZoneColors.getColor(GlucoseConcentrationZone.UNKNOWN)
            } else {
                glucoseConcentrationZoneColors.getColor(item.glucoseZone)
            },
        )
        // A tap anywhere on the row toggles the chevron. The tap only produces an event if the
        // listener below was attached; with the feature disabled, that listener stays cleared.
        binding.root.setOnClickListener {
            binding.chevron.toggle()
        }
        binding.date.text = item.title
        // The toggle does not change this visibility directly; it changes once the row is rebound
        // with the copied item.
        binding.dayStats.visibility = if (item.isExpanded) View.VISIBLE else View.GONE

        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.UNIFIED_HOMESCREEN_SHOW_DAY_HEADER_STATS)) {
            val tiles = converter.toLabeledTiles(item.tiles) {
                sectionClickListener.invoke(ListElementEvent.StatisticsTileClicked(it))
            }
            // The tiles are shown with text and background colors swapped (see invertColors).
            adapter.setItems(tiles.map { it.invertColors() })
            binding.chevron.apply {
                // When the list is filtered, only the chevron is hidden; its listener is still
                // attached, so row taps still emit HeaderToggled.
                visibility = if (isListFiltered) View.GONE else View.VISIBLE
                setOnCheckedChangeListener { _, isChecked ->
                    sectionClickListener.invoke(ListElementEvent.HeaderToggled(item.copy(isExpanded = isChecked)))
                }
            }
        } else {
            binding.chevron.visibility = View.GONE
        }
    }
}
