package com.meldalio.android.util

/**
 * Reports only whether a network is connected, not whether a given server is reachable.
 */
interface ConnectivityUtil {
    /**
     * @return true if the network is currently active (i.e. connected)
     */
    fun isConnectedToNetwork(): Boolean
}
