/*
 * Builds each SaTL state for a given holder and transport sublayer, letting states create their
 * successors.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.states

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.DataTransportSublayer

interface SaTLStateFactory {

    /**
     * Implementations return a new state object for the given holder.
     */
    fun createPairing(satlStateHolder: SaTLStateHolder, dataTransportSublayer: DataTransportSublayer): SaTLState.Pairing

    fun createConnected(satlStateHolder: SaTLStateHolder, dataTransportSublayer: DataTransportSublayer): SaTLState.Connected

    fun createIdle(satlStateHolder: SaTLStateHolder, dataTransportSublayer: DataTransportSublayer): SaTLState.Idle

}
