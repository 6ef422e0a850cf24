/*
 * Combines the WorkManager worker factories of several features into one singleton factory. The
 * constructor's dependencies go only into sub-factories that the init block builds and registers
 * once. DelegatingWorkerFactory then asks each registered factory, in the order they were added,
 * to create a requested worker, and the first non-null result is used. The last two factories get
 * lambdas instead of fixed dependencies, so the user-scoped component is looked up each time a
 * lambda runs. When that component cannot be resolved, the lambda returns null instead of failing.
 */
package com.meldalio.logbook.product.di.dagger.modules.workerfactory

import androidx.work.DelegatingWorkerFactory
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.dawn.pruning.DawnPruningWorker
import com.meldalio.logbook.common.dawn.sync.RemoteLorneLinWorker
import com.meldalio.logbook.common.network.lobs.LobsHttpService
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.userdatadownload.FileDownloadService
import com.meldalio.logbook.common.userdatadownload.UserDataExportForegroundInfoService
import com.meldalio.logbook.common.userdatadownload.UserDataExportService
import com.meldalio.logbook.common.userdatadownload.UserDataExportWorkerFactory
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.workmanager.RemotePatientMonitoringUploadCommentWorkerFactory
import com.meldalio.logbook.feature.report.remote.ReportHttpService
import com.meldalio.logbook.feature.report.usecase.DownloadReportUseCase
import com.meldalio.logbook.feature.report.usecase.GenerateReportRequestUseCase
import com.meldalio.logbook.feature.report.usecase.ReportGenerationProgressUpdateUseCase
import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerFactory
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification
import com.meldalio.logbook.product.di.userscope.UserComponent
import com.meldalio.monitoring.log.Log
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorage
import com.meldalio.storage.boluscalculatortraceability.upload.BolusCalculatorTraceabilityUploadWorkerFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A class that integrates dagger with android workmanager.
 */
@Singleton
class LogbookWorkerFactory @Inject constructor(
    bolusCalculatorTraceabilityStorage: BolusCalculatorTraceabilityStorage,
    downloadReport: DownloadReportUseCase,
    fileDownloadService: FileDownloadService,
    generateReportRequest: GenerateReportRequestUseCase,
    lobsHttpService: LobsHttpService,
    remotePatientMonitoringUploadCommentWorkerFactory: RemotePatientMonitoringUploadCommentWorkerFactory,
    reportGenerationProgressUpdate: ReportGenerationProgressUpdateUseCase,
    reportHttpService: ReportHttpService,
    reportWorkerNotification: ReportWorkerNotification,
    syncCoordinator: SyncCoordinator,
    userDataExportForegroundInfoService: UserDataExportForegroundInfoService,
    userDataExportService: UserDataExportService,
) : DelegatingWorkerFactory() {
    /**
     * Registration order matters: if two factories could create the same worker class, the one
     * added first wins.
     */
    init {
        addFactory(
            UserDataExportWorkerFactory(
                userDataExportService = userDataExportService,
                fileDownloadService = fileDownloadService,
                foregroundInfoService = userDataExportForegroundInfoService,
            )
        )
        addFactory(
            BolusCalculatorTraceabilityUploadWorkerFactory(
                bolusCalculatorTraceabilityStorage = bolusCalculatorTraceabilityStorage,
                lobsHttpService = lobsHttpService,
            ),
        )
        // This factory is injected ready-made and registered as it is, unlike the others, which
        // are built here from the injected dependencies.
        addFactory(remotePatientMonitoringUploadCommentWorkerFactory)
        // All six report-related dependencies are used only here; nothing else in this class keeps
        // a reference to them.
        addFactory(
            ReportDownloadWorkerFactory(
                downloadReportUseCase = downloadReport,
                generateReportRequestUseCase = generateReportRequest,
                reportGenerationProgressUpdateUseCase = reportGenerationProgressUpdate,
                reportHttpService = reportHttpService,
                reportNotification = reportWorkerNotification,
                syncCoordinator = syncCoordinator,
            )
        )
        // The lambda runs Injectors.get again each time it is called, so the result depends on the
        // user component that exists at that moment. Catching Throwable also covers a
        // ClassCastException from the cast.
        addFactory(
            RemoteLorneLinWorker.Factory(
                getLorneLin = {
                    try {
                        (
                            Injectors.get(
                                InjectorArgs(
                                    this@LogbookWorkerFactory,
                                    UserComponent::class,
                                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                                    null,
                                )
                            ) as UserComponent
                        ).lorneLin
                    } catch (e: Throwable) {
                        // The failure is logged at debug level and turned into null. What happens
                        // with a null value is left to RemoteLorneLinWorker.Factory.
                        Log.d("RemoteLorneLinWorker: UserComponent not available $e")
                        null
                    }
                },
            )
        )
        // The safe-call chain also gives null when the component resolves but dawnInstancesOrNull
        // is null. A missing user component and missing dawn instances therefore reach the worker
        // factory in the same way.
        addFactory(
            DawnPruningWorker.Factory(
                getDawnDataPruner = {
                    try {
                        (
                            Injectors.get(
                                InjectorArgs(
                                    this@LogbookWorkerFactory,
                                    UserComponent::class,
                                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                                    null,
                                )
                            ) as UserComponent
                        ).dawnUserService.dawnInstancesOrNull?.dawnDataPruner
                    } catch (e: Throwable) {
                        // As with the factory above, any lookup failure becomes null rather than
                        // propagating out of the lambda.
                        Log.d("DawnPruningWorker: UserComponent not available $e")
                        null
                    }
                },
            )
        )
    }
}
