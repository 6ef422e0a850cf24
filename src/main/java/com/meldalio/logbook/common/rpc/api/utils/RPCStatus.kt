/*
 * A status provider that sync code updates by recording each sync outcome or resetting it.
 */
package com.meldalio.logbook.common.rpc.api.utils

import com.meldalio.common.appstatus.StatusInfo
import com.meldalio.common.appstatus.StatusProvider

interface RPCStatus : StatusProvider {

    override val status: StatusInfo

    fun recordSuccessfulSync()
    fun recordFailedSync()
    fun recordCancelledSync()
    fun reset()
}
