/*
 * FlowCollector that maps each received therapy configuration to an UpdateTherapyConfiguration
 * action. It emits that action to the downstream collector within the same call, producing exactly
 * one action per value.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.Action
import kotlinx.coroutines.flow.FlowCollector

internal class TherapyConfigurationMapCollector<T>(
    private val downstream: FlowCollector<Action>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if a value is not a TherapyConfiguration.
        // TherapyConfigurationMapFlow only passes it values from a Flow of TherapyConfiguration.
        val state = value as TherapyConfiguration
        val action = Action.UpdateTherapyConfiguration(therapy = state)
        downstream.emit(action)
    }
}
