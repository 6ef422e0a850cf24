/*
 * Implements AcsStateStore by reading and writing the acsState property of the given
 * CgmStateProperties, so a null property means loadAcsState returns no state.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.acs.state.AcsState
import com.meldalio.bluecandy.service.acs.state.AcsStateStore
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmStateProperties

internal class PropertiesBackedAcsStateStore(
    private val properties: CgmStateProperties,
) : AcsStateStore {
    override suspend fun loadAcsState(): AcsState? {
        return properties.acsState
    }

    override suspend fun saveAcsState(state: AcsState) {
        properties.acsState = state
    }
}
