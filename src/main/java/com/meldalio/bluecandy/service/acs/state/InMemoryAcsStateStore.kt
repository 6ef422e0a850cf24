/*
 * Loads return the last saved or constructor-supplied state, or null if neither; nothing is
 * persisted beyond this object.
 */
package com.meldalio.bluecandy.service.acs.state

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
class InMemoryAcsStateStore(
    var state: AcsState? = null,
) : AcsStateStore {
    override suspend fun loadAcsState() = state

    override suspend fun saveAcsState(state: AcsState) {
        this.state = state
    }
}
