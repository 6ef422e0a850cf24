/*
 * Dagger factory that assembles LogbookProductWorkerFactory from fifteen dependencies, each
 * reached through its own provider. create stores the providers, get resolves all fifteen on each
 * call and forwards them to newInstance, and newInstance calls the constructor with the parameters
 * in the same order. Seven of the dependencies come as BridgeInstance wrappers, which are passed
 * on unopened, so this factory never touches the wrapped objects. Apart from the fixed provider
 * references the class holds no state and caches nothing itself.
 */
package com.meldalio.logbook.product;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.network.lobs.LobsHttpService;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.userdatadownload.FileDownloadService;
import com.meldalio.logbook.common.userdatadownload.UserDataExportForegroundInfoService;
import com.meldalio.logbook.common.userdatadownload.UserDataExportService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RefreshAllRemotePatientMonitoringDataUseCase;
import com.meldalio.logbook.feature.pen.generic.ui.notification.ScanNfcPenRegularlyNotificationHandler;
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification;
import com.meldalio.logbook.product.di.userscope.bridge.HasPairedNfcPenToRemindSyncUseCaseBridge;
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogbookProductWorkerFactory_Factory implements Factory<LogbookProductWorkerFactory> {
  /**
   * Fields appear in alphabetical order of their names, which is also the order used in every
   * parameter list below, so keeping that order keeps the lists aligned.
   */
  private final Provider<BolusCalculatorTraceabilityStorage> bolusCalculatorTraceabilityStorageProvider;

  private final Provider<BridgeInstance<CardRefresh>> cardRefreshBridgeProvider;

  /**
   * The field is named dispatcherProvider but holds a Provider of DispatcherProvider; the matching
   * newInstance parameter is called dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FileDownloadService> fileDownloadServiceProvider;

  /**
   * Unlike the seven BridgeInstance fields, the NFC pen reminder bridge has its own type,
   * HasPairedNfcPenToRemindSyncUseCaseBridge, rather than the generic wrapper.
   */
  private final Provider<HasPairedNfcPenToRemindSyncUseCaseBridge> hasPairedNfcPenToRemindSyncUseCaseBridgeProvider;

  private final Provider<BridgeInstance<LobsHttpService>> lobsHttpServiceBridgeProvider;

  /**
   * The field name drops the RemotePatientMonitoring part of the wrapped type's name; the matching
   * newInstance parameter is refreshAllDataUseCaseBridge.
   */
  private final Provider<BridgeInstance<RefreshAllRemotePatientMonitoringDataUseCase>> refreshAllDataUseCaseBridgeProvider;

  private final Provider<BridgeInstance<RemotePatientMonitoringCommentService>> remotePatientMonitoringCommentServiceBridgeProvider;

  private final Provider<BridgeInstance<RemotePatientMonitoringNoteDetailRepository>> remotePatientMonitoringNoteDetailRepositoryBridgeProvider;

  private final Provider<ReportWorkerNotification> reportWorkerNotificationProvider;

  private final Provider<ScanNfcPenRegularlyNotificationHandler> scanNfcPenRegularlyNotificationHandlerProvider;

  /**
   * LogbookDawnDataSourceSwitchover_Factory also depends on
   * Provider<BridgeInstance<SyncCoordinator>>; whether both receive the same bridge is decided by
   * the provider, not here.
   */
  private final Provider<BridgeInstance<SyncCoordinator>> syncCoordinatorBridgeProvider;

  /**
   * The foreground-info service is injected directly, while the export service itself comes
   * through a BridgeInstance, so only the latter arrives wrapped.
   */
  private final Provider<UserDataExportForegroundInfoService> userDataExportForegroundInfoServiceProvider;

  private final Provider<BridgeInstance<UserDataExportService>> userDataExportServiceBridgeProvider;

  /**
   * userSessionProvider is a Provider of UserSessionProvider, so get calls get once on the Dagger
   * provider and passes the inner provider object on unchanged.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  /**
   * Private, so instances come only through create; it makes no null checks, so a null provider is
   * kept and fails with NullPointerException when get first calls it.
   */
  private LogbookProductWorkerFactory_Factory(
      Provider<BolusCalculatorTraceabilityStorage> bolusCalculatorTraceabilityStorageProvider,
      Provider<BridgeInstance<CardRefresh>> cardRefreshBridgeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FileDownloadService> fileDownloadServiceProvider,
      Provider<HasPairedNfcPenToRemindSyncUseCaseBridge> hasPairedNfcPenToRemindSyncUseCaseBridgeProvider,
      Provider<BridgeInstance<LobsHttpService>> lobsHttpServiceBridgeProvider,
      Provider<BridgeInstance<RefreshAllRemotePatientMonitoringDataUseCase>> refreshAllDataUseCaseBridgeProvider,
      Provider<BridgeInstance<RemotePatientMonitoringCommentService>> remotePatientMonitoringCommentServiceBridgeProvider,
      Provider<BridgeInstance<RemotePatientMonitoringNoteDetailRepository>> remotePatientMonitoringNoteDetailRepositoryBridgeProvider,
      Provider<ReportWorkerNotification> reportWorkerNotificationProvider,
      Provider<ScanNfcPenRegularlyNotificationHandler> scanNfcPenRegularlyNotificationHandlerProvider,
      Provider<BridgeInstance<SyncCoordinator>> syncCoordinatorBridgeProvider,
      Provider<UserDataExportForegroundInfoService> userDataExportForegroundInfoServiceProvider,
      Provider<BridgeInstance<UserDataExportService>> userDataExportServiceBridgeProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.bolusCalculatorTraceabilityStorageProvider = bolusCalculatorTraceabilityStorageProvider;
    this.cardRefreshBridgeProvider = cardRefreshBridgeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fileDownloadServiceProvider = fileDownloadServiceProvider;
    this.hasPairedNfcPenToRemindSyncUseCaseBridgeProvider = hasPairedNfcPenToRemindSyncUseCaseBridgeProvider;
    this.lobsHttpServiceBridgeProvider = lobsHttpServiceBridgeProvider;
    this.refreshAllDataUseCaseBridgeProvider = refreshAllDataUseCaseBridgeProvider;
    this.remotePatientMonitoringCommentServiceBridgeProvider = remotePatientMonitoringCommentServiceBridgeProvider;
    this.remotePatientMonitoringNoteDetailRepositoryBridgeProvider = remotePatientMonitoringNoteDetailRepositoryBridgeProvider;
    this.reportWorkerNotificationProvider = reportWorkerNotificationProvider;
    this.scanNfcPenRegularlyNotificationHandlerProvider = scanNfcPenRegularlyNotificationHandlerProvider;
    this.syncCoordinatorBridgeProvider = syncCoordinatorBridgeProvider;
    this.userDataExportForegroundInfoServiceProvider = userDataExportForegroundInfoServiceProvider;
    this.userDataExportServiceBridgeProvider = userDataExportServiceBridgeProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public LogbookProductWorkerFactory get() {
    // Resolves the fifteen providers left to right in field order and hands the results straight
    // to newInstance; if any provider throws, the values already resolved are dropped and no
    // worker factory is built.
    return newInstance(bolusCalculatorTraceabilityStorageProvider.get(), cardRefreshBridgeProvider.get(), dispatcherProvider.get(), fileDownloadServiceProvider.get(), hasPairedNfcPenToRemindSyncUseCaseBridgeProvider.get(), lobsHttpServiceBridgeProvider.get(), refreshAllDataUseCaseBridgeProvider.get(), remotePatientMonitoringCommentServiceBridgeProvider.get(), remotePatientMonitoringNoteDetailRepositoryBridgeProvider.get(), reportWorkerNotificationProvider.get(), scanNfcPenRegularlyNotificationHandlerProvider.get(), syncCoordinatorBridgeProvider.get(), userDataExportForegroundInfoServiceProvider.get(), userDataExportServiceBridgeProvider.get(), userSessionProvider.get());
  }

  /**
   * Static entry point that only forwards the fifteen providers, in the same order, to the private
   * constructor. Every parameter has a distinct type, including the BridgeInstance ones that
   * differ only in their type argument, so a swapped argument fails to compile rather than sending
   * a dependency to the wrong place.
   */
  public static LogbookProductWorkerFactory_Factory create(
      Provider<BolusCalculatorTraceabilityStorage> bolusCalculatorTraceabilityStorageProvider,
      Provider<BridgeInstance<CardRefresh>> cardRefreshBridgeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FileDownloadService> fileDownloadServiceProvider,
      Provider<HasPairedNfcPenToRemindSyncUseCaseBridge> hasPairedNfcPenToRemindSyncUseCaseBridgeProvider,
      Provider<BridgeInstance<LobsHttpService>> lobsHttpServiceBridgeProvider,
      Provider<BridgeInstance<RefreshAllRemotePatientMonitoringDataUseCase>> refreshAllDataUseCaseBridgeProvider,
      Provider<BridgeInstance<RemotePatientMonitoringCommentService>> remotePatientMonitoringCommentServiceBridgeProvider,
      Provider<BridgeInstance<RemotePatientMonitoringNoteDetailRepository>> remotePatientMonitoringNoteDetailRepositoryBridgeProvider,
      Provider<ReportWorkerNotification> reportWorkerNotificationProvider,
      Provider<ScanNfcPenRegularlyNotificationHandler> scanNfcPenRegularlyNotificationHandlerProvider,
      Provider<BridgeInstance<SyncCoordinator>> syncCoordinatorBridgeProvider,
      Provider<UserDataExportForegroundInfoService> userDataExportForegroundInfoServiceProvider,
      Provider<BridgeInstance<UserDataExportService>> userDataExportServiceBridgeProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new LogbookProductWorkerFactory_Factory(bolusCalculatorTraceabilityStorageProvider, cardRefreshBridgeProvider, dispatcherProvider, fileDownloadServiceProvider, hasPairedNfcPenToRemindSyncUseCaseBridgeProvider, lobsHttpServiceBridgeProvider, refreshAllDataUseCaseBridgeProvider, remotePatientMonitoringCommentServiceBridgeProvider, remotePatientMonitoringNoteDetailRepositoryBridgeProvider, reportWorkerNotificationProvider, scanNfcPenRegularlyNotificationHandlerProvider, syncCoordinatorBridgeProvider, userDataExportForegroundInfoServiceProvider, userDataExportServiceBridgeProvider, userSessionProvider);
  }

  public static LogbookProductWorkerFactory newInstance(
      BolusCalculatorTraceabilityStorage bolusCalculatorTraceabilityStorage,
      BridgeInstance<CardRefresh> cardRefreshBridge, DispatcherProvider dispatcher,
      FileDownloadService fileDownloadService,
      HasPairedNfcPenToRemindSyncUseCaseBridge hasPairedNfcPenToRemindSyncUseCaseBridge,
      BridgeInstance<LobsHttpService> lobsHttpServiceBridge,
      BridgeInstance<RefreshAllRemotePatientMonitoringDataUseCase> refreshAllDataUseCaseBridge,
      BridgeInstance<RemotePatientMonitoringCommentService> remotePatientMonitoringCommentServiceBridge,
      BridgeInstance<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryBridge,
      ReportWorkerNotification reportWorkerNotification,
      ScanNfcPenRegularlyNotificationHandler scanNfcPenRegularlyNotificationHandler,
      BridgeInstance<SyncCoordinator> syncCoordinatorBridge,
      UserDataExportForegroundInfoService userDataExportForegroundInfoService,
      BridgeInstance<UserDataExportService> userDataExportServiceBridge,
      UserSessionProvider userSessionProvider) {
    // Each call constructs a new LogbookProductWorkerFactory and reuses no earlier one, so two get
    // calls give two objects even when their dependencies are shared.
    return new LogbookProductWorkerFactory(bolusCalculatorTraceabilityStorage, cardRefreshBridge, dispatcher, fileDownloadService, hasPairedNfcPenToRemindSyncUseCaseBridge, lobsHttpServiceBridge, refreshAllDataUseCaseBridge, remotePatientMonitoringCommentServiceBridge, remotePatientMonitoringNoteDetailRepositoryBridge, reportWorkerNotification, scanNfcPenRegularlyNotificationHandler, syncCoordinatorBridge, userDataExportForegroundInfoService, userDataExportServiceBridge, userSessionProvider);
  }
}
