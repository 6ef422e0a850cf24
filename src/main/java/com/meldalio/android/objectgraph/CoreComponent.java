/*
 * Declares the objects a Dagger subcomponent hands to code that cannot use field or constructor
 * injection: shared services, preference files, version strings and a GMT date formatter. Each
 * getter is satisfied by a binding in the graph, such as the @Provides methods of CoreModule. The
 * @Named qualifiers on these getters must match the qualifier strings on those bindings exactly,
 * or the graph fails to build.
 */
package com.meldalio.android.objectgraph;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldalio.android.ClientInfo;
import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntryPersistanceService;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.events.EventBus;
import com.meldalio.android.statistic.StatisticsCalculator;
import com.meldalio.android.sync.AppConfigStore;
import com.meldalio.android.sync.SyncCoordinator;
import com.meldalio.android.util.ConnectivityUtil;
import com.meldalio.android.util.tracking.experiments.ExperimentsContainer;

import dagger.Subcomponent;

import java.text.SimpleDateFormat;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Component that provides instances of various core-related classes.
 */
@Singleton
@Subcomponent
public interface CoreComponent {

    Context getContext();

    DataService getDataService();

    UserSettings getUserSettings();

    UserPreferences getUserPreferences();

    ClientInfo getClientInfo();

    StatisticsCalculator getStatisticsCalculator();

    LogEntryPersistanceService getLogEntryPersistanceService();

    SyncCoordinator getSyncCoordinator();

    EventBus getEventBus();

    ExperimentsContainer getExperimentsContainer();

    ConnectivityUtil getConnectivityUtil();

    /**
     * Two SharedPreferences bindings are exposed under different names, so the qualifier alone
     * decides which preferences file a caller receives.
     */
    @Named("Core")
    SharedPreferences getCoreSharedPreferences();

    @Named("appConfig")
    SharedPreferences getAppConfigSharedPrefs();

    AppConfigStore getAppConfigStore();

    @Named("3GranularityVersionName")
    String get3GranularityVersionName();

    @Named("FullVersionName")
    String getFullVersionName();

    @Named("GMT")
    SimpleDateFormat getGMTSimpleDateFormat();
}
