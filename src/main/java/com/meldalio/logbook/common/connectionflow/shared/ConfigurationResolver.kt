/*
 * Contract pairing a configure flag with a suspending resolve step that can throw.
 */
package com.meldalio.logbook.common.connectionflow.shared

interface ConfigurationResolver {
    val shouldConfigure: Boolean

    @Throws(ConfigurationResolutionException::class)
    suspend fun resolveConfiguration()
}
