/*
 * Describes the outcome of one client change as a sealed, serializable result: accepted with its
 * change index, or rejected with a reason.
 */
package com.meldalio.dawn.sync.api

import com.quanoto.rmf.dawn.sync.api.RejectionReason

import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.ChangeIndex
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ClientChangeResult {

    @Serializable
    @SerialName("ACCEPTED")
    data class Accepted(val changeIndex: ChangeIndex) : ClientChangeResult()

    /**
     * The backend state is nullable, so a rejection may carry none.
     */
    @Serializable
    @SerialName("REJECTED")
    data class Rejected(val reason: RejectionReason, val backendState: BackendState?) : ClientChangeResult()
}
