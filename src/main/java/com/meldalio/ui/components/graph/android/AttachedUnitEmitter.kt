/*
 * Emits one Unit into the given flow collector per invocation.
 */
package com.meldalio.ui.components.graph.android

import kotlinx.coroutines.flow.FlowCollector

class AttachedUnitEmitter {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Unit)
    }
}
