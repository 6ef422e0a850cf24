/*
 * Signals a change only when the reported filter criteria include this observer's data point id.
 */
package com.meldalio.dawn.observer

import com.quanoto.rmf.dawn.datapoint.DataPointId

internal class DataPointIdDawnObserver(val id: DataPointId) : DawnObserver() {

    override fun reportChange(filterCriteria: ObserverFilterCriteria) {
        if (filterCriteria.ids.contains(id)) {
            emitChange()
        }
    }
}
