/*
 * Builds a new glucose server application for each instance id the server asks for, sharing one
 * converter factory and coroutine scope. Each new instance is passed to the setup callback and
 * then kept as latestInstance, so outside code can reach the most recent one.
 */
package com.meldalio.bluecandy.service.glucose.server

import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.server.ServerApplication
import com.meldalio.bluecandy.api.gatt.server.ServerApplicationFactory
import kotlinx.coroutines.CoroutineScope

class GlucoseServerApplicationFactory(
    private val dataConverterFactory: DataConverterFactory,
    private val scope: CoroutineScope,
    private val setup: (GlucoseServerApplication) -> Unit
) : ServerApplicationFactory<GlucoseServerDefinition> {

    var latestInstance: GlucoseServerApplication? = null
        private set

    override val definition: GlucoseServerDefinition = GlucoseServerDefinition

    override fun create(instanceId: Int): ServerApplication<GlucoseServerDefinition> {
        // setup runs before latestInstance is assigned, so while setup is running latestInstance
        // still refers to the previous instance, or null for the first.
        return GlucoseServerApplication(instanceId, dataConverterFactory, scope).also { instance ->
            setup(instance)
            latestInstance = instance
        }
    }
}
