/*
 * Declares a single suspending refresh callback; as a fun interface it can be passed as a lambda.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.common

fun interface RefreshStatus {
    suspend fun refreshStatus()
}
