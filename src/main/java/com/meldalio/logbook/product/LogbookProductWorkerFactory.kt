/*
 * Builds the WorkManager worker factory by registering one sub-factory per family of background
 * workers with DelegatingWorkerFactory, which asks each registered factory in the order added and
 * uses the first worker that is not null. Most dependencies reach the sub-factories as lambdas, so
 * a bridged service or a user-scoped object is looked up only when the sub-factory calls the
 * lambda, not when this class is built. The companion resolvers do those lookups: some read a
 * BridgeInstance, and the rest fetch the UserComponent through Injectors and read one property
 * from it. Two values for the NFC pen reminder worker are instead resolved once in init, where
 * they fall back to null.
 */
package com.meldalio.logbook.product

import androidx.work.DelegatingWorkerFactory
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.dawn.pruning.DawnPruningWorker
import com.meldalio.logbook.common.dawn.sync.RemoteLorneLinWorker
import com.meldalio.logbook.common.network.lobs.LobsHttpService
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.userdatadownload.FileDownloadService
import com.meldalio.logbook.common.userdatadownload.UserDataExportForegroundInfoService
import com.meldalio.logbook.common.userdatadownload.UserDataExportService
import com.meldalio.logbook.common.userdatadownload.UserDataExportWorkerFactory
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RefreshAllRemotePatientMonitoringDataUseCase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.workmanager.RemotePatientMonitoringUploadCommentWorkerFactory
import com.meldalio.logbook.feature.pen.generic.ui.notification.ScanNfcPenRegularlyNotificationHandler
import com.meldalio.logbook.feature.pen.generic.ui.notification.ScanNfcPenRegularlyNotificationWorker
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorker
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification
import com.meldalio.logbook.product.di.userscope.UserComponent
import com.meldalio.logbook.product.di.userscope.bridge.HasPairedNfcPenToRemindSyncUseCaseBridge
import com.meldalio.monitoring.log.Log
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorage
import com.meldalio.storage.boluscalculatortraceability.upload.BolusCalculatorTraceabilityUploadWorkerFactory
import com.quanoto.rmf.dawn.pruning.DawnDataPruner
import com.quanoto.rmf.dawn.sync.LorneLin

/**
 * No constructor parameter is declared val, so none becomes a property; each lives on only inside
 * the lambdas and the eager lookups in init that capture it.
 */
