/*
 * Binds a collapsible day header, setting its background colour from the glucose zone, its title,
 * and the day stats list, which is shown only when the item is expanded. When the day-header-stats
 * feature is enabled, the stats adapter gets the converted tiles with inverted colours, and
 * toggling the chevron sends a HeaderToggled event carrying a copy of the item. The holder never
 * changes its own expanded state: the expanded look follows from the next bind with the updated
 * item.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.viewholder

import android.view.View
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.logentrytile.color
import com.meldalio.logbook.common.logentrytile.labeled.LabeledTilesAdapter
import com.meldalio.logbook.common.statistics.toLabeledTiles
import com.meldalio.logbook.feature.home.ui.databinding.ListItemDateHeaderBinding
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElement
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElementEvent

class SectionHeaderViewHolder(
    private val binding: ListItemDateHeaderBinding,
    private val converter: TileValueConverter,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val sectionClickListener: (ListElementEvent) -> Unit
) : ListElementViewHolder<ListElement.SectionHeader>(binding) {

    /**
     * One adapter is created per holder and reused on every bind; setItems replaces its contents.
     */
    private val adapter = LabeledTilesAdapter(true)

    init {
        binding.dayStats.adapter = adapter
    }

    override fun bindTo(item: ListElement.SectionHeader) {
        val toggler = binding.chevron
        // The old listener is removed before restoring isChecked from the item, so binding a
        // recycled view does not fire a HeaderToggled event for that item.
        toggler.setOnCheckedChangeListener(null)
        toggler.isChecked = item.isExpanded
        binding.root.setBackgroundResource(item.glucoseZone.color)
        // A row click only toggles the chevron; any event comes from the checked-change listener
        // attached below.
        binding.root.setOnClickListener {
            toggler.toggle()
        }
        binding.date.text = item.title

        val dayStats = binding.dayStats
        dayStats.visibility =
            if (item.isExpanded) View.VISIBLE else View.GONE

        val unifiedHomescreenShowDayHeaderStatsEnabled = enabledFeatureProvider
            .isFeatureEnabled(EnabledFeature.UNIFIED_HOMESCREEN_SHOW_DAY_HEADER_STATS)

        if (unifiedHomescreenShowDayHeaderStatsEnabled) {
            adapter.setItems(converter.toLabeledTiles(item.tiles).map { it.invertColors() })
            toggler.visibility = View.VISIBLE
            // Reports the new checked state as isExpanded on a copied item rather than changing
            // the stats visibility here.
            toggler.setOnCheckedChangeListener { _, isChecked ->
                sectionClickListener.invoke(
                    ListElementEvent.HeaderToggled(
                        item.copy(isExpanded = isChecked)
                    )
                )
            }
        } else {
            toggler.visibility = View.GONE
        }
    }
}
