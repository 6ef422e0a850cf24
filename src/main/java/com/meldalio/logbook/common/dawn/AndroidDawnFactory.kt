/*
 * Builds the per-user Dawn instances. It sets up a DawnBuilder with a sync adapter over the HTTP
 * service, the database name, the component path and the event subscribers, then builds it. It
 * then applies a source-based conflict configuration and hands the same configuration to the
 * after-sync resolver. Finally it packages the built parts into DawnInstances. Configuration has
 * to run after build because it needs the built dawnConfigurator and dawn.
 */
package com.meldalio.logbook.common.dawn

import android.content.Context
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.dawn.conflict.DawnAfterSyncConflictAutoResolver
import com.meldalio.logbook.common.dawn.network.DawnBackendSyncServiceAdapter
import com.meldalio.logbook.common.dawn.network.DawnHttpService
import com.meldalio.logbook.common.dawn.track.TrackingDawnEventSubscriber
import com.meldalio.logbook.common.user.userscope.UserId
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.android.DawnBuilder
import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import com.quanoto.rmf.dawn.persistence.conflictresolving.SourceBasedConflictResolution
import com.quanoto.rmf.dawn.serialization.Registry

class AndroidDawnFactory(
    private val buildType: BuildType,
    private val context: Context,
    private val createLogbookComponentPath: CreateLogbookComponentPathUseCase,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dawnAfterSyncConflictAutoResolver: DawnAfterSyncConflictAutoResolver,
    private val dawnEventLogCache: DawnEventLogCache,
    private val dawnHttpService: DawnHttpService,
    private val registry: Registry,
    private val trackingDawnEventSubscriber: TrackingDawnEventSubscriber,
    private val userId: UserId,
) : DawnFactory {
    companion object {
        /**
         * Fixed middle segment of the database name, placed between "dawn." and the user appendix.
         */
        private const val DATABASE_NAME_DISCRIMINATOR = "astra"
        /**
         * Handed to the builder as its pushPageSize.
         */
        private const val PUSH_PAGE_SIZE = 5000
    }

    override suspend fun create(): DawnInstances {
        val lorneLin = DawnBackendSyncServiceAdapter(dawnHttpService)
        val controller =
            DawnBuilder(context, registry, lorneLin, currentTimeProvider.getClock()).apply {
                pushPageSize = PUSH_PAGE_SIZE
                // The name is per user; for example, a user id "a.b@c" yields "dawn.astra.a_b_c".
                databaseName = "dawn.$DATABASE_NAME_DISCRIMINATOR.${userId.databaseNameAppendix}"
                baseComponentPath = createLogbookComponentPath()
                // The event log cache subscribes only on DEBUG and ALPHA builds, while the
                // tracking subscriber and the conflict resolver subscribe on every build type.
                if (buildType == BuildType.DEBUG || buildType == BuildType.ALPHA) {
                    dawnEventSubscribers += dawnEventLogCache
                }
                dawnEventSubscribers += trackingDawnEventSubscriber
                dawnEventSubscribers += dawnAfterSyncConflictAutoResolver
            }
        val syncJob = controller.build()
        // Google Fit and Health Connect sources are both mapped to the same resolution; unmapped
        // source types already take the existing data point, so the entries take the incoming one.
        val dawnConfiguration = DawnConfiguration(
            sourceTypeResolutions = mapOf(
                SourceTypes.Service.GoogleFit to SourceBasedConflictResolution.TakeIncomingFromSource,
                SourceTypes.Service.HealthConnect to SourceBasedConflictResolution.TakeIncomingFromSource,
            ),
        )
        val taskRunner = syncJob.dawnConfigurator
        // The same configuration object goes to the configurator and to the resolver, so both work
        // from identical source resolutions.
        taskRunner.configure(dawnConfiguration)
        dawnAfterSyncConflictAutoResolver.setup(syncJob.dawn, dawnConfiguration)
        // tearDown is passed as a method reference bound to syncJob and is not invoked here.
        return DawnInstances(
            syncJob.registry,
            syncJob.dawn,
            syncJob.lorneLin,
            syncJob.dawnDataPruner,
            taskRunner,
            syncJob::tearDown,
        )
    }
}
