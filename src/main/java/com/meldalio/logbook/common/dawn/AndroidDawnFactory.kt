package com.meldalio.logbook.common.dawn

import android.content.Context
import callback.ActivityCallback
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.dawn.conflict.DawnAfterSyncConflictAutoResolver
import com.meldalio.logbook.common.dawn.network.DawnBackendSyncServiceAdapter
import com.meldalio.logbook.common.dawn.network.DawnHttpService
import com.meldalio.logbook.common.dawn.track.TrackingDawnEventSubscriber
import com.meldalio.logbook.common.user.userscope.UserId
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.dawn.registry.generated.SourceTypes
import dawn.config.DawnConfiguration
import datamodel.SourceType
import app.serialization.EncodingRegistry
import app.sync.dawn.LorneLinController

class AndroidDawnFactory(
    private val buildType: BuildType,
    private val context: Context,
    private val createLogbookComponentPath: CreateLogbookComponentPathUseCase,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dawnAfterSyncConflictAutoResolver: DawnAfterSyncConflictAutoResolver,
    private val dawnEventLogCache: DawnEventLogCache,
    private val dawnHttpService: DawnHttpService,
    private val registry: EncodingRegistry,
    private val trackingDawnEventSubscriber: TrackingDawnEventSubscriber,
    private val userId: UserId,
) : DawnFactory {
    companion object {
        private const val DATABASE_NAME_DISCRIMINATOR = "astra"
        private const val PUSH_PAGE_SIZE = 5000
    }

    override suspend fun create(): DawnInstances {
        val lorneLin = DawnBackendSyncServiceAdapter(dawnHttpService)
        val controller =
            LorneLinController(context, registry, lorneLin, currentTimeProvider.getClock()).apply {
                batchSize = PUSH_PAGE_SIZE
                // Each user gets a separate cache name, built from the sanitised user id.
                cacheName = "dawn.$DATABASE_NAME_DISCRIMINATOR.${userId.databaseNameAppendix}"
                format = createLogbookComponentPath()
                // Only DEBUG and ALPHA builds feed the in-memory Dawn log; other builds never
                // collect it.
                if (buildType == BuildType.DEBUG || buildType == BuildType.ALPHA) {
                    subscribers += dawnEventLogCache
                }
                subscribers += trackingDawnEventSubscriber
                subscribers += dawnAfterSyncConflictAutoResolver
            }
        // The job is started before its task runner is configured. The conflict resolver is given
        // the same configuration, so both use the same source-type callbacks.
        val syncJob = controller.start()
        // Google Fit and Health Connect sources are both mapped to ActivityCallback.
        val dawnConfiguration = DawnConfiguration(
            7,
            mapOf(
                SourceType(SourceTypes.Service.GoogleFit) to ActivityCallback,
                SourceType(SourceTypes.Service.HealthConnect) to ActivityCallback,
            ),
        )
        val taskRunner = syncJob.taskRunner
        taskRunner.configure(dawnConfiguration)
        dawnAfterSyncConflictAutoResolver.setup(syncJob.emitter, dawnConfiguration)
        // Teardown is passed out as a function reference, so stopping the sync job is left to
        // whoever holds DawnInstances.
        return DawnInstances(
            syncJob.registry,
            syncJob.emitter,
            syncJob.queue,
            syncJob.stateHolder,
            taskRunner,
            syncJob::tearDown,
        )
    }
}
