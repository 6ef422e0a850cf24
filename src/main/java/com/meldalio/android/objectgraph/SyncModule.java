/*
 * Builds the sync layer's object graph for Dagger. Each sync service is bound under its own
 * SyncService<SomeSubject> type, and providesSyncServices gathers thirteen of them into one list
 * for the singleton SyncCoordinatorImpl. The state provider and both sync triggers then receive
 * that same coordinator. The log entry, sensor and coach services share the "Core"
 * SharedPreferences, and the log entry and sensor services also share the "GMT" date format; coach
 * information reads the "appConfig" preferences instead. The login service and the message
 * attachment service are bound here too, and the attachment service is passed into the coach sync
 * service.
 */
package com.meldalio.android.objectgraph;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntryPersistanceService;
import com.meldalio.android.domain.dao.ConversationDAO;
import com.meldalio.android.domain.dao.MessagesDAO;
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.android.domain.dao.SensorMeasurementDAO;
import com.meldalio.android.net.LogEntryHttpService;
import com.meldalio.android.net.MessagingHttpService;
import com.meldalio.android.net.MeldaLioLoginHttpService;
import com.meldalio.android.net.MeldaLioLoginService;
import com.meldalio.android.net.PreferencesHttpService;
import com.meldalio.android.net.SensorsMeasurementsHttpService;
import com.meldalio.android.net.UserHttpService;
import com.meldalio.android.storage.messaging.MessageAttachmentService;
import com.meldalio.android.storage.messaging.MessageAttachmentServiceImpl;
import com.meldalio.android.sync.CoachInformationSyncSubject;
import com.meldalio.android.sync.CoachSyncSubject;
import com.meldalio.android.sync.ImageUploadService;
import com.meldalio.android.sync.PumpBasalSyncSubject;
import com.meldalio.android.sync.jsontransformers.SensorMeasurementParser;
import com.meldalio.android.sync.service.CoachInformationSyncService;
import com.meldalio.android.sync.service.CoachSyncService;
import com.meldalio.android.sync.service.HistoricPrefsSyncService;
import com.meldalio.android.sync.service.LogEntrySyncService;
import com.meldalio.android.sync.service.PumpBasalSyncService;
import com.meldalio.android.sync.service.SensorMeasurementSyncService;
import com.meldalio.android.sync.service.UserPrefsSyncService;
import com.meldalio.android.sync.service.UserSettingsSyncService;
import com.meldalio.android.sync.triggers.ActivityLifecycleTrigger;
import com.meldalio.android.sync.triggers.ConnectivityChangedTrigger;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.common.avatar.AvatarSyncSubject;
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject;
import com.meldalio.common.legacy.sensormeasurement.SensorMeasurementSyncSubject;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.bundle.BundleSyncSubject;
import com.meldalio.logbook.common.challenge.ChallengesSyncSubject;
import com.meldalio.logbook.common.legacy.userpreferences.HistoricUserPreferencesSyncSubject;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject;
import com.meldalio.logbook.common.network.factory.model.ClientInfo;
import com.meldalio.logbook.common.payoroffering.PayorOfferingSyncSubject;
import com.meldalio.logbook.common.prosource.ProSourceSyncSubject;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.sync.SyncService;
import com.meldalio.logbook.common.sync.SyncSubject;
import com.meldalio.logbook.common.sync.SyncTrigger;
import com.meldalio.logbook.common.sync.android.CurrentThreadChecker;
import com.meldalio.logbook.common.sync.android.SyncCoordinatorImpl;
import com.meldalio.logbook.common.sync.android.state.DefaultSyncStateProvider;
import com.meldalio.logbook.common.sync.state.SyncStateProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenAndUserIdUseCase;
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.Provides;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Dagger matches bindings by return type plus qualifier, not by method name, so two methods
 * returning the same type and qualifier would clash.
 */
@dagger.Module
public class SyncModule {

    /**
     * Singleton, so every trigger and state provider works with one coordinator, and the service
     * list it takes is resolved only once, when it is first built.
     */
    @Provides
    @Singleton
    protected SyncCoordinator providesSyncCoordinator(Iterable<? extends SyncService<? extends SyncSubject>> syncServices,
                                                      ConnectivityStateProvider connectivityStateProvider,
                                                      SchedulerProvider schedulerProvider) {
        // The CurrentThreadChecker is created here rather than injected, so it belongs to this one
        // coordinator instance.
        return new SyncCoordinatorImpl(syncServices, connectivityStateProvider, schedulerProvider, new CurrentThreadChecker());
    }

    /**
     * Unscoped: each injection point gets its own DefaultSyncStateProvider, but all of them wrap
     * the same singleton coordinator.
     */
    @Provides
    protected SyncStateProvider providesSyncStateProvider(SyncCoordinator syncCoordinator) {
        return new DefaultSyncStateProvider(syncCoordinator);
    }

