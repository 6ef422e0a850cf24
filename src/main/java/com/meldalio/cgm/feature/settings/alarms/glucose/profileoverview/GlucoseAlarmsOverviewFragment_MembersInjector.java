/*
 * Supplies a GlucoseAlarmsOverviewFragment with four collaborators after the fragment is
 * constructed: a destination arguments provider, a retained view model wrapper, a resource
 * provider and an alarm time formatter. create captures one provider per collaborator.
 * injectMembers fetches each value and passes it to a matching static setter, which writes the
 * fragment field directly. The fields are assigned rather than passed to a constructor, so they
 * stay unset until injectMembers runs. Fragment code that reads them has to run after that call.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GlucoseAlarmsOverviewFragment_MembersInjector implements MembersInjector<GlucoseAlarmsOverviewFragment> {
  private final Provider<DestinationArgsProvider<GlucoseAlarmsOverviewFragment.Args>> argsProvider;

  /**
   * The view model type is wrapped in RetainedViewModel, so the fragment receives that wrapper
   * rather than a GlucoseAlarmsOverviewViewModel itself.
   */
  private final Provider<RetainedViewModel<GlucoseAlarmsOverviewViewModel>> viewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AlarmTimeFormatter> alarmTimeFormatterProvider;

  private GlucoseAlarmsOverviewFragment_MembersInjector(
      Provider<DestinationArgsProvider<GlucoseAlarmsOverviewFragment.Args>> argsProvider,
      Provider<RetainedViewModel<GlucoseAlarmsOverviewViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AlarmTimeFormatter> alarmTimeFormatterProvider) {
    this.argsProvider = argsProvider;
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
    this.alarmTimeFormatterProvider = alarmTimeFormatterProvider;
  }

  public static MembersInjector<GlucoseAlarmsOverviewFragment> create(
      Provider<DestinationArgsProvider<GlucoseAlarmsOverviewFragment.Args>> argsProvider,
      Provider<RetainedViewModel<GlucoseAlarmsOverviewViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AlarmTimeFormatter> alarmTimeFormatterProvider) {
    return new GlucoseAlarmsOverviewFragment_MembersInjector(argsProvider, viewModelProvider, resourceProvider, alarmTimeFormatterProvider);
  }

  @Override
  public void injectMembers(GlucoseAlarmsOverviewFragment instance) {
    // Fields are set in the order args, view model, resources, formatter. A provider whose get
    // throws leaves every later field unset.
    injectArgsProvider(instance, argsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectAlarmTimeFormatter(instance, alarmTimeFormatterProvider.get());
  }

  public static void injectArgsProvider(GlucoseAlarmsOverviewFragment instance,
      DestinationArgsProvider<GlucoseAlarmsOverviewFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectViewModel(GlucoseAlarmsOverviewFragment instance,
      RetainedViewModel<GlucoseAlarmsOverviewViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(GlucoseAlarmsOverviewFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectAlarmTimeFormatter(GlucoseAlarmsOverviewFragment instance,
      AlarmTimeFormatter alarmTimeFormatter) {
    instance.alarmTimeFormatter = alarmTimeFormatter;
  }
}
