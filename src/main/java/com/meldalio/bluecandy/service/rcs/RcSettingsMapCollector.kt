/*
 * Wraps a downstream collector so that each RcSettings value passes through m_2 before it is
 * emitted downstream.
 */
package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.service.rcs.settings.RcSettings
import kotlinx.coroutines.flow.FlowCollector
import core.m_2

class RcSettingsMapCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<RcSettings> {
    override suspend fun emit(value: RcSettings) {
        downstream.emit(m_2(value))
    }
}
