package com.quanoto.rmf.dawn.observer

import com.quanoto.rmf.dawn.datapoint.DataPointId

/**
 * Specialized [DawnObserver] used to react to changes of a specific [DataPointId]
 */
internal class DataPointIdDawnObserver(val id: DataPointId) : DawnObserver() {
    override fun reportChange(filterCriteria: ObserverFilterCriteria) {
        // Changes whose criteria don't list this exact id never reach onChange.
        if (filterCriteria.ids.contains(id)) {
            emitChange()
        }
    }
}