    /**
     * Bound as SyncService<LogEntrySyncSubject> and passed to providesSyncServices as
     * logSyncService; it needs the "Core" preferences and the "GMT" date format, not unqualified
     * bindings of those types.
     */
    @Provides
    @Singleton
    protected SyncService<LogEntrySyncSubject> providesLogEntrySyncService(DataService dataService,
                                                                           LogEntryHttpService logEntryHttpService,
                                                                           ImageUploadService imageUploader,
                                                                           LogEntryPersistanceService logEntryPersistenceService,
                                                                           @Named("Core") SharedPreferences coreSharedPreferences,
                                                                           @Named("GMT") SimpleDateFormat gmtSimpleDateFormat,
                                                                           SchedulerProvider schedulerProvider) {
        // Arguments follow the method's parameter order, so the constructor's parameter order must
        // be kept in step with it whenever either one changes.
        return new LogEntrySyncService(dataService, logEntryHttpService, imageUploader, logEntryPersistenceService,
                coreSharedPreferences, gmtSimpleDateFormat, schedulerProvider);
    }

    @Provides
    @Singleton
    protected SyncService<SensorMeasurementSyncSubject> providesSensorSyncService(@Named("Core") SharedPreferences coreSharedPreferences,
                                                                                  SensorsMeasurementsHttpService httpService,
                                                                                  SensorMeasurementDAO sensorMeasurementDAO,
                                                                                  @Named("GMT") SimpleDateFormat gmtSimpleDateFormat,
                                                                                  SchedulerProvider schedulerProvider) {
        // A new SensorMeasurementParser is built inline, so this service's parser is not shared
        // through the graph; the preferences come first here, unlike in the log entry constructor.
        return new SensorMeasurementSyncService(coreSharedPreferences, httpService, sensorMeasurementDAO, gmtSimpleDateFormat, schedulerProvider, new SensorMeasurementParser());
    }

    /**
     * This service goes first in the list that providesSyncServices hands to the coordinator.
     */
    @Provides
    @Singleton
    protected SyncService<UserSettingsSyncSubject> providesUserSettingsSyncService(UserSettings userSettings,
                                                                                   DispatcherProvider dispatcherProvider,
                                                                                   UserSessionStore sessionStore,
                                                                                   UserHttpService userHttpService) {
        // The constructor order is dispatcher, HTTP service, settings and session store, which
        // differs from the parameter order above, so check positions when editing either.
        return new UserSettingsSyncService(dispatcherProvider, userHttpService, userSettings, sessionStore);
    }

    /**
     * Shares the PreferencesHttpService binding with the user-prefs and pump-basal services below.
     */
    @Provides
    @Singleton
    protected SyncService<HistoricUserPreferencesSyncSubject> providesHistoricPrefsSyncService(DataService dataService,
                                                                                               PreferencesHttpService preferencesHttpService) {
        return new HistoricPrefsSyncService(dataService, preferencesHttpService);
    }


    /**
     * Unlike the scheduler-based services above, this one runs on an injected IoCoroutineScope and
     * reads the session through a UserSessionProvider, not the UserSessionStore.
     */
    @Provides
    @Singleton
    protected SyncService<UserPrefsSyncSubject> providesUserPrefsSyncService(UserPreferences userPreferences,
                                                                             PreferencesHttpService preferencesHttpService,
                                                                             ResourceProvider resourceProvider,
                                                                             IoCoroutineScope ioCoroutineScope,
                                                                             UserSessionProvider userSessionProvider) {
        return new UserPrefsSyncService(userPreferences, preferencesHttpService, resourceProvider, ioCoroutineScope, userSessionProvider);
    }

    /**
     * Built from only the preferences HTTP service and the basal-rate DAO; no scheduler or
     * preferences are passed.
     */
    @Provides
    @Singleton
    protected SyncService<PumpBasalSyncSubject> providesPumpBasalSyncService(PreferencesHttpService preferencesHttpService,
                                                                             PumpBasalRateConfigDAO pumpBasalRateConfigDAO) {
        return new PumpBasalSyncService(preferencesHttpService, pumpBasalRateConfigDAO);
    }

    /**
     * Bound as SyncService<CoachSyncSubject>, which is the coachSyncService argument of
     * providesSyncServices. The attachment service comes from the unscoped
     * providesAttachmentService, but because this binding is singleton it is resolved once and
     * kept by this one instance.
     */
    @Provides
    @Singleton
    protected SyncService<CoachSyncSubject> providesMessageSyncService(MessagesDAO messagesDao,
                                                                       ConversationDAO conversationDao,
                                                                       MessagingHttpService messagingHttpService,
                                                                       SchedulerProvider schedulerProvider,
                                                                       MessageAttachmentService messageAttachmentService,
                                                                       UserSettings userSettings,
                                                                       @Named("Core") SharedPreferences coreSharedPreferences) {
        return new CoachSyncService(messagesDao,
                conversationDao,
                messagingHttpService,
                schedulerProvider,
                messageAttachmentService,
                userSettings,
                coreSharedPreferences);
    }

