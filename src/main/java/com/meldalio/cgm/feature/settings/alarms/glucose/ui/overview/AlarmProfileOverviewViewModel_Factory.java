/*
 * Dagger factory that creates a new AlarmProfileOverviewViewModel on each get call. It draws on
 * seven providers: the glucose alarm profile store, a view-model scope, resources, the alarm
 * notifications enablement flow provider, time and setting formatters, and the destination args
 * provider. create only wraps the providers. get reads each provider once and hands the results to
 * newInstance, which passes them to the view-model constructor unchanged.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore;
import com.meldalio.cgm.feature.settings.alarms.glucose.AlarmSettingFormatter;
import com.meldalio.cgm.feature.settings.alarms.glucose.AlarmTimeFormatter;
import com.meldalio.cgm.feature.settings.alarms.glucose.indicator.AlarmNotificationsEnablementFlowProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlarmProfileOverviewViewModel_Factory implements Factory {
    /**
     * The Provider fields are raw, with no element type. Each one's type is fixed only by the cast
     * applied to it in get.
     */
    private final Provider alarmProfileStoreProvider;
    private final Provider alarmTimeFormatterProvider;
    private final Provider argsProvider;
    private final Provider alarmSettingFormatterProvider;
    private final Provider resourceProvider;
    private final Provider alarmNotificationsEnablementFlowProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Parameter order differs from field declaration order. create, this constructor and
     * newInstance all take the store, scope, resources, enablement flow, time formatter, setting
     * formatter and args, in that order. Swapping two Provider arguments still compiles but fails at
     * the casts in get.
     */
    private AlarmProfileOverviewViewModel_Factory(Provider alarmProfileStoreProvider, Provider viewModelScopeProvider, Provider resourceProvider, Provider alarmNotificationsEnablementFlowProvider, Provider alarmTimeFormatterProvider, Provider alarmSettingFormatterProvider, Provider argsProvider) {
        this.alarmProfileStoreProvider = alarmProfileStoreProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.resourceProvider = resourceProvider;
        this.alarmNotificationsEnablementFlowProvider = alarmNotificationsEnablementFlowProvider;
        this.alarmTimeFormatterProvider = alarmTimeFormatterProvider;
        this.alarmSettingFormatterProvider = alarmSettingFormatterProvider;
        this.argsProvider = argsProvider;
    }

    /**
     * Only stores the seven providers. No provider is read until get.
     */
    public static AlarmProfileOverviewViewModel_Factory create(Provider alarmProfileStoreProvider, Provider viewModelScopeProvider, Provider resourceProvider, Provider alarmNotificationsEnablementFlowProvider, Provider alarmTimeFormatterProvider, Provider alarmSettingFormatterProvider, Provider argsProvider) {
        return new AlarmProfileOverviewViewModel_Factory(alarmProfileStoreProvider, viewModelScopeProvider, resourceProvider, alarmNotificationsEnablementFlowProvider, alarmTimeFormatterProvider, alarmSettingFormatterProvider, argsProvider);
    }

    /**
     * Its parameters match the view-model constructor one for one. The args provider is typed for
     * AlarmProfileOverviewScreen.Args, and callers holding resolved values can build the view
     * model without providers.
     */
    public static AlarmProfileOverviewViewModel newInstance(GlucoseAlarmProfileStore alarmProfileStore, ViewModelScope viewModelScope, ResourceProvider resourceProvider, AlarmNotificationsEnablementFlowProvider alarmNotificationsEnablementFlowProvider, AlarmTimeFormatter alarmTimeFormatter, AlarmSettingFormatter alarmSettingFormatter, ComposeDestinationArgsProvider<AlarmProfileOverviewScreen.Args> composeDestinationArgsProvider) {
        return new AlarmProfileOverviewViewModel(alarmProfileStore, viewModelScope, resourceProvider, alarmNotificationsEnablementFlowProvider, alarmTimeFormatter, alarmSettingFormatter, composeDestinationArgsProvider);
    }

    @Override
    public AlarmProfileOverviewViewModel get() {
        // Providers are read in constructor-parameter order, one get per provider on each call.
        // The args provider is cast to the raw ComposeDestinationArgsProvider, so its Args type
        // argument is not checked at this cast.
        return newInstance((GlucoseAlarmProfileStore) this.alarmProfileStoreProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get(), (ResourceProvider) this.resourceProvider.get(), (AlarmNotificationsEnablementFlowProvider) this.alarmNotificationsEnablementFlowProvider.get(), (AlarmTimeFormatter) this.alarmTimeFormatterProvider.get(), (AlarmSettingFormatter) this.alarmSettingFormatterProvider.get(), (ComposeDestinationArgsProvider) this.argsProvider.get());
    }
}
