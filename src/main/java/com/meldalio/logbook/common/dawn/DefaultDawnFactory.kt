/*
 * Builds a DawnProvider from the Context, the registry returned by getMeldaLioRegistry and a
 * DawnBackendSyncServiceAdapter that wraps dawnHttpService. It then sets the database name, the
 * base component path and the event subscribers before build(). Each create() call makes a new
 * builder.
 */
package com.meldalio.logbook.common.dawn

import android.content.Context
import com.meldalio.buildconfig.BuildType
import com.quanoto.rmf.dawn.android.DawnBuilder
import com.quanoto.rmf.dawn.android.DawnProvider
import com.meldalio.dawn.registry.generated.getMeldaLioRegistry
import com.meldalio.logbook.common.dawn.network.DawnBackendSyncServiceAdapter
import com.meldalio.logbook.common.dawn.network.DawnHttpService
import com.meldalio.logbook.common.dawn.track.TrackingDawnEventSubscriber

class DefaultDawnFactory(
    private val buildType: BuildType,
    private val context: Context,
    private val createLogbookComponentPath: CreateLogbookComponentPathUseCase,
    private val dawnHttpService: DawnHttpService,
    private val dawnEventLogCache: DawnEventLogCache,
    private val trackingDawnEventSubscriber: TrackingDawnEventSubscriber,
) : DawnFactory {

    override suspend fun create(): DawnProvider {
        val builder = DawnBuilder(
            context,
            getMeldaLioRegistry(),
            DawnBackendSyncServiceAdapter(dawnHttpService),
        ).apply {
            // Every provider created here uses this same fixed database name.
            databaseName = "dawn-iteration1"
            baseComponentPath = createLogbookComponentPath()
            // Event log cache is only attached in debug and alpha builds
            if (buildType == BuildType.DEBUG || buildType == BuildType.ALPHA) {
                dawnEventSubscribers += dawnEventLogCache
            }
            // Added in every build type after the optional log cache, so debug and alpha builds
            // register both subscribers and other builds register only this one.
            dawnEventSubscribers += trackingDawnEventSubscriber
        }
        return builder.build()
    }
}
