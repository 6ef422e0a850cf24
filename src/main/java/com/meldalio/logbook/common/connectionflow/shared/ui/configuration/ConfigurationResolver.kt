/*
 * Abstracts the configuration step. shouldConfigure says whether the step is needed, and the
 * suspending resolveConfiguration carries it out, throwing ConfigurationResolutionException on
 * failure.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.configuration

public interface ConfigurationResolver {

    public val shouldConfigure: Boolean

    /**
     * @throws [ConfigurationResolutionException] if the configuration failed.
     */
    @Throws(ConfigurationResolutionException::class)
    public suspend fun resolveConfiguration()
}
