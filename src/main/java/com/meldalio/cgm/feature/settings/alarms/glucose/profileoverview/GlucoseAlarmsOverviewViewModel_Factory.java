/*
 * Creates GlucoseAlarmsOverviewViewModel from five dependencies: the alarm profile store, a view
 * model scope, the resource provider, the notifications enablement flow provider and the
 * destination arguments provider. The class holds one Provider per dependency, all fixed when
 * create runs. Each get call resolves all five and forwards them to newInstance, which calls the
 * view model constructor in the same order. Because the constructor is private, factories come
 * only from create.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore;
import com.meldalio.cgm.feature.settings.alarms.glucose.indicator.AlarmNotificationsEnablementFlowProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GlucoseAlarmsOverviewViewModel_Factory implements Factory<GlucoseAlarmsOverviewViewModel> {
  private final Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AlarmNotificationsEnablementFlowProvider> alarmNotificationsEnablementFlowProvider;

  /**
   * The same DestinationArgsProvider type, keyed to the fragment's Args, is also a field of the
   * fragment's members injector. Both the fragment and its view model are therefore given a
   * provider of that type.
   */
  private final Provider<DestinationArgsProvider<GlucoseAlarmsOverviewFragment.Args>> argsProvider;

  private GlucoseAlarmsOverviewViewModel_Factory(
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AlarmNotificationsEnablementFlowProvider> alarmNotificationsEnablementFlowProvider,
      Provider<DestinationArgsProvider<GlucoseAlarmsOverviewFragment.Args>> argsProvider) {
    this.alarmProfileStoreProvider = alarmProfileStoreProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.resourceProvider = resourceProvider;
    this.alarmNotificationsEnablementFlowProvider = alarmNotificationsEnablementFlowProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public GlucoseAlarmsOverviewViewModel get() {
    // A new view model is constructed on every call. The five providers are asked in parameter
    // order, store first and args last.
    return newInstance(alarmProfileStoreProvider.get(), viewModelScopeProvider.get(), resourceProvider.get(), alarmNotificationsEnablementFlowProvider.get(), argsProvider.get());
  }

  public static GlucoseAlarmsOverviewViewModel_Factory create(
      Provider<GlucoseAlarmProfileStore> alarmProfileStoreProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AlarmNotificationsEnablementFlowProvider> alarmNotificationsEnablementFlowProvider,
      Provider<DestinationArgsProvider<GlucoseAlarmsOverviewFragment.Args>> argsProvider) {
    return new GlucoseAlarmsOverviewViewModel_Factory(alarmProfileStoreProvider, viewModelScopeProvider, resourceProvider, alarmNotificationsEnablementFlowProvider, argsProvider);
  }

  /**
   * Takes the dependencies directly, so a view model can be built without any Provider, for
   * example from hand-built objects.
   */
  public static GlucoseAlarmsOverviewViewModel newInstance(GlucoseAlarmProfileStore alarmProfileStore,
      ViewModelScope viewModelScope, ResourceProvider resourceProvider,
      AlarmNotificationsEnablementFlowProvider alarmNotificationsEnablementFlowProvider,
      DestinationArgsProvider<GlucoseAlarmsOverviewFragment.Args> argsProvider) {
    return new GlucoseAlarmsOverviewViewModel(alarmProfileStore, viewModelScope, resourceProvider, alarmNotificationsEnablementFlowProvider, argsProvider);
  }
}
