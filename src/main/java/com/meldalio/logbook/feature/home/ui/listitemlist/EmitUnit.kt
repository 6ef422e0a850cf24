/*
 * Extension that sends one Unit signal to the receiving collector.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Unit>.emitUnit() {
    emit(Unit)
}
