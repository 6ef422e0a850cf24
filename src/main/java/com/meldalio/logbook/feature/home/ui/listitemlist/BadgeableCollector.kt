/*
 * Adapts a collector of Badgeable values so it can take the untyped emissions of an upstream flow.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.logentrytile.Badgeable
import kotlinx.coroutines.flow.FlowCollector

class BadgeableCollector(private val downstream: FlowCollector<Badgeable?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values that are not Badgeable, null included, are dropped instead of being forwarded.
        if (value is Badgeable) downstream.emit(value)
    }
}
