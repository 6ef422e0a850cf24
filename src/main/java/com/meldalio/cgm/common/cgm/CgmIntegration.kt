/*
 * Contract for tearing down an integration and checking its initialization state.
 */
package com.meldalio.cgm.common.cgm

public interface CgmIntegration {
    public fun deInit()
    public val isInitialized: Boolean
}
