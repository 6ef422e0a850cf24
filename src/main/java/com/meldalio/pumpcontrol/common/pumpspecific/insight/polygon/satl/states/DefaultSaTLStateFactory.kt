/*
 * Creates the three SaTL state implementations and passes itself to each, so a state can build its
 * successor. Only the pairing state receives the pairing helper and the ConnectionProperties
 * instance, into which it writes the derived keys.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.states

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionProperties
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.DataTransportSublayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.SaTLPairingHelper

class DefaultSaTLStateFactory(
    private val pairingHelper: SaTLPairingHelper,
    private val connectionProperties: ConnectionProperties,
) : SaTLStateFactory {

    /**
     * A new pairing state object is built on every call, each sharing this factory's helper and
     * connection properties.
     */
    override fun createPairing(satlStateHolder: SaTLStateHolder, dataTransportSublayer: DataTransportSublayer): SaTLState.Pairing =
        DefaultPairingSaTLState(this, dataTransportSublayer, satlStateHolder, pairingHelper, connectionProperties)

    /**
     * Connected and idle states get only the factory, transport and holder.
     */
    override fun createConnected(satlStateHolder: SaTLStateHolder, dataTransportSublayer: DataTransportSublayer): SaTLState.Connected =
        DefaultConnectedSaTLState(this, dataTransportSublayer, satlStateHolder)

    override fun createIdle(satlStateHolder: SaTLStateHolder, dataTransportSublayer: DataTransportSublayer): SaTLState.Idle =
        DefaultIdleSaTLState(this, dataTransportSublayer, satlStateHolder)

}
