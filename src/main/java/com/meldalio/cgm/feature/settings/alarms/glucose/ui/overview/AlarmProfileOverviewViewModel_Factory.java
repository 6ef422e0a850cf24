package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore;
import com.meldalio.cgm.feature.settings.alarms.glucose.AlarmSettingFormatter;
import com.meldalio.cgm.feature.settings.alarms.glucose.AlarmTimeFormatter;
import com.meldalio.cgm.feature.settings.alarms.glucose.indicator.AlarmNotificationsEnablementFlowProvider;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Holds seven providers and builds a new AlarmProfileOverviewViewModel from them on every get.
 */
public final class AlarmProfileOverviewViewModel_Factory implements d_2 {
    private final g_2 alarmProfileStoreProvider;
    private final g_2 alarmTimeFormatterProvider;
    private final g_2 argsProvider;
    private final g_2 alarmSettingFormatterProvider;
    private final g_2 resourceProvider;
    private final g_2 alarmNotificationsEnablementFlowProvider;
    private final g_2 viewModelScopeProvider;

    /**
     * Parameter order differs from field declaration order. create, this constructor and
     * newInstance all take the store, scope, resources, enablement flow, time formatter, setting
     * formatter and args, in that order. Swapping two g_2 arguments still compiles but fails at
     * the casts in get.
     */
    private AlarmProfileOverviewViewModel_Factory(g_2 alarmProfileStoreProvider, g_2 viewModelScopeProvider, g_2 resourceProvider, g_2 alarmNotificationsEnablementFlowProvider, g_2 alarmTimeFormatterProvider, g_2 alarmSettingFormatterProvider, g_2 argsProvider) {
        this.alarmProfileStoreProvider = alarmProfileStoreProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.resourceProvider = resourceProvider;
        this.alarmNotificationsEnablementFlowProvider = alarmNotificationsEnablementFlowProvider;
        this.alarmTimeFormatterProvider = alarmTimeFormatterProvider;
        this.alarmSettingFormatterProvider = alarmSettingFormatterProvider;
        this.argsProvider = argsProvider;
    }

    public static AlarmProfileOverviewViewModel_Factory create(g_2 alarmProfileStoreProvider, g_2 viewModelScopeProvider, g_2 resourceProvider, g_2 alarmNotificationsEnablementFlowProvider, g_2 alarmTimeFormatterProvider, g_2 alarmSettingFormatterProvider, g_2 argsProvider) {
        return new AlarmProfileOverviewViewModel_Factory(alarmProfileStoreProvider, viewModelScopeProvider, resourceProvider, alarmNotificationsEnablementFlowProvider, alarmTimeFormatterProvider, alarmSettingFormatterProvider, argsProvider);
    }

    public static AlarmProfileOverviewViewModel newInstance(GlucoseAlarmProfileStore alarmProfileStore, ViewModelScope viewModelScope, ResourceProvider resourceProvider, AlarmNotificationsEnablementFlowProvider alarmNotificationsEnablementFlowProvider, AlarmTimeFormatter alarmTimeFormatter, AlarmSettingFormatter alarmSettingFormatter, ComposeDestinationArgsProvider<AlarmProfileOverviewScreen.Args> composeDestinationArgsProvider) {
        return new AlarmProfileOverviewViewModel(alarmProfileStore, viewModelScope, resourceProvider, alarmNotificationsEnablementFlowProvider, alarmTimeFormatter, alarmSettingFormatter, composeDestinationArgsProvider);
    }

    @Override
    public AlarmProfileOverviewViewModel get() {
        return newInstance((GlucoseAlarmProfileStore) this.alarmProfileStoreProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get(), (ResourceProvider) this.resourceProvider.get(), (AlarmNotificationsEnablementFlowProvider) this.alarmNotificationsEnablementFlowProvider.get(), (AlarmTimeFormatter) this.alarmTimeFormatterProvider.get(), (AlarmSettingFormatter) this.alarmSettingFormatterProvider.get(), (ComposeDestinationArgsProvider) this.argsProvider.get());
    }
}
