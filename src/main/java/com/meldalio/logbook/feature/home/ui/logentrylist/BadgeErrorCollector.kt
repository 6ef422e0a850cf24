/*
 * Forwards a value to the wrapped collector only when its badge equals Badgeable.Badge.ERROR.
 * Every other value is dropped without signalling.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.logentrytile.Badgeable

import kotlinx.coroutines.flow.FlowCollector

class BadgeErrorCollector(
    private val collector: FlowCollector<Badgeable>
) : FlowCollector<Badgeable> {

    override suspend fun emit(value: Badgeable) {
        if (value.badge == Badgeable.Badge.ERROR) {
            collector.emit(value)
        }
    }
}