    /**
     * Uses the "appConfig" preferences rather than "Core"; changing the qualifier would give it a
     * different SharedPreferences binding.
     */
    @Provides
    @Singleton
    protected SyncService<CoachInformationSyncSubject> providesCoachInformationSyncService(@Named("appConfig") SharedPreferences appConfigSharedPreferences,
                                                                                           SchedulerProvider schedulerProvider) {
        return new CoachInformationSyncService(appConfigSharedPreferences, schedulerProvider);
    }

    /**
     * Singleton, so the trigger placed in the list from providesSyncTriggers is the same object
     * any other injection point receives.
     */
    @Provides
    @Singleton
    protected ActivityLifecycleTrigger providesActivityLifecycleTrigger(UserSessionStore userSessionStore,
                                                                        SyncCoordinator syncCoordinator) {
        return new ActivityLifecycleTrigger(userSessionStore, syncCoordinator);
    }

    /**
     * Unscoped: each injection builds a new list and a new ConnectivityChangedTrigger, while the
     * ActivityLifecycleTrigger in it is always the shared singleton.
     */
    @Provides
    protected Iterable<? extends SyncTrigger> providesSyncTriggers(Context context,
                                                                   ActivityLifecycleTrigger activityLifecycleTrigger,
                                                                   UserSessionStore userSessionStore,
                                                                   SyncCoordinator syncCoordinator,
                                                                   ConnectivityStateProvider connectivityStateProvider) {
        // Arrays.asList returns a fixed-size list, so add or remove on it throws
        // UnsupportedOperationException; both triggers get the same session store and coordinator.
        List<SyncTrigger> syncTrigger = Arrays.asList(
                new ConnectivityChangedTrigger(userSessionStore, context, syncCoordinator, connectivityStateProvider),
                activityLifecycleTrigger
        );
        return syncTrigger;
    }

    /**
     * Each of the thirteen parameters is requested by its own parameterized SyncService type.
     * Supporting another subject means adding a parameter here and an entry in the list below.
     */
    @Provides
    protected Iterable<? extends SyncService<? extends SyncSubject>> providesSyncServices(SyncService<LogEntrySyncSubject> logSyncService,
                                                                                          SyncService<SensorMeasurementSyncSubject> sensorMeasurementSyncService,
                                                                                          SyncService<ChallengesSyncSubject> challengesSyncService,
                                                                                          SyncService<UserSettingsSyncSubject> userSettingsSyncService,
                                                                                          SyncService<HistoricUserPreferencesSyncSubject> historicUserPreferencesSyncService,
                                                                                          SyncService<UserPrefsSyncSubject> userPrefsSyncService,
                                                                                          SyncService<PumpBasalSyncSubject> pumpBasalSyncService,
                                                                                          SyncService<AvatarSyncSubject> avatarSyncService,
                                                                                          SyncService<CoachSyncSubject> coachSyncService,
                                                                                          SyncService<CoachInformationSyncSubject> coachInformationSyncService,
                                                                                          SyncService<PayorOfferingSyncSubject> payorOfferingSyncService,
                                                                                          SyncService<BundleSyncSubject> bundleSyncService,
                                                                                          SyncService<ProSourceSyncSubject> proSourceSyncService) {

        // The raw ArrayList skips generic checks on the mixed element types (an unchecked
        // conversion), and the copy is resizable, unlike the Arrays.asList view. The coordinator
        // receives the services in this order, starting with user settings, then log entries and
        // sensor measurements.
        return new ArrayList(Arrays.asList(
                userSettingsSyncService,
                logSyncService,
                sensorMeasurementSyncService,
                challengesSyncService,
                historicUserPreferencesSyncService,
                userPrefsSyncService,
                pumpBasalSyncService,
                avatarSyncService,
                coachSyncService,
                coachInformationSyncService,
                payorOfferingSyncService,
                bundleSyncService,
                proSourceSyncService));
    }

    /**
     * Singleton, so one login service holds the session store and setup-user use case for the
     * whole graph; the token use case is passed in as retrieveToken.
     */
    @Provides
    @Singleton
    protected MeldaLioLoginService providesLoginService(ClientInfo clientInfo,
                                                      MeldaLioLoginHttpService meldaLioLoginHttpService,
                                                      DispatcherProvider dispatcherProvider,
                                                      RetrieveMeldaLioTokenAndUserIdUseCase retrieveToken,
                                                      UserSessionStore sessionStore,
                                                      SetupUserUseCase setupUser) {
        return new MeldaLioLoginService(clientInfo, meldaLioLoginHttpService, dispatcherProvider, retrieveToken, sessionStore, setupUser);
    }


    /**
     * Unscoped: each request builds a new MessageAttachmentServiceImpl on the injected Context.
     */
    @Provides
    protected MessageAttachmentService providesAttachmentService(Context context) {
        return new MessageAttachmentServiceImpl(context);
    }
}
