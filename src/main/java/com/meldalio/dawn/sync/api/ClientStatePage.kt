/*
 * Serializable page carrying a list of client state updates together.
 */
package com.meldalio.dawn.sync.api

import com.quanoto.rmf.dawn.sync.ClientState
import kotlinx.serialization.Serializable

@Serializable
data class ClientStatePage(val updates: List<ClientState>)