class LogbookProductWorkerFactory(
    bolusCalculatorTraceabilityStorage: BolusCalculatorTraceabilityStorage,
    cardRefreshBridge: BridgeInstance<CardRefresh?>,
    dispatcherProvider: DispatcherProvider,
    fileDownloadService: FileDownloadService,
    hasPairedNfcPenToRemindSyncUseCaseBridge: HasPairedNfcPenToRemindSyncUseCaseBridge,
    lobsHttpServiceBridge: BridgeInstance<LobsHttpService?>,
    refreshAllDataUseCaseBridge: BridgeInstance<RefreshAllRemotePatientMonitoringDataUseCase>,
    remotePatientMonitoringCommentServiceBridge: BridgeInstance<RemotePatientMonitoringCommentService>,
    remotePatientMonitoringNoteDetailRepositoryBridge: BridgeInstance<RemotePatientMonitoringNoteDetailRepository>,
    reportWorkerNotification: ReportWorkerNotification,
    scanNfcPenRegularlyNotificationHandler: ScanNfcPenRegularlyNotificationHandler,
    syncCoordinatorBridge: BridgeInstance<SyncCoordinator>,
    userDataExportForegroundInfoService: UserDataExportForegroundInfoService,
    userDataExportServiceBridge: BridgeInstance<UserDataExportService?>,
    userSessionProvider: UserSessionProvider
) : DelegatingWorkerFactory() {

    /**
     * DelegatingWorkerFactory tries sub-factories in the order they are added, so this order
     * matters only if two sub-factories answer for the same worker class.
     */
    init {
        // The export service is read through .instance, so this lambda can yield null rather than
        // throw when the bridge holds nothing; the foreground-info and download services are
        // passed in directly.
        addFactory(
            UserDataExportWorkerFactory(
                { resolveUserDataExportService(userDataExportServiceBridge) },
                userDataExportForegroundInfoService,
                fileDownloadService
            )
        )

        // Storage is passed in once, while the HTTP service is read from its bridge each time the
        // lambda runs and may be null.
        addFactory(
            BolusCalculatorTraceabilityUploadWorkerFactory(
                bolusCalculatorTraceabilityStorage,
                { resolveLobsHttpService(lobsHttpServiceBridge) }
            )
        )

        // The bridges themselves are handed over here, not wrapped in lambdas, so that factory
        // decides when to read them.
        addFactory(
            RemotePatientMonitoringUploadCommentWorkerFactory(
                refreshAllDataUseCaseBridge,
                remotePatientMonitoringCommentServiceBridge,
                remotePatientMonitoringNoteDetailRepositoryBridge,
                dispatcherProvider,
                userSessionProvider,
            )
        )

        // LogbookReport

        addFactory(
            ReportDownloadWorker.Factory(
                { resolveLogbookDownloadReportUseCase(this) },
                { resolveCgmDownloadReportUseCase(this) },
                { resolveGenerateReportRequestUseCase(this) },
                { resolveLogbookReportGenerationProgressUpdateUseCase(this) },
                { resolveCgmReportGenerationProgressUpdateUseCase(this) },
                { resolveLogbookReportHttpService(this) },
                { resolveCgmReportHttpService(this) },
                { identityReportWorkerNotification(reportWorkerNotification) },
                { resolveSyncCoordinator(syncCoordinatorBridge) },
                { resolveLorneLin(this) },
            )
        )

        // This uses the catching resolver, so a failed component lookup gives this worker a null
        // LorneLin instead of an exception.
        addFactory(
            RemoteLorneLinWorker.Factory(
                { resolveLorneLinSafely(this) },
            )
        )

        // The pruner lambda can yield null in two ways: the lookup fails, or the user service
        // currently has no dawn instances.
        addFactory(
            DawnPruningWorker.Factory(
                { resolveDawnDataPruner(this) },
            )
        )

        // Unlike the lambdas above, this is read once while the factory is constructed. On failure
        // it is logged and null is kept for the life of this factory instance, so a component that
        // becomes available later is not picked up here.
        val cardRefresh = try {
            cardRefreshBridge.requireInstance()
        } catch (t: Throwable) {
            Log.d("ScanNfcPenRegularlyNotificationWorker: UserComponent not available $t")
            null
        }

        // Same eager, catch-everything pattern: the bridge is invoked now, and its result, or
        // null, is what the pen reminder factory receives.
        val hasPairedNfcPenToRemindSyncUseCase = try {
            hasPairedNfcPenToRemindSyncUseCaseBridge()
        } catch (t: Throwable) {
            Log.d("ScanNfcPenRegularlyNotificationWorker: UserComponent not available $t")
            null
        }

        // Both nullable values go in as they were captured at construction, alongside the handler,
        // which is passed in directly.
        addFactory(
            ScanNfcPenRegularlyNotificationWorker.Factory(
                scanNfcPenRegularlyNotificationHandler,
                cardRefresh,
                hasPairedNfcPenToRemindSyncUseCase,
            )
        )
    }

    /**
     * These resolvers are private and are called only from the lambdas in init, each taking the
     * factory itself as the first InjectorArgs value.
     */
    companion object {
        /**
         * Returns its argument unchanged; it only puts the notification already held into the
         * lambda form the report factory takes.
         */
        private fun identityReportWorkerNotification(reportWorkerNotification: ReportWorkerNotification) = reportWorkerNotification

        /**
         * Reads .instance rather than requireInstance, so an empty bridge gives null instead of an
         * error.
         */
        private fun resolveUserDataExportService(userDataExportServiceLoader: BridgeInstance<UserDataExportService?>): UserDataExportService? {
            return userDataExportServiceLoader.instance
        }

        /**
         * The same nullable bridge read as the export service resolver.
         */
        private fun resolveLobsHttpService(lobsHttpServiceLoader: BridgeInstance<LobsHttpService?>): LobsHttpService? {
            return lobsHttpServiceLoader.instance
        }

        /**
         * Uses requireInstance with no catch here, so a failure reaches whichever code in the
         * report factory invoked the lambda.
         */
        private fun resolveSyncCoordinator(syncCoordinatorLoader: BridgeInstance<SyncCoordinator>): SyncCoordinator {
            return syncCoordinatorLoader.requireInstance()
        }

        /**
         * The return type is inferred from UserComponent.lorneLin. The cast uses as, not as?, so a
         * lookup result of another type throws ClassCastException instead of giving null.
         */
        private fun resolveLorneLin(logbookProductWorkerFactory: LogbookProductWorkerFactory) =
            (Injectors.get(
                InjectorArgs(
                    logbookProductWorkerFactory,
                    UserComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as UserComponent).lorneLin

        /**
         * Null-returning variant of resolveLorneLin for RemoteLorneLinWorker. Any Throwable from
         * the lookup or the cast is logged and becomes null. The report factory uses
         * resolveLorneLin instead, where the same failure propagates.
         */
        private fun resolveLorneLinSafely(logbookProductWorkerFactory: LogbookProductWorkerFactory): LorneLin? {
            // The try covers both Injectors.get and the property read, so a failure in either step
            // becomes null.
            return try {
                (Injectors.get(
                    InjectorArgs(
                        logbookProductWorkerFactory,
                        UserComponent::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        null
                    )
                ) as UserComponent).lorneLin
            } catch (t: Throwable) {
                // The failure is logged at debug level only; the worker factory just receives
                // null.
                Log.d("RemoteLorneLinWorker: UserComponent not available $t")
                null
            }
        }

        private fun resolveDawnDataPruner(logbookProductWorkerFactory: LogbookProductWorkerFactory): DawnDataPruner? {
            return try {
                // The cast sits inside the try, so a component of the wrong type is caught the
                // same way as a failed lookup.
                val component = Injectors.get(
                    InjectorArgs(
                        logbookProductWorkerFactory,
                        UserComponent::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        null
                    )
                ) as UserComponent
                // When dawnInstancesOrNull is null, the safe call yields null without an
                // exception, and the caller cannot tell this apart from a failed lookup.
                component.dawnUserService.dawnInstancesOrNull?.dawnDataPruner
            } catch (t: Throwable) {
                // Catching Throwable maps errors as well as exceptions to null.
                Log.d("DawnPruningWorker: UserComponent not available $t")
                null
            }
        }

        /**
         * This and the six resolvers below repeat the same uncaught lookup and differ only in the
         * UserComponent property they read. Each call runs Injectors.get again; this one feeds the
         * report factory's first lambda.
         */
        private fun resolveLogbookDownloadReportUseCase(logbookProductWorkerFactory: LogbookProductWorkerFactory) =
            (Injectors.get(
                InjectorArgs(
                    logbookProductWorkerFactory,
                    UserComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as UserComponent).logbookDownloadReportUseCase

        /**
         * The CGM download use case, for the second lambda, with the same lookup and the same
         * failure behaviour.
         */
        private fun resolveCgmDownloadReportUseCase(logbookProductWorkerFactory: LogbookProductWorkerFactory) =
            (Injectors.get(
                InjectorArgs(
                    logbookProductWorkerFactory,
                    UserComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as UserComponent).cgmDownloadReportUseCase

        /**
         * Supplies generateReportRequestUseCase to the report factory's third lambda.
         */
        private fun resolveGenerateReportRequestUseCase(logbookProductWorkerFactory: LogbookProductWorkerFactory) =
            (Injectors.get(
                InjectorArgs(
                    logbookProductWorkerFactory,
                    UserComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as UserComponent).generateReportRequestUseCase

        /**
         * The progress-update use case for logbook reports, used by the fourth lambda.
         */
        private fun resolveLogbookReportGenerationProgressUpdateUseCase(logbookProductWorkerFactory: LogbookProductWorkerFactory) =
            (Injectors.get(
                InjectorArgs(
                    logbookProductWorkerFactory,
                    UserComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as UserComponent).logbookReportGenerationProgressUpdateUseCase

        /**
         * The progress-update use case for CGM reports, used by the fifth lambda.
         */
        private fun resolveCgmReportGenerationProgressUpdateUseCase(logbookProductWorkerFactory: LogbookProductWorkerFactory) =
            (Injectors.get(
                InjectorArgs(
                    logbookProductWorkerFactory,
                    UserComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as UserComponent).cgmReportGenerationProgressUpdateUseCase

        /**
         * The logbook report HTTP service, for the sixth lambda; a failed lookup propagates as in
         * the others.
         */
        private fun resolveLogbookReportHttpService(logbookProductWorkerFactory: LogbookProductWorkerFactory) =
            (Injectors.get(
                InjectorArgs(
                    logbookProductWorkerFactory,
                    UserComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as UserComponent).logbookReportHttpService

        /**
         * The CGM report HTTP service, for the seventh lambda and the last of the report
         * resolvers.
         */
        private fun resolveCgmReportHttpService(logbookProductWorkerFactory: LogbookProductWorkerFactory) =
            (Injectors.get(
                InjectorArgs(
                    logbookProductWorkerFactory,
                    UserComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as UserComponent).cgmReportHttpService
    }
}
